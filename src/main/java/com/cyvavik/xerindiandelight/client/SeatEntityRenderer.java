package com.cyvavik.xerindiandelight.client;

import com.cyvavik.xerindiandelight.entity.SeatEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4604;
import net.minecraft.class_5617;
import net.minecraft.class_897;

/**
 * Zero-render renderer for the Seat invisible entity.
 * The seat is never drawn and has no texture.
 */
@Environment(EnvType.CLIENT)
public class SeatEntityRenderer extends class_897<SeatEntity> {

    public SeatEntityRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public boolean method_3933(SeatEntity entity, class_4604 camera, double camX, double camY, double camZ) {
        return false; // Never render the seat
    }

    @Override
    public class_2960 method_3931(SeatEntity entity) {
        return null;
    }
}
