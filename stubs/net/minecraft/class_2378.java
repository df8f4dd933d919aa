// Stand-in for Minecraft's Registry (class_2378): entries kept by id, in registration order.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    /** Registers the value under the id and returns it; a second entry under one id is refused. */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.entries.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration for " + id);
        }
        registry.entries.put(id, value);
        return value;
    }

    /** The value under the id, or null. */
    public T method_10223(class_2960 id) {
        return entries.get(id);
    }

    /** The id a value is registered under, or null. */
    public class_2960 method_10221(T value) {
        for (Map.Entry<class_2960, T> entry : entries.entrySet()) {
            if (entry.getValue() == value) return entry.getKey();
        }
        return null;
    }

    public Map<class_2960, T> entries() {
        return entries;
    }
}
