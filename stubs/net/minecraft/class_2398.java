// Stand-in for Minecraft's ParticleTypes (class_2398); particles do nothing here.
package net.minecraft;

public class class_2398 {
    /**
     * Bare objects with no registered type, unlike the game's particle types.
     */
    public static final class_2394 field_11201 = new class_2394() { };
    public static final class_2394 field_11211 = new class_2394() { };
    public static final class_2394 field_11218 = new class_2394() { };
    public static final class_2394 field_11220 = new class_2394() { };
    public static final class_2394 field_11231 = new class_2394() { };
    public static final class_2394 field_11248 = new class_2394() { };
    public static final class_2394 field_11251 = new class_2394() { };
}
