/*
 * Declares a narrow food block, 6 by 6 pixels and 7 high, built on BasePlaceableFoodBlock with
 * value 1, the MASALA_CHAI food, and suppliers for the chai and clay bowl items.
 */
package com.cyvavik.xerindiandelight.block;

import com.cyvavik.xerindiandelight.registry.ModFoods;
import com.cyvavik.xerindiandelight.registry.ModItems;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

public class MasalaChaiBlock extends BasePlaceableFoodBlock {
    public MasalaChaiBlock(class_4970.class_2251 properties) {
        super(
                properties,
                1,
                ModFoods.MASALA_CHAI,
                () -> ModItems.MASALA_CHAI,
                () -> ModItems.CLAY_BOWL,
                class_2248.method_9541(5, 0, 5, 11, 7, 11)
        );
    }
}
