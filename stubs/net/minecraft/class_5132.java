// Stand-in for Minecraft's DefaultAttributeContainer (class_5132) and its Builder (class_5133).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
    /**
     * Keyed by attribute id strings, unlike Minecraft, which keys base values by attribute
     * registry entries.
     */
    private final Map<String, Double> baseValues;

    private class_5132(Map<String, Double> baseValues) {
        this.baseValues = Map.copyOf(baseValues);
    }

    public double method_26864(String attribute) {
        Double value = baseValues.get(attribute);
        if (value == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return value;
    }

    public static class class_5133 {
        private final Map<String, Double> baseValues = new LinkedHashMap<>();

        public class_5133 method_26868(String attribute, double baseValue) {
            baseValues.put(attribute, baseValue);
            return this;
        }

        public class_5132 method_26866() {
            return new class_5132(baseValues);
        }
    }
}
