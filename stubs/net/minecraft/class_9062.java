// Stand-in for Minecraft's ItemActionResult (class_9062): the outcome of using an item on a block.
package net.minecraft;

public enum class_9062 {
    field_47731
}
