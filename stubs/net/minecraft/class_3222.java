// Stand-in for Minecraft's ServerPlayerEntity (class_3222): opens screen handlers and shows trades.
package net.minecraft;

import java.util.OptionalInt;

public class class_3222 extends class_1657 {
    private int syncId;
    /** The offers last sent to the trade screen. */
    public class_1916 shownOffers;

    public class_3222(class_3218 world) {
        super(world);
    }

    public OptionalInt method_17355(class_747 factory) {
        field_7512 = factory.factory().createMenu(++syncId, inventory, this);
        return OptionalInt.of(syncId);
    }

    public void method_17354(int syncId, class_1916 offers, int levelProgress, int experience, boolean leveled, boolean refreshable) {
        shownOffers = offers;
    }
}
