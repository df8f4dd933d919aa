// Stand-in for Minecraft's StatusEffects (class_1294): effects by id.
package net.minecraft;

/**
 * Effects are plain id strings in this stub, while Minecraft holds registered effect objects.
 */
public class class_1294 {
    public static final String field_5917 = "minecraft:field_5917";
    public static final String field_5907 = "minecraft:field_5907";
    public static final String field_5924 = "minecraft:regeneration";
    public static final String field_5904 = "minecraft:field_5904";
    public static final String field_5898 = "minecraft:field_5898";
    public static final String field_5910 = "minecraft:field_5910";
    public static final String field_5922 = "minecraft:field_5922";
}
