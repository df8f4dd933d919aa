package com.cyvavik.xerindiandelight.block;

import com.cyvavik.xerindiandelight.client.XtmClientHelper;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * The XTM bank machine. Right-clicking it opens the XTM screen on the client.
 */
public class XtmBlock extends class_2248 {

    /**
     * Centred 12×12 pixel footprint, a full block tall.
     */
    private static final class_265 SHAPE = class_2248.method_9541(2.0D, 0.0D, 2.0D, 14.0D, 16.0D, 14.0D);

    public XtmBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        // The screen is client-only; XtmClientHelper keeps its classes off the server side.
        if (level.method_8608()) {
            XtmClientHelper.openScreen();
        }
        return class_1269.method_29236(level.method_8608());
    }
}
