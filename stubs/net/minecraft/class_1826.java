// Stand-in for Minecraft's SpawnEggItem (class_1826): spawns its entity type where it is used.
package net.minecraft;

public class class_1826 extends class_1792 {
    private final class_1299<? extends class_1308> type;

    public class_1826(class_1299<? extends class_1308> type, int primaryColor, int secondaryColor, class_1792.class_1793 settings) {
        super(settings);
        this.type = type;
    }

    @Override
    public class_1269 method_7884(class_1750 context) {
        // Spawns on client worlds too, while Minecraft spawns only on the server and just reports
        // success on the client.
        class_1297 entity = type.method_5883(context.world);
        class_2338 pos = context.pos;
        entity.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        context.world.method_8649(entity);
        if (!context.player.method_7337()) context.stack.method_7934(1);
        return class_1269.method_29236(context.world.method_8608());
    }
}
