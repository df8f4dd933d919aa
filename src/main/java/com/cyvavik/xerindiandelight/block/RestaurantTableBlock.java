/*
 * Declares a table block whose outline is the same for every state: a full-width top 3 pixels
 * thick on four 2-by-2-pixel legs 13 pixels tall.
 */
package com.cyvavik.xerindiandelight.block;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class RestaurantTableBlock extends class_2248 {
    private static final class_265 TOP = class_2248.method_9541(0, 13, 0, 16, 16, 16);
    private static final class_265 LEG_NW = class_2248.method_9541(1, 0, 1, 3, 13, 3);
    private static final class_265 LEG_NE = class_2248.method_9541(13, 0, 1, 15, 13, 3);
    private static final class_265 LEG_SW = class_2248.method_9541(1, 0, 13, 3, 13, 15);
    private static final class_265 LEG_SE = class_2248.method_9541(13, 0, 13, 15, 13, 15);
    /**
     * Combined once and returned unchanged by method_9530, so the outline doesn't depend on state,
     * level or position.
     */
    private static final class_265 SHAPE = class_259.method_17786(TOP, LEG_NW, LEG_NE, LEG_SW, LEG_SE);

    public RestaurantTableBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public class_265 method_9530(class_2680 pState, class_1922 pLevel, class_2338 pPos, class_3726 pContext) {
        return SHAPE;
    }
}
