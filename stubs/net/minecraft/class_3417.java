// Stand-in for Minecraft's SoundEvents (class_3417); sounds do nothing here.
package net.minecraft;

public class class_3417 {
    /**
     * Bare objects with no id, unlike the game's registered sound events.
     */
    public static final class_3414 field_14627 = new class_3414();
    public static final class_3414 field_14709 = new class_3414();
    public static final class_3414 field_14770 = new class_3414();
    public static final class_3414 field_14815 = new class_3414();
    public static final class_3414 field_14879 = new class_3414();
    public static final class_3414 field_14959 = new class_3414();
    public static final class_3414 field_14982 = new class_3414();
    public static final class_3414 field_15008 = new class_3414();
    public static final class_3414 field_15195 = new class_3414();
    public static final class_3414 field_15197 = new class_3414();
    public static final class_3414 field_17265 = new class_3414();
    public static final class_3414 field_17481 = new class_3414();
    public static final class_3414 field_19149 = new class_3414();
    public static final class_3414 field_20614 = new class_3414();
    public static final class_3414 field_21077 = new class_3414();
    public static final class_6880<class_3414> field_14624 = new class_6880<>(new class_3414());
    public static final class_6880<class_3414> field_14725 = new class_6880<>(new class_3414());
    public static final class_6880<class_3414> field_14793 = new class_6880<>(new class_3414());
    public static final class_6880<class_3414> field_14883 = new class_6880<>(new class_3414());
}
