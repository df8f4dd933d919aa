// Stand-in for Minecraft's TradedItem (class_9306): the item and count a trade asks for.
package net.minecraft;

public record class_9306(class_1792 comp_2512, int comp_2513) {
    public class_9306(class_1935 item, int count) {
        this(item.method_8389(), count);
    }
}
