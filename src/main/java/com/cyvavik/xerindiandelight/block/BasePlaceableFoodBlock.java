/*
 * Implements a placed dish that players eat bite by bite by right-clicking, and that a sneak-click
 * picks back up. The block state holds a horizontal facing and a bite counter. Each bite on the
 * server adds a share of the food's nutrition and saturation, applies its effects, and plays a
 * sound and particles. It then either advances the counter or, after the last portion, swaps the
 * block for an empty clay bowl or food plate block. Subclasses only supply the bite count, food
 * data, dish item and shape.
 */
package com.cyvavik.xerindiandelight.block;

import com.cyvavik.xerindiandelight.registry.ModBlocks;

import java.util.function.Supplier;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4174;
import net.minecraft.class_4970;
import net.minecraft.class_9062;

public class BasePlaceableFoodBlock extends class_2248 {
    public static final class_2753 FACING = class_2383.field_11177;
    /**
     * Counts the bites already eaten. Its range of 0 to 3 caps maxBites at 3, since a larger value
     * would try to store a count this property cannot hold.
     */
    public static final class_2758 BITES = class_2758.method_11867("bites", 0, 3);

    /**
     * Index of the last edible state: the dish yields maxBites + 1 portions, so 3 gives four
     * bites.
     */
    public final int maxBites;
    public final class_4174 foodProperties;
    public final Supplier<class_1792> dishItemSupplier;
    public final Supplier<class_1792> returnItemSupplier;
    public final class_265 shape;

    public BasePlaceableFoodBlock(class_4970.class_2251 settings, int maxBites, class_4174 foodProperties, Supplier<class_1792> dishItemSupplier, Supplier<class_1792> returnItemSupplier, class_265 shape) {
        super(settings);
        this.maxBites = maxBites;
        this.foodProperties = foodProperties;
        this.dishItemSupplier = dishItemSupplier;
        this.returnItemSupplier = returnItemSupplier;
        this.shape = shape;

        // The default state faces north with nothing eaten; the placement method below overrides
        // the facing.
        method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043).method_11657(BITES, 0));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(FACING, BITES);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // The same shape is used for every facing and bite count, so the box neither rotates nor
        // shrinks as the dish is eaten.
        return shape;
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // Turns the dish back toward the placing player by taking the opposite of their horizontal
        // facing.
        return method_9564().method_11657(FACING, context.method_8042().method_10153());
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hitResult) {
        // Passes clicks made with an item in hand on to the plain use method below, so eating
        // works whatever the player holds.
        return class_9062.field_47731;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        // Sneak + right-click with an empty main hand removes the block and drops the dish as an item
        if (player.method_5715() && player.method_5998(class_1268.field_5808).method_7960()) {
            // Removal and the drop happen only on the server; the client just returns the result
            // below.
            if (!level.method_8608()) {
                // Remove the placed block without dropping loot
                level.method_8650(pos, false);
                // The dropped stack is always one full dish item, whatever the current bite count.
                class_1792 dishItem = dishItemSupplier != null ? dishItemSupplier.get() : null;
                if (dishItem != null) {
                    class_1542 itemEntity = new class_1542(
                            level,
                            pos.method_10263() + 0.5,
                            pos.method_10264() + 0.2,
                            pos.method_10260() + 0.5,
                            new class_1799(dishItem));
                    level.method_8649(itemEntity);
                }
            }
            return class_1269.method_29236(level.method_8608());
        }

        // Only eat when the player can eat, unless in creative mode
        if (!player.method_7332(false) && !player.method_7337()) {
            return class_1269.field_5811;
        }

        if (!level.method_8608() && level instanceof class_3218 serverLevel) {
            int currentBites = state.method_11654(BITES);
            
            int totalPortions = maxBites + 1;
            // Integer division floors the share, and the max keeps it at least 1. Nutrition 6 over
            // 4 portions gives 1 per bite, and nutrition 2 over 4 would give 0, raised to 1.
            int nutritionPerBite = Math.max(1, foodProperties.comp_2491() / totalPortions);
            // Saturation is divided as a float, so 2.0 over 4 portions gives 0.5 per bite.
            float saturationPerBite = foodProperties.comp_2492() / totalPortions;

            player.method_7344().method_7585(nutritionPerBite, saturationPerBite);

            // Apply the food's status effects
            for (class_4174.class_9423 effectEntry : foodProperties.comp_2495()) {
                // Every listed effect is applied on each bite, as a new instance built from the
                // entry's effect.
                player.method_6092(new class_1293(effectEntry.comp_2496()));
            }

            // The null player makes the sound audible to everyone nearby, the eater included.
            serverLevel.method_8396(
                    null,
                    pos,
                    class_3417.field_20614,
                    class_3419.field_15248,
                    0.9f,
                    1.0f);

            // Spawn food particles
            class_1792 dishItem = dishItemSupplier != null ? dishItemSupplier.get() : null;
            if (dishItem != null) {
                serverLevel.method_14199(
                        new class_2392(class_2398.field_11218, new class_1799(dishItem)),
                        pos.method_10263() + 0.5,
                        pos.method_10264() + 0.3,
                        pos.method_10260() + 0.5,
                        12, // particle count
                        0.15, 0.1, 0.15, // horizontal/vertical spread
                        0.05); // speed
            }

            // Advances the counter while another portion remains. With maxBites 1, the first bite
            // goes from 0 to 1, and the second finds 2 > 1 and empties the dish. Flag 3 updates
            // neighbours and sends the change to clients.
            if (currentBites + 1 <= maxBites) {
                serverLevel.method_8652(pos, state.method_11657(BITES, currentBites + 1), 3);
            } else {
                serverLevel.method_8396(
                        null,
                        pos,
                        class_3417.field_19149,
                        class_3419.field_15248,
                        0.8f,
                        1.0f);
                
                // Last portion eaten: leave the empty bowl or plate behind
                class_2248 emptyTableware = (dishItemSupplier != null &&
                        (dishItemSupplier.get() == ModBlocks.DAHI_CHUTNEY_BOWL_BLOCK.method_8389() ||
                         dishItemSupplier.get() == ModBlocks.BIRYANI_HANDI_BLOCK.method_8389() ||
                         dishItemSupplier.get() == ModBlocks.MASALA_CHAI_BLOCK.method_8389()))
                        ? ModBlocks.CLAY_BOWL_BLOCK
                        : ModBlocks.FOOD_PLATE_BLOCK;

                // Dishes whose item matches the dahi chutney bowl, biryani handi or masala chai
                // block become a clay bowl block; every other dish becomes a food plate block.
                serverLevel.method_8652(pos, emptyTableware.method_9564(), 3);
            }
        }

        // The side flag picks which success variant is returned, so the client and the server each
        // get their own.
        return class_1269.method_29236(level.method_8608());
    }
}
