package com.cyvavik.xerindiandelight.block;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * The empty food plate that the other dishes leave behind; the bell serves over it.
 */
public class FoodPlateBlock extends class_2248 {

    /**
     * Centred 12×12 pixel footprint, 2 pixels tall.
     */
    private static final class_265 SHAPE = class_2248.method_9541(2.0D, 0.0D, 2.0D, 14.0D, 2.0D, 14.0D);

    public FoodPlateBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return SHAPE;
    }
}
