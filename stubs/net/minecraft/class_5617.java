// Stand-in for Minecraft's EntityRendererFactory (class_5617) and its Context (class_5618).
package net.minecraft;

public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 context);

    class class_5618 {
        /** The model part baked for a layer; here the layer's id stands for it. */
        public class_2960 method_32167(class_2960 layer) {
            return layer;
        }
    }
}
