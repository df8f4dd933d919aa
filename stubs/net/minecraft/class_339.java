// Stand-in for Minecraft's ClickableWidget (class_339).
package net.minecraft;

public abstract class class_339 {
    public abstract void method_25394(class_332 context, int mouseX, int mouseY, float delta);
}
