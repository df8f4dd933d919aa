/*
 * Declares a plate-shaped food block, 12 by 12 pixels and 4 high, built on BasePlaceableFoodBlock
 * with value 2, the KACHORI food, and suppliers for the kachori and food plate items.
 */
package com.cyvavik.xerindiandelight.block;

import com.cyvavik.xerindiandelight.registry.ModFoods;
import com.cyvavik.xerindiandelight.registry.ModItems;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

public class KachoriPlateBlock extends BasePlaceableFoodBlock {
    public KachoriPlateBlock(class_4970.class_2251 properties) {
        super(
                properties,
                2,
                ModFoods.KACHORI,
                () -> ModItems.KACHORI,
                () -> ModItems.FOOD_PLATE,
                class_2248.method_9541(2, 0, 2, 14, 4, 14)
        );
    }
}
