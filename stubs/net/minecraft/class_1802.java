// Stand-in for Minecraft's Items (class_1802): the vanilla items the mod uses.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air");
    public static final class_1792 field_8733 = register("emerald_block");
    public static final class_1792 field_8603 = register("diamond_block");
    public static final class_1792 field_8687 = register("field_8687");
    public static final class_1792 field_8477 = register("field_8477");
    public static final class_1792 field_8695 = register("field_8695");
    public static final class_1792 field_8861 = register("field_8861");
    public static final class_1792 field_8567 = register("field_8567");

    private static class_1792 register(String path) {
        // Each is a plain item with default settings here, while in Minecraft block items such as
        // emerald_block place their block.
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60654(path), new class_1792(new class_1792.class_1793()));
    }
}
