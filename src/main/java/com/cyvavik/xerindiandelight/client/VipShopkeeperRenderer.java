/*
 * Draws the VIP shopkeeper through the parent class_927 renderer. The parent gets a class_591
 * model baked from the class_5602.field_27577 layer, with 0.5f as its third argument. Every
 * shopkeeper, whatever its state, resolves to the same single texture.
 */
package com.cyvavik.xerindiandelight.client;

import com.cyvavik.xerindiandelight.XerIndianDelight;
import com.cyvavik.xerindiandelight.entity.VipShopkeeperEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_927;

/**
 * Renderer for the VIP Shopkeeper entity.
 * Uses the player model layer with the custom VIP shopkeeper texture.
 */
@Environment(EnvType.CLIENT)
public class VipShopkeeperRenderer extends class_927<VipShopkeeperEntity, class_591<VipShopkeeperEntity>> {
    /**
     * Built once when the class loads, through the mod's id helper, so every renderer instance
     * returns this one identifier.
     */
    private static final class_2960 TEXTURE = XerIndianDelight.id("textures/entity/vip_shopkeeper.png");

    public VipShopkeeperRenderer(class_5617.class_5618 context) {
        super(context, new class_591<>(context.method_32167(class_5602.field_27577), false), 0.5f);
    }

    @Override
    public class_2960 method_3931(VipShopkeeperEntity entity) {
        return TEXTURE;
    }
}
