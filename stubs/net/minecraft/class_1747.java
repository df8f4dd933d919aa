// Stand-in for Minecraft's BlockItem (class_1747): places its block.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        block.item = this;
    }

    /** Places the block in the space above the clicked one, if that space is air. */
    @Override
    public class_1269 method_7884(class_1750 context) {
        class_1937 world = context.world;
        if (!world.method_22347(context.pos)) return class_1269.field_5814;
        class_2680 state = block.method_9605(context);
        if (state == null) return class_1269.field_5814;
        world.method_8652(context.pos, state, 3);
        if (!context.player.method_7337()) context.stack.method_7934(1);
        return class_1269.method_29236(world.method_8608());
    }
}
