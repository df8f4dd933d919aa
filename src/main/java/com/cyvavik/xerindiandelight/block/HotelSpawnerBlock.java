/*
 * Turns one server-side right-click into a finished restaurant. The block rebuilds a 19 by 15 room
 * centred on itself and furnishes it. It then registers two service points with RestaurantEconomy
 * and spawns the owner and six named mobs. Last, it plays a sound, shows two particle bursts and
 * prints welcome lines to the clicking player. Construction runs in a fixed order in which later
 * placements overwrite earlier ones, so the floor and clearing pass must come first and the
 * furniture last. The floor covers the block's own position, so the first build replaces the
 * spawner with flooring.
 */
package com.cyvavik.xerindiandelight.block;

import com.cyvavik.xerindiandelight.customer.CustomerOrderSystem;
import com.cyvavik.xerindiandelight.economy.RestaurantEconomy;
import com.cyvavik.xerindiandelight.entity.VipShopkeeperEntity;
import com.cyvavik.xerindiandelight.registry.ModBlocks;
import com.cyvavik.xerindiandelight.registry.ModEntities;

import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1430;
import net.minecraft.class_1439;
import net.minecraft.class_1452;
import net.minecraft.class_1472;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3749;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * Clicking this block builds a furnished hotel around itself. It also spawns the VIP owner and
 * several named mobs.
 */
public class HotelSpawnerBlock extends class_2248 {

    public HotelSpawnerBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    /**
     * Builds only when method_8608 is false and the level is a class_3218, so blocks and entities
     * are created once, on the server. The sound and particles are centred on pPos, which by then
     * holds flooring.
     */
    @Override
    protected class_1269 method_55766(class_2680 pState, class_1937 pLevel, class_2338 pPos, class_1657 pPlayer, class_3965 pHitResult) {
        if (!pLevel.method_8608() && pLevel instanceof class_3218 serverLevel) {
            buildGrandHotel(serverLevel, pPos);
            serverLevel.method_8396(null, pPos, class_3417.field_15195, class_3419.field_15245, 1.0F, 1.0F);
            // First burst: 80 particles at the top centre of the clicked block, spread 3 blocks
            // per axis. The second, 40 particles with spread 2 and speed 0.2, sits 4 blocks up,
            // just below the chandelier layer at baseY + 5.
            serverLevel.method_14199(class_2398.field_11220, pPos.method_10263() + 0.5, pPos.method_10264() + 1.0, pPos.method_10260() + 0.5, 80, 3.0, 3.0, 3.0, 0.1);
            serverLevel.method_14199(class_2398.field_11248, pPos.method_10263() + 0.5, pPos.method_10264() + 4.0, pPos.method_10260() + 0.5, 40, 2.0, 2.0, 2.0, 0.2);
            pPlayer.method_43496(class_2561.method_43470("--------------------------------------------------"));
            pPlayer.method_43496(class_2561.method_43470("Xer's Grand VIP Indian Hotel and Bakery is now open!"));
            pPlayer.method_43496(class_2561.method_43470("Ring the Service Bells on tables to call the Waiter."));
            pPlayer.method_43496(class_2561.method_43470("Right-click Owner to Buy Hotel with 64 Emerald Blocks + 64 Diamond Blocks."));
            pPlayer.method_43496(class_2561.method_43470("Commands: /xer withdraw <amount> | /xer tp counter | /xer tp customer"));
            pPlayer.method_43496(class_2561.method_43470("--------------------------------------------------"));
            return class_1269.field_5812;
        }
        // Reached when the server branch did not run, normally on the client. Nothing is built,
        // and the result depends on method_8608.
        return class_1269.method_29236(pLevel.method_8608());
    }

