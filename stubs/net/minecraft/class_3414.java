// Stand-in for Minecraft's SoundEvent (class_3414); sounds do nothing here.
package net.minecraft;

public class class_3414 {
}
