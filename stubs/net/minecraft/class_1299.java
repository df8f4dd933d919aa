// Stand-in for Minecraft's EntityType (class_1299): a factory, spawn group and size.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1646> field_6077 = register("villager", class_1646::new, 0.6f, 1.95f);
    public static final class_1299<class_1439> field_6147 = register("iron_golem", class_1439::new, 1.4f, 2.7f);
    public static final class_1299<class_1430> field_6085 = register("cow", class_1430::new, 0.9f, 1.4f);
    public static final class_1299<class_1472> field_6115 = register("sheep", class_1472::new, 0.9f, 1.3f);
    public static final class_1299<class_1452> field_6093 = register("pig", class_1452::new, 0.9f, 0.9f);
    public static final class_1299<class_1657> field_6097 = register("player", null, 0.6f, 1.8f);
    public static final class_1299<class_1542> field_6052 = register("item", null, 0.25f, 0.25f);

    private final class_4049<T> factory;
    private final class_4048 dimensions;

    public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions) {
        this.factory = factory;
        this.dimensions = dimensions;
    }

    private static <T extends class_1297> class_1299<T> register(String path, class_4049<T> factory, float width, float height) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60654(path),
                new class_1299<>(factory, class_1311.field_6294, class_4048.method_18385(width, height)));
    }

    /**
     * For player and item, whose factory is null here, this throws NullPointerException, while
     * Minecraft gives null.
     */
    public T method_5883(class_1937 world) {
        return factory.create(this, world);
    }

    public class_4048 method_18386() {
        return dimensions;
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
