// Stand-in for Minecraft's EntityAttributes (class_5134): attributes by id.
package net.minecraft;

public class class_5134 {
    public static final String field_23716 = "minecraft:generic.max_health";
    public static final String field_23719 = "minecraft:generic.movement_speed";
    public static final String field_23718 = "minecraft:generic.knockback_resistance";
}
