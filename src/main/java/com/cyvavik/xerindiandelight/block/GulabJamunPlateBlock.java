/*
 * Configures the placeable dish as a gulab jamun plate: maxBites 2 gives three portions, in a low
 * 10 by 4 by 10 pixel box.
 */
package com.cyvavik.xerindiandelight.block;

import com.cyvavik.xerindiandelight.registry.ModFoods;
import com.cyvavik.xerindiandelight.registry.ModItems;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/**
 * Gulab Jamun Plate — eaten in three portions.
 */
public class GulabJamunPlateBlock extends BasePlaceableFoodBlock {

    public GulabJamunPlateBlock(class_4970.class_2251 settings) {
        // Low plate shape
        super(settings, 2, ModFoods.GULAB_JAMUN_PLATE, () -> ModItems.GULAB_JAMUN_PLATE, () -> ModItems.FOOD_PLATE,
                class_2248.method_9541(3.0D, 0.0D, 3.0D, 13.0D, 4.0D, 13.0D));
    }
}
