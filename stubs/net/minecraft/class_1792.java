// Stand-in for Minecraft's Item (class_1792) and its Settings (class_1793).
package net.minecraft;

public class class_1792 implements class_1935 {
    private final class_1793 settings;

    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public int method_7882() {
        return settings.maxCount;
    }

    /** The food this item is, or null. */
    public class_4174 food() {
        return settings.food;
    }

    public class_2561 method_7864(class_1799 stack) {
        return class_2561.method_43470(String.valueOf(class_7923.field_41178.method_10221(this)));
    }

    /** Using the item on the top face of a block; a plain item does nothing. */
    public class_1269 method_7884(class_1750 context) {
        return class_1269.field_5811;
    }

    public static class class_1793 {
        int maxCount = 64;
        class_4174 food;
        class_1814 rarity = class_1814.field_8906;

        public class_1793 method_19265(class_4174 food) {
            this.food = food;
            return this;
        }

        public class_1793 method_7894(class_1814 rarity) {
            this.rarity = rarity;
            return this;
        }

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }
    }
}
