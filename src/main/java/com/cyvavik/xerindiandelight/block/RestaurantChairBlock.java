/*
 * Makes a horizontal-facing chair that seats a player. Placement turns it opposite the placer's
 * horizontal facing, and its outline is a seat on four legs plus a backrest on the edge FACING
 * selects. A non-sneaking click on the server seats the player on a SeatEntity in that block,
 * reusing one that has no passengers.
 */
package com.cyvavik.xerindiandelight.block;

import com.cyvavik.xerindiandelight.entity.SeatEntity;
import com.cyvavik.xerindiandelight.registry.ModEntities;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2383;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_9062;

public class RestaurantChairBlock extends class_2248 {
    /**
     * HotelSpawnerBlock sets this property directly when it places chairs.
     */
    public static final class_2753 FACING = class_2383.field_11177;

    /**
     * Sizes are in sixteenths of a block. The seat spans heights 6 to 9, with 2-pixel-square legs
     * under its corners.
     */
    private static final class_265 SEAT = class_2248.method_9541(2, 6, 2, 14, 9, 14);
    private static final class_265 LEG_NW = class_2248.method_9541(2, 0, 2, 4, 6, 4);
    private static final class_265 LEG_NE = class_2248.method_9541(12, 0, 2, 14, 6, 4);
    private static final class_265 LEG_SW = class_2248.method_9541(2, 0, 12, 4, 6, 14);
    private static final class_265 LEG_SE = class_2248.method_9541(12, 0, 12, 14, 6, 14);
    /**
     * These parts don't depend on FACING, so they are combined once.
     */
    private static final class_265 BASE = class_259.method_17786(SEAT, LEG_NW, LEG_NE, LEG_SW, LEG_SE);

    public RestaurantChairBlock(class_4970.class_2251 properties) {
        super(properties);
        // The default FACING is field_11043, which falls to the default branch of method_9530.
        method_9590(field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    /**
     * FACING must be added here, or the method_11657 calls on this block's states would have no
     * such property to set.
     */
    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(FACING);
    }

    /**
     * Takes the opposite of the placing player's horizontal facing.
     */
    @Override
    public class_2680 method_9605(class_1750 context) {
        return method_9564().method_11657(FACING, context.method_8042().method_10153());
    }

    /**
     * The backrest runs from 9 to 18 pixels, 2 above the block top. It sits on the low-z edge for
     * field_11035, the low-x edge for field_11034 and the high-x edge for field_11039. Any other
     * value, including field_11043, puts it on the high-z edge. Only the backrest is rebuilt on
     * each call.
     */
    @Override
    public class_265 method_9530(class_2680 pState, class_1922 pLevel, class_2338 pPos, class_3726 pContext) {
        class_2350 dir = pState.method_11654(FACING);
        class_265 backrest;
        switch (dir) {
            case field_11035 -> backrest = class_2248.method_9541(2, 9, 2, 14, 18, 4);
            case field_11034 -> backrest = class_2248.method_9541(2, 9, 2, 4, 18, 14);
            case field_11039 -> backrest = class_2248.method_9541(12, 9, 2, 14, 18, 14);
            default -> backrest = class_2248.method_9541(2, 9, 12, 14, 18, 14);
        }
        return class_259.method_1084(BASE, backrest);
    }

    /**
     * Returns field_47731 for any held stack, so holding an item does not stop the plain
     * interaction in method_55766 from seating the player.
     */
    @Override
    protected class_9062 method_55765(
            class_1799 pStack,
            class_2680 pState,
            class_1937 pLevel,
            class_2338 pPos,
            class_1657 pPlayer,
            class_1268 pHand,
            class_3965 pHitResult
    ) {
        return class_9062.field_47731;
    }

    @Override
    protected class_1269 method_55766(class_2680 pState, class_1937 pLevel, class_2338 pPos, class_1657 pPlayer, class_3965 pHitResult) {
        if (!pPlayer.method_5715()) {
            if (!pLevel.method_8608()) {
                // Searches only this block's unit box. If several SeatEntity are found, only the
                // first is used, and an occupied first seat makes the click do nothing.
                List<SeatEntity> seats = pLevel.method_18467(SeatEntity.class, new class_238(pPos));
                if (seats.isEmpty()) {
                    SeatEntity seat = new SeatEntity(ModEntities.SEAT, pLevel);
                    // The seat is centred on the block, 0.35 up, and the player starts riding it
                    // at once.
                    seat.method_5814(pPos.method_10263() + 0.5, pPos.method_10264() + 0.35, pPos.method_10260() + 0.5);
                    pLevel.method_8649(seat);
                    pPlayer.method_5804(seat);
                } else {
                    SeatEntity seat = seats.get(0);
                    if (seat.method_5685().isEmpty()) {
                        pPlayer.method_5804(seat);
                    }
                }
            }
            return class_1269.method_29236(pLevel.method_8608());
        }
        // Sneaking clicks are passed on without seating anyone.
        return class_1269.field_5811;
    }
}
