// Stand-in for Minecraft's MinecraftClient (class_310): the client singleton, its screen, options and connection.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    public class_746 field_1724;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;
    private final class_634 networkHandler;

    public class_310(class_746 player, class_634 networkHandler) {
        this.field_1724 = player;
        this.networkHandler = networkHandler;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    /** Opens the screen (initialising it for a 427 by 240 window), or closes the open one for null. */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, 427, 240);
    }
}
