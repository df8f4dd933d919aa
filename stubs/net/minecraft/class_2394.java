// Stand-in for Minecraft's ParticleEffect (class_2394); particles do nothing here.
package net.minecraft;

public interface class_2394 {
}
