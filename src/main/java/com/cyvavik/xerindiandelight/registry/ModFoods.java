/*
 * Defines the food properties that ModItems gives to the edible block items. These objects are not
 * registered anywhere; they are plain values built once when the class loads. Each one sets a
 * hunger value and a saturation modifier, and adds status effects as (effect, duration in ticks,
 * amplifier) with a chance of being applied.
 */
package com.cyvavik.xerindiandelight.registry;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_4174;

public class ModFoods {

    /**
     * For example, this gives 6 hunger with a saturation modifier of 0.8. The effect lasts 900
     * ticks, which is 45 seconds at 20 ticks per second. Amplifier 0 is level I, and chance 1.0f
     * applies the effect on every bite.
     */
    public static final class_4174 SAMOSA = new class_4174.class_4175()
            .method_19238(6)
            .method_19237(0.8f)
            .method_19239(new class_1293(class_1294.field_5917, 900, 0), 1.0f)
            .method_19242();

    public static final class_4174 KACHORI = new class_4174.class_4175()
            .method_19238(6)
            .method_19237(0.8f)
            .method_19239(new class_1293(class_1294.field_5907, 900, 0), 1.0f)
            .method_19242();

    public static final class_4174 DAHI_CHUTNEY_BOWL = new class_4174.class_4175()
            .method_19238(5)
            .method_19237(0.6f)
            .method_19239(new class_1293(class_1294.field_5924, 300, 0), 1.0f)
            .method_19242();

    /**
     * Both effects have chance 1.0f, so eating it always gives both: 900 ticks (45 s) and 600
     * ticks (30 s).
     */
    public static final class_4174 GULAB_JAMUN_PLATE = new class_4174.class_4175()
            .method_19238(6)
            .method_19237(0.6f)
            .method_19239(new class_1293(class_1294.field_5904, 900, 0), 1.0f)
            .method_19239(new class_1293(class_1294.field_5898, 600, 0), 1.0f)
            .method_19242();

    /**
     * This is the most filling food here, with 10 hunger and a 1.2 modifier. Its second effect
     * lasts only 100 ticks, which is 5 seconds.
     */
    public static final class_4174 BIRYANI_HANDI = new class_4174.class_4175()
            .method_19238(10)
            .method_19237(1.2f)
            .method_19239(new class_1293(class_1294.field_5910, 1200, 0), 1.0f)
            .method_19239(new class_1293(class_1294.field_5922, 100, 0), 1.0f)
            .method_19242();

    public static final class_4174 MASALA_CHAI = new class_4174.class_4175()
            .method_19238(4)
            .method_19237(0.4f)
            .method_19239(new class_1293(class_1294.field_5904, 1200, 0), 1.0f)
            .method_19239(new class_1293(class_1294.field_5917, 600, 0), 1.0f)
            .method_19242();
}
