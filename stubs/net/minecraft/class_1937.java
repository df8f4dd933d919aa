// Stand-in for Minecraft's World (class_1937): block states by position and a list of entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 implements class_1922 {
    private final Map<class_2338, class_2680> blocks;
    private final List<class_1297> entities;
    private final boolean isClient;
    public final class_5819 field_9229 = new class_5819();

    /** A world over the given blocks and entities; a client view shares them with its server world. */
    public class_1937(Map<class_2338, class_2680> blocks, List<class_1297> entities, boolean isClient) {
        this.blocks = blocks;
        this.entities = entities;
        this.isClient = isClient;
    }

    public boolean method_8608() {
        return isClient;
    }

    /** A position never set is superflat ground below y 64 and air from 64 up. */
    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        if (state != null) return state;
        return (pos.method_10264() < 64 ? class_2246.field_10219 : class_2246.field_10124).method_9564();
    }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public boolean method_8650(class_2338 pos, boolean move) {
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    public boolean method_22347(class_2338 pos) {
        return method_8320(pos).method_27852(class_2246.field_10124);
    }

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return method_8390(type, box, e -> true);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : List.copyOf(entities)) {
            if (type.isInstance(entity) && !entity.method_31481() && entity.method_5829().method_994(box)
                    && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /** The live entities, in the order they were spawned. */
    public List<class_1297> entities() {
        entities.removeIf(class_1297::method_31481);
        return List.copyOf(entities);
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
    }
}
