// Stand-in for Minecraft's BlockSoundGroup (class_2498): sounds do nothing here.
package net.minecraft;

public class class_2498 {
    public static final class_2498 field_11547 = new class_2498();
    public static final class_2498 field_42771 = new class_2498();
    public static final class_2498 field_11533 = new class_2498();
    public static final class_2498 field_11531 = new class_2498();
}
