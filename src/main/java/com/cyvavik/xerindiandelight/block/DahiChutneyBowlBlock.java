/*
 * Configures the placeable dish as a dahi chutney bowl: maxBites 1 gives two portions, in an 8 by
 * 5 by 8 pixel box centred on the block.
 */
package com.cyvavik.xerindiandelight.block;

import com.cyvavik.xerindiandelight.registry.ModFoods;
import com.cyvavik.xerindiandelight.registry.ModItems;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/**
 * Dahi & Chutney Bowl — eaten in two portions.
 */
public class DahiChutneyBowlBlock extends BasePlaceableFoodBlock {

    public DahiChutneyBowlBlock(class_4970.class_2251 settings) {
        // Small bowl shape
        super(settings, 1, ModFoods.DAHI_CHUTNEY_BOWL, () -> ModItems.DAHI_CHUTNEY_BOWL, () -> ModItems.CLAY_BOWL,
                class_2248.method_9541(4.0D, 0.0D, 4.0D, 12.0D, 5.0D, 12.0D));
    }
}
