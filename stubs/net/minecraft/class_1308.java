// Stand-in for Minecraft's MobEntity (class_1308): goals, navigation and the mob's own interaction.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    private final class_1408 navigation = new class_1408();

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        // Runs on client worlds too, while Minecraft sets up goals only on the server.
        method_5959();
    }

    public static class_5132.class_5133 method_26828() {
        return new class_5132.class_5133();
    }

    protected void method_5959() {
    }

    public class_1408 method_5942() {
        return navigation;
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        // Goes straight to the mob's own interaction, skipping Minecraft's leash and name-tag
        // handling.
        return method_5992(player, hand);
    }

    /** Walks a fixed step toward the navigation target. */
    @Override
    public void method_5773() {
        super.method_5773();
        class_243 target = navigation.target;
        if (target == null) return;
        double dx = target.field_1352 - method_23317();
        double dy = target.field_1351 - method_23318();
        double dz = target.field_1350 - method_23321();
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (distance <= class_1408.STEP) {
            method_5814(target.field_1352, target.field_1351, target.field_1350);
            navigation.target = null;
        } else {
            double f = class_1408.STEP / distance;
            method_5814(method_23317() + dx * f, method_23318() + dy * f, method_23321() + dz * f);
        }
    }
}
