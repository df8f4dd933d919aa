// Stand-in for Minecraft's Blocks (class_2246): the vanilla blocks the mod and the host use.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air");
    /** The superflat ground below y 64. */
    public static final class_2248 field_10219 = register("grass_block");
    public static final class_2248 field_10174 = register("field_10174");
    public static final class_2248 field_10201 = register("field_10201");
    public static final class_2248 field_10205 = register("field_10205");
    public static final class_2248 field_10289 = register("field_10289");
    public static final class_2248 field_10346 = register("field_10346");
    public static final class_2248 field_10536 = register("field_10536");
    public static final class_2248 field_16334 = register("field_16334");
    public static final class_2248 field_16541 = class_2378.method_10230(class_7923.field_41175,
            class_2960.method_60654("field_16541"), new class_3749(class_4970.class_2251.method_9637()));
    public static final class_2248 field_23873 = register("field_23873");
    public static final class_2248 field_27115 = register("field_27115");
    public static final class_2248 field_28892 = register("field_28892");
    public static final class_2248 field_9978 = register("field_9978");

    /**
     * Each block here is a plain block with default settings, unlike Minecraft, where each vanilla
     * block has its own settings, such as strength and sound, and many have their own class.
     */
    private static class_2248 register(String path) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60654(path), new class_2248(class_4970.class_2251.method_9637()));
    }
}
