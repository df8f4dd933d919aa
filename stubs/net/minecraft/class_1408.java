// Stand-in for Minecraft's EntityNavigation (class_1408): the point a mob walks to.
package net.minecraft;

public class class_1408 {
    /** Blocks a mob walks each tick. */
    static final double STEP = 0.25;
    class_243 target;

    public boolean method_6337(double x, double y, double z, double speed) {
        target = new class_243(x, y, z);
        return true;
    }
}
