// Stand-in for Minecraft's Direction (class_2350).
package net.minecraft;

public enum class_2350 {
    field_11033("down"), field_11036("up"), field_11043("north"), field_11035("south"), field_11039("west"), field_11034("east");

    private final String name;

    class_2350(String name) {
        this.name = name;
    }

    public class_2350 method_10153() {
        return switch (this) {
            case field_11033 -> field_11036;
            case field_11036 -> field_11033;
            case field_11043 -> field_11035;
            case field_11035 -> field_11043;
            case field_11039 -> field_11034;
            case field_11034 -> field_11039;
        };
    }

    /** The horizontal direction a yaw in degrees looks toward (0 is south, 90 west). */
    public static class_2350 method_10150(double yaw) {
        class_2350[] byQuarter = {field_11035, field_11039, field_11043, field_11034};
        return byQuarter[(int) Math.floor(yaw / 90.0 + 0.5) & 3];
    }

    @Override
    public String toString() {
        return name;
    }
}
