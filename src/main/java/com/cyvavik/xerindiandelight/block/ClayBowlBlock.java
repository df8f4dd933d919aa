package com.cyvavik.xerindiandelight.block;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * The empty clay bowl that a finished dahi, biryani or chai leaves behind.
 */
public class ClayBowlBlock extends class_2248 {

    /**
     * Centred 8×8 pixel footprint, 4 pixels tall.
     */
    private static final class_265 SHAPE = class_2248.method_9541(4.0D, 0.0D, 4.0D, 12.0D, 4.0D, 12.0D);

    public ClayBowlBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return SHAPE;
    }
}
