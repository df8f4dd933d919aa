// Stand-in for Minecraft's PlayerEntity (class_1657): inventory, hunger, creative flag and chat.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1657 extends class_1309 {
    protected class_1661 inventory = new class_1661();
    protected class_1702 hungerManager = new class_1702();
    protected List<String> messages = new ArrayList<>();
    public boolean creative;
    public class_1703 field_7512;

    protected class_1657(class_1937 world) {
        super(class_1299.field_6097, world);
    }

    @Override
    protected double eyeHeight() {
        return 1.62;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1702 method_7344() {
        return hungerManager;
    }

    public boolean method_7337() {
        return creative;
    }

    public boolean method_7332(boolean ignoreHunger) {
        return ignoreHunger || hungerManager.method_7587();
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.method_7391() : inventory.field_7544.get(0);
    }

    /** Puts the stack in the inventory; false when some of it did not fit. */
    public boolean method_7270(class_1799 stack) {
        return inventory.method_7394(stack);
    }

    /** Throws the stack as an item entity 1.5 blocks in front of the player. */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        double yawRad = Math.toRadians(method_36454());
        class_1542 item = new class_1542(method_37908(), method_23317() - Math.sin(yawRad) * 1.5, method_23318(),
                method_23321() + Math.cos(yawRad) * 1.5, stack);
        method_37908().method_8649(item);
        return item;
    }

    public void method_43496(class_2561 message) {
        messages.add(message.getString());
    }

    /** The chat messages received so far. */
    public List<String> messages() {
        return messages;
    }
}
