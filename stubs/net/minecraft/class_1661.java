// Stand-in for Minecraft's PlayerInventory (class_1661): 36 main slots and an off hand.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1661 {
    public final List<class_1799> field_7547 = new ArrayList<>();
    public final List<class_1799> field_7544 = new ArrayList<>();
    /** The selected hotbar slot, held in the main hand. */
    public int field_7545;

    public class_1661() {
        for (int i = 0; i < 36; i++) field_7547.add(class_1799.field_8037);
        field_7544.add(class_1799.field_8037);
    }

    public class_1799 method_7391() {
        return field_7547.get(field_7545);
    }

    public boolean method_7379(class_1799 stack) {
        for (List<class_1799> list : List.of(field_7547, field_7544)) {
            for (class_1799 s : list) {
                if (!s.method_7960() && s.method_31574(stack.method_7909())) return true;
            }
        }
        return false;
    }

    /**
     * Merges into stacks of the same item up to its max count, then fills empty slots, shrinking
     * the given stack by what went in; true when all of it went in.
     */
    public boolean method_7394(class_1799 stack) {
        class_1792 item = stack.method_7909();
        int max = item.method_7882();
        for (class_1799 slot : field_7547) {
            if (stack.method_7960()) return true;
            if (!slot.method_7960() && slot.method_31574(item) && slot.method_7947() < max) {
                int moved = Math.min(max - slot.method_7947(), stack.method_7947());
                slot.method_7939(slot.method_7947() + moved);
                stack.method_7934(moved);
            }
        }
        for (int i = 0; i < field_7547.size() && !stack.method_7960(); i++) {
            if (field_7547.get(i).method_7960()) field_7547.set(i, stack.method_7971(max));
        }
        return stack.method_7960();
    }
}
