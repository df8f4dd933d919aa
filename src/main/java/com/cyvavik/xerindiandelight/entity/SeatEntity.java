/*
 * A stateless entity tied to a RestaurantChairBlock. It registers no synced data and writes
 * nothing to or reads nothing from its tag. On each tick where the level's method_8608 is false,
 * it calls method_31472 once it has no passengers or the block at its own position is no longer a
 * chair.
 */
package com.cyvavik.xerindiandelight.entity;

import com.cyvavik.xerindiandelight.block.RestaurantChairBlock;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2604;
import net.minecraft.class_2945;
import net.minecraft.class_3231;

public class SeatEntity extends class_1297 {
    public SeatEntity(class_1299<?> type, class_1937 level) {
        super(type, level);
        this.field_5960 = true;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!this.method_37908().method_8608()) {
            // Remove the seat once nobody rides it or the chair is gone
            if (this.method_5685().isEmpty() || !(this.method_37908().method_8320(this.method_24515()).method_26204() instanceof RestaurantChairBlock)) {
                this.method_31472();
            }
        }
    }

    @Override
    protected void method_5749(class_2487 tag) {
    }

    @Override
    protected void method_5652(class_2487 tag) {
    }

    @Override
    public class_2596<class_2602> method_18002(class_3231 serverEntity) {
        // The spawn packet is a plain class_2604 built from this entity and serverEntity.
        return new class_2604(this, serverEntity);
    }
}
