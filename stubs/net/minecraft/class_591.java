// Stand-in for Minecraft's PlayerEntityModel (class_591): built from a model layer.
package net.minecraft;

public class class_591<T extends class_1309> {
    public class_591(class_2960 root, boolean thinArms) {
    }
}
