/*
 * Configures the placeable dish as a biryani handi: maxBites 3 gives four portions, in a 10 by 9
 * by 10 pixel box.
 */
package com.cyvavik.xerindiandelight.block;

import com.cyvavik.xerindiandelight.registry.ModFoods;
import com.cyvavik.xerindiandelight.registry.ModItems;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/**
 * Biryani Handi — eaten in four portions.
 */
public class BiryaniHandiBlock extends BasePlaceableFoodBlock {

    public BiryaniHandiBlock(class_4970.class_2251 settings) {
        super(settings, 3, ModFoods.BIRYANI_HANDI, () -> ModItems.BIRYANI_HANDI, () -> ModItems.CLAY_BOWL,
                class_2248.method_9541(3.0D, 0.0D, 3.0D, 13.0D, 9.0D, 13.0D));
    }
}