    /**
     * Worked example for center (100, 64, 200): the shell spans x 91..109 and z 193..207, which is
     * 19 by 15 columns. The floor is y 64, the ceiling y 70 and the open room y 65..69. Every
     * block is set with flag 3, and each step relies on the ones before it, since walls and
     * furniture overwrite parts of the cleared volume.
     */
    private void buildGrandHotel(class_3218 level, class_2338 center) {
        int minX = center.method_10263() - 9;
        int maxX = center.method_10263() + 9;
        int minZ = center.method_10260() - 7;
        int maxZ = center.method_10260() + 7;
        int baseY = center.method_10264();

        for (int x = minX; x <= maxX; x++) {
            for (int z = minZ; z <= maxZ; z++) {
                // Checkerboard by coordinate parity. For a negative sum, Java's % gives -1 on odd
                // values, which falls to the second block, so the pattern keeps alternating across
                // zero: x + z = -3 gives field_23873 and -4 gives field_10346.
                class_2680 floorState = ((x + z) % 2 == 0)
                        ? class_2246.field_10346.method_9564()
                        : class_2246.field_23873.method_9564();
                level.method_8652(new class_2338(x, baseY, z), floorState, 3);
                // Clears baseY + 1 through baseY + 6 in every column, removing any terrain inside
                // the footprint. The next line replaces the top layer with the ceiling, leaving
                // five open layers.
                for (int y = baseY + 1; y <= baseY + 6; y++) {
                    level.method_8652(new class_2338(x, y, z), class_2246.field_10124.method_9564(), 3);
                }
                level.method_8652(new class_2338(x, baseY + 6, z), class_2246.field_9978.method_9564(), 3);
            }
        }

        // A three-wide strip, centre x - 1 to x + 1, one layer above the floor, running from minZ
        // + 1 to maxZ - 1. The counter row at minZ + 3 and the back row at minZ + 1, placed later,
        // overwrite the parts it crosses.
        for (int z = minZ + 1; z <= maxZ - 1; z++) {
            for (int dx = -1; dx <= 1; dx++) {
                level.method_8652(new class_2338(center.method_10263() + dx, baseY + 1, z), class_2246.field_10536.method_9564(), 3);
            }
        }

        // Walls are built one layer at a time. The maxZ and minZ walls span the full width, and
        // the side walls cover only the z values between them, so each corner column is written
        // only by the first two branches.
        for (int y = baseY + 1; y <= baseY + 5; y++) {
            for (int x = minX; x <= maxX; x++) {
                // Columns within one block of the centre x get wall only at baseY + 4 and + 5.
                // This leaves a 3-wide, 3-high entrance (baseY + 1 to + 3) in the maxZ wall.
                if (Math.abs(x - center.method_10263()) <= 1) {
                    if (y >= baseY + 4) level.method_8652(new class_2338(x, y, maxZ), class_2246.field_9978.method_9564(), 3);
                } else {
                    // Columns at minX and maxX take field_10205 for the full height. The rest of
                    // the maxZ wall uses field_27115 on the second and third layers above the
                    // floor.
                    if (x == minX || x == maxX) {
                        level.method_8652(new class_2338(x, y, maxZ), class_2246.field_10205.method_9564(), 3);
                    } else if (y == baseY + 2 || y == baseY + 3) {
                        level.method_8652(new class_2338(x, y, maxZ), class_2246.field_27115.method_9564(), 3);
                    } else {
                        level.method_8652(new class_2338(x, y, maxZ), class_2246.field_9978.method_9564(), 3);
                    }
                }
                // In the minZ wall, the corner columns are field_10205 again. The two columns
                // exactly 5 from the centre (x - 5 and x + 5) get field_10201 on all five layers.
                if (x == minX || x == maxX) {
                    level.method_8652(new class_2338(x, y, minZ), class_2246.field_10205.method_9564(), 3);
                } else {
                    if (Math.abs(x - center.method_10263()) == 5) {
                        level.method_8652(new class_2338(x, y, minZ), class_2246.field_10201.method_9564(), 3);
                    } else {
                        level.method_8652(new class_2338(x, y, minZ), class_2246.field_9978.method_9564(), 3);
                    }
                }
            }
            for (int z = minZ + 1; z < maxZ; z++) {
                for (int x : new int[]{minX, maxX}) {
                    if (y == baseY + 2 || y == baseY + 3) {
                        // Uses the world z, so where field_28892 lands depends on the build
                        // position. With minZ = 193, the side walls get it at z 195, 198, 201 and
                        // 204, on the second and third layers only. Negative multiples of 3 also
                        // give 0 here.
                        if (z % 3 == 0) {
                            level.method_8652(new class_2338(x, y, z), class_2246.field_28892.method_9564(), 3);
                        } else {
                            level.method_8652(new class_2338(x, y, z), class_2246.field_27115.method_9564(), 3);
                        }
                    } else {
                        level.method_8652(new class_2338(x, y, z), class_2246.field_9978.method_9564(), 3);
                    }
                }
            }
        }

        // A plus of five field_10174 blocks one layer below the ceiling, directly above the
        // centre: the centre position and its four horizontal neighbours.
        class_2338 chandelierCenter = new class_2338(center.method_10263(), baseY + 5, center.method_10260());
        level.method_8652(chandelierCenter, class_2246.field_10174.method_9564(), 3);
        level.method_8652(chandelierCenter.method_10067(), class_2246.field_10174.method_9564(), 3);
        level.method_8652(chandelierCenter.method_10078(), class_2246.field_10174.method_9564(), 3);
        level.method_8652(chandelierCenter.method_10095(), class_2246.field_10174.method_9564(), 3);
        level.method_8652(chandelierCenter.method_10072(), class_2246.field_10174.method_9564(), 3);

        // Each of the four sits 3 in from two walls (x 94 or 106, z 196 or 204 in the example),
        // just under the ceiling, with class_3749.field_16545 set true.
        level.method_8652(new class_2338(minX + 3, baseY + 5, minZ + 3), class_2246.field_16541.method_9564().method_11657(class_3749.field_16545, true), 3);
        level.method_8652(new class_2338(maxX - 3, baseY + 5, minZ + 3), class_2246.field_16541.method_9564().method_11657(class_3749.field_16545, true), 3);
        level.method_8652(new class_2338(minX + 3, baseY + 5, maxZ - 3), class_2246.field_16541.method_9564().method_11657(class_3749.field_16545, true), 3);
        level.method_8652(new class_2338(maxX - 3, baseY + 5, maxZ - 3), class_2246.field_16541.method_9564().method_11657(class_3749.field_16545, true), 3);

        // The counter sits 3 in from the minZ wall (z 196 in the example) and spans nine blocks, x
        // - 4 to x + 4. It has field_10205 at both ends and field_10289 between them.
        int counterZ = minZ + 3;
        for (int x = center.method_10263() - 4; x <= center.method_10263() + 4; x++) {
            class_2338 counterPos = new class_2338(x, baseY + 1, counterZ);
            if (x == center.method_10263() - 4 || x == center.method_10263() + 4) {
                level.method_8652(counterPos, class_2246.field_10205.method_9564(), 3);
            } else {
                level.method_8652(counterPos, class_2246.field_10289.method_9564(), 3);
            }
        }
        // Food blocks go on top of the counter at offsets -3, -2, +2 and +3, leaving the three
        // middle counter blocks bare.
        level.method_8652(new class_2338(center.method_10263() - 3, baseY + 2, counterZ), ModBlocks.SAMOSA_PLATE_BLOCK.method_9564(), 3);
        level.method_8652(new class_2338(center.method_10263() - 2, baseY + 2, counterZ), ModBlocks.KACHORI_PLATE_BLOCK.method_9564(), 3);
        level.method_8652(new class_2338(center.method_10263() + 2, baseY + 2, counterZ), ModBlocks.DAHI_CHUTNEY_BOWL_BLOCK.method_9564(), 3);
        level.method_8652(new class_2338(center.method_10263() + 3, baseY + 2, counterZ), ModBlocks.GULAB_JAMUN_PLATE_BLOCK.method_9564(), 3);
        // Seven field_16334 blocks, x - 3 to x + 3, stand against the minZ wall. The row minZ + 2
        // between them and the counter stays free for the owner.
        for (int x = center.method_10263() - 3; x <= center.method_10263() + 3; x++) {
            level.method_8652(new class_2338(x, baseY + 1, minZ + 1), class_2246.field_16334.method_9564(), 3);
        }

        // Tables stand 5 blocks either side of centre in two rows, at z + 1 and z + 4. With chairs
        // at x ± 4 and x ± 6, they leave the central strip and the entrance clear.
        setupDiningTable(level, center.method_10263() - 5, baseY + 1, center.method_10260() + 1, ModBlocks.SAMOSA_PLATE_BLOCK.method_9564());
        setupDiningTable(level, center.method_10263() + 5, baseY + 1, center.method_10260() + 1, ModBlocks.BIRYANI_HANDI_BLOCK.method_9564());
        setupDiningTable(level, center.method_10263() - 5, baseY + 1, center.method_10260() + 4, ModBlocks.GULAB_JAMUN_PLATE_BLOCK.method_9564());
        setupDiningTable(level, center.method_10263() + 5, baseY + 1, center.method_10260() + 4, ModBlocks.MASALA_CHAI_BLOCK.method_9564());

        // The counter point is the free row behind the counter (z 195 in the example), the same
        // block the owner is placed in below. The dining point is on the centre line at z + 2,
        // between the two table rows.
        RestaurantEconomy.setCounterPos(new class_2338(center.method_10263(), baseY + 1, counterZ - 1));
        RestaurantEconomy.setDiningPos(new class_2338(center.method_10263(), baseY + 1, center.method_10260() + 2));

        // Placed at counterZ - 0.5, on the counter point behind the counter, with yaw 180.
        VipShopkeeperEntity owner = new VipShopkeeperEntity(ModEntities.VIP_SHOPKEEPER, level);
        owner.method_5814(center.method_10263() + 0.5, baseY + 1, counterZ - 0.5);
        owner.method_36456(180.0F);
        owner.method_5665(class_2561.method_43470("VIP Hotel Owner"));
        owner.method_5880(true);
        level.method_8649(owner);

        // Every mob below except the owner goes through CustomerOrderSystem.getOrAssignOrder,
        // always after it has been added to the level.
        class_1646 foodie = new class_1646(class_1299.field_6077, level);
        // The half-block offsets stand mobs in block centres. The foodie lands in block x - 7, z +
        // 1, beside the outer chair of the x - 5 table.
        foodie.method_5814(center.method_10263() - 6.5, baseY + 1, center.method_10260() + 1.5);
        foodie.method_5665(class_2561.method_43470("VIP Foodie"));
        foodie.method_5880(true);
        level.method_8649(foodie);
        CustomerOrderSystem.getOrAssignOrder(foodie);

        class_1646 customer = new class_1646(class_1299.field_6077, level);
        customer.method_5814(center.method_10263() + 6.5, baseY + 1, center.method_10260() + 4.5);
        customer.method_5665(class_2561.method_43470("Happy Customer"));
        customer.method_5880(true);
        level.method_8649(customer);
        CustomerOrderSystem.getOrAssignOrder(customer);

        class_1439 golem = new class_1439(class_1299.field_6147, level);
        // maxZ - 1.5 puts the bouncer in block maxZ - 2, on the centre line just inside the
        // entrance.
        golem.method_5814(center.method_10263() + 0.5, baseY + 1, maxZ - 1.5);
        golem.method_5665(class_2561.method_43470("Hotel Bouncer"));
        golem.method_5880(true);
        level.method_8649(golem);
        CustomerOrderSystem.getOrAssignOrder(golem);

        class_1430 cow = new class_1430(class_1299.field_6085, level);
        // The cow (block x - 5) and the sheep below (block x + 4) stand at maxZ - 3, the same z as
        // the second table row.
        cow.method_5814(center.method_10263() - 4.5, baseY + 1, maxZ - 2.5);
        cow.method_5665(class_2561.method_43470("Royal Dairy Cow"));
        cow.method_5880(true);
        level.method_8649(cow);
        CustomerOrderSystem.getOrAssignOrder(cow);

        class_1472 sheep = new class_1472(class_1299.field_6115, level);
        sheep.method_5814(center.method_10263() + 4.5, baseY + 1, maxZ - 2.5);
        sheep.method_5665(class_2561.method_43470("Fluffy Foodie"));
        sheep.method_5880(true);
        level.method_8649(sheep);
        CustomerOrderSystem.getOrAssignOrder(sheep);

        class_1452 pig = new class_1452(class_1299.field_6093, level);
        // The pig lands in block x - 4, z + 3, between the two tables at x - 5.
        pig.method_5814(center.method_10263() - 3.5, baseY + 1, center.method_10260() + 3.0);
        pig.method_5665(class_2561.method_43470("Hungry Piggy"));
        pig.method_5880(true);
        level.method_8649(pig);
        CustomerOrderSystem.getOrAssignOrder(pig);
    }

    /**
     * Sets up one table group around (x, y, z): the table, foodState on top, a HOTEL_BELL on the
     * minZ side and a chair on each x side. The two chairs get opposite FACING values. Whatever
     * stood at these five positions is replaced.
     */
    private void setupDiningTable(class_3218 level, int x, int y, int z, class_2680 foodState) {
        class_2338 tablePos = new class_2338(x, y, z);
        level.method_8652(tablePos, ModBlocks.RESTAURANT_TABLE.method_9564(), 3);
        level.method_8652(tablePos.method_10084(), foodState, 3);
        level.method_8652(tablePos.method_10095(), ModBlocks.HOTEL_BELL.method_9564(), 3);
        level.method_8652(tablePos.method_10078(), ModBlocks.RESTAURANT_CHAIR.method_9564().method_11657(RestaurantChairBlock.FACING, class_2350.field_11039), 3);
        level.method_8652(tablePos.method_10067(), ModBlocks.RESTAURANT_CHAIR.method_9564().method_11657(RestaurantChairBlock.FACING, class_2350.field_11034), 3);
    }
}
