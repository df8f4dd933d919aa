/*
 * Registers the mod's two entity types while the class initializes, and attaches default
 * attributes to the shopkeeper when registerAll is called. The types go in the entity-type
 * registry under ids from XerIndianDelight.id.
 */
package com.cyvavik.xerindiandelight.registry;

import com.cyvavik.xerindiandelight.XerIndianDelight;
import com.cyvavik.xerindiandelight.entity.SeatEntity;
import com.cyvavik.xerindiandelight.entity.VipShopkeeperEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

public class ModEntities {

    /**
     * The seat has zero width and zero height, so its hitbox has no size.
     */
    public static final class_1299<SeatEntity> SEAT = class_2378.method_10230(
            class_7923.field_41177,
            XerIndianDelight.id("seat"),
            FabricEntityTypeBuilder.create(class_1311.field_17715, SeatEntity::new)
                    .dimensions(class_4048.method_18385(0.0f, 0.0f))
                    .build()
    );

    /**
     * The hitbox is 0.6 blocks wide and 1.95 blocks tall.
     */
    public static final class_1299<VipShopkeeperEntity> VIP_SHOPKEEPER = class_2378.method_10230(
            class_7923.field_41177,
            XerIndianDelight.id("vip_shopkeeper"),
            FabricEntityTypeBuilder.create(class_1311.field_6294, VipShopkeeperEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.95f))
                    .build()
    );


    /**
     * Reading VIP_SHOPKEEPER initializes this class first, so both types are registered before the
     * attributes are bound. This is the one step here that class loading alone does not do, so it
     * must really be called.
     */
    public static void registerAll() {
        FabricDefaultAttributeRegistry.register(VIP_SHOPKEEPER, VipShopkeeperEntity.createAttributes());
    }
}
