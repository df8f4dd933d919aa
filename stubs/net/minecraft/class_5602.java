// Stand-in for Minecraft's EntityModelLayers (class_5602): model layers by id.
package net.minecraft;

public class class_5602 {
    public static final class_2960 field_27577 = class_2960.method_60654("player");
}
