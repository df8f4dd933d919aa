// Stand-in for Minecraft's ItemPlacementContext (class_1750): where and by whom an item is used.
package net.minecraft;

public class class_1750 {
    final class_1937 world;
    final class_1657 player;
    final class_1799 stack;
    /** The position the item acts on: the space above the clicked block. */
    final class_2338 pos;

    public class_1750(class_1937 world, class_1657 player, class_1799 stack, class_2338 pos) {
        this.world = world;
        this.player = player;
        this.stack = stack;
        this.pos = pos;
    }

    /** The horizontal direction the player looks toward. */
    public class_2350 method_8042() {
        return class_2350.method_10150(player.method_36454());
    }
}
