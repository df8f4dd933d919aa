/*
 * Implements a bell block that, when right-clicked, rings and tries to place a randomly chosen
 * dish on a restaurant table one block south. The sounds play on both sides. The server then
 * spawns particles, checks the table and the space above it, places the dish and sends chat
 * messages to the clicking player. The outcome depends only on what sits south of the bell, since
 * the bell itself has no state properties.
 */
package com.cyvavik.xerindiandelight.block;

import com.cyvavik.xerindiandelight.registry.ModBlocks;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_9062;

/**
 * Hotel service bell with a small box shape
 * (method_9541(5, 0, 5, 11, 5, 11)). Ringing it serves a random dish
 * on a restaurant table directly south of the bell.
 */
public class HotelBellBlock extends class_2248 {

    /**
     * Measured in sixteenths of a block: a 6 by 5 by 6 box centred on the floor of the block.
     */
    private static final class_265 SHAPE = class_2248.method_9541(5.0D, 0.0D, 5.0D, 11.0D, 5.0D, 11.0D);

    public HotelBellBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hitResult) {
        // Lets clicks made with an item in hand fall through to the use method below, so the bell
        // rings whatever the player holds.
        return class_9062.field_47731;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        // Play the bell sounds
        level.method_8396(null, pos, class_3417.field_17265, class_3419.field_15245, 1.0f, 1.4f);
        // Both sounds play before the side check, so they run on the client and on the server,
        // each with a null player.
        level.method_8396(null, pos, class_3417.field_14627, class_3419.field_15245, 0.9f, 1.0f);

        if (!level.method_8608() && level instanceof class_3218 serverLevel) {
            // Spawn particles around the bell
            serverLevel.method_14199(
                    class_2398.field_11220,
                    pos.method_10263() + 0.5,
                    pos.method_10264() + 0.4,
                    pos.method_10260() + 0.5,
                    16,
                    0.25, 0.25, 0.25,
                    0.05);

            // The table is 1 block along the positive Z axis (South); the dish goes on top of it
            class_2338 southTable = pos.method_10072();
            // The bell has no facing, so the table must be directly south no matter how the bell
            // was placed.
            class_2338 aboveTable = southTable.method_10084();

            // Serving needs a restaurant table to the south and, above it, either air or an empty
            // food plate block, which gets replaced. A clay bowl left by a finished dish, or any
            // other dish, blocks service.
            if (serverLevel.method_8320(southTable).method_27852(ModBlocks.RESTAURANT_TABLE) &&
                    (serverLevel.method_22347(aboveTable) || serverLevel.method_8320(aboveTable).method_27852(ModBlocks.FOOD_PLATE_BLOCK))) {
                
                // Randomly choose one of the dishes
                class_2248[] foods = {
                        ModBlocks.SAMOSA_PLATE_BLOCK,
                        ModBlocks.KACHORI_PLATE_BLOCK,
                        ModBlocks.BIRYANI_HANDI_BLOCK,
                        ModBlocks.MASALA_CHAI_BLOCK,
                        ModBlocks.GULAB_JAMUN_PLATE_BLOCK
                };
                // Draws a random index from 0 to 4, one for each dish, with equal chance. Flag 3
                // on the placement below updates neighbours and sends the change to clients.
                class_2248 dishToServe = foods[serverLevel.field_9229.method_43048(foods.length)];

                // Place dish above target table
                serverLevel.method_8652(aboveTable, dishToServe.method_9564(), 3);

                // Serve sparkles
                serverLevel.method_14199(
                        class_2398.field_11211,
                        southTable.method_10263() + 0.5,
                        southTable.method_10264() + 1.2,
                        southTable.method_10260() + 0.5,
                        12,
                        0.3, 0.3, 0.3,
                        0.05);

                // The serving sound is played at the table, not at the bell.
                serverLevel.method_8396(null, southTable, class_3417.field_15197, class_3419.field_15248, 1.0f, 1.0f);

                // Tell the player the order was served
                player.method_43496(class_2561.method_43470("[VIP Waiter] Ding! Here is your fresh order, sir! Placed on your table. Enjoy!"));
                player.method_43496(class_2561.method_43470("[VIP Waiter] Teleporting back to the counter..."));
            } else {
                // No table south of the bell, or the table is already occupied
                player.method_43496(class_2561.method_43470("[VIP Waiter] Ding! At your service, sir! Your table already has a dish served."));
            }
            // The server reports success whether or not a dish was served, because the bell still
            // rang.
            return class_1269.field_5812;
        }

        // Reached only on the client, where just the sounds ran.
        return class_1269.method_29236(level.method_8608());
    }
}
