// Stand-in for Minecraft's StatusEffectInstance (class_1293): an effect id, duration and amplifier.
package net.minecraft;

public class class_1293 {
    private final String effect;
    private final int duration;
    private final int amplifier;

    public class_1293(String effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_1293(class_1293 other) {
        this(other.effect, other.duration, other.amplifier);
    }

    /**
     * Returns the effect's id string in this stub, whereas Minecraft returns the effect itself.
     */
    public String method_5579() {
        return effect;
    }

    @Override
    public String toString() {
        return effect + " " + duration + " " + amplifier;
    }
}
