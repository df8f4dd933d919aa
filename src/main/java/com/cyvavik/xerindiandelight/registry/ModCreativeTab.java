/*
 * Registers one creative-mode tab that shows the mod's items. The tab is built once in a static
 * initializer and registered in the item-group registry, so calling registerAll is only a way to
 * load the class. The icon and the list of entries are lambdas, which read ModItems only when the
 * game builds the tab's contents.
 */
package com.cyvavik.xerindiandelight.registry;

import com.cyvavik.xerindiandelight.XerIndianDelight;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_7923;

public class ModCreativeTab {

    /**
     * The initializer does not touch ModItems itself. ModItems only has to be registered by the
     * time the game runs the icon supplier or the entries callback.
     */
    public static final class_1761 XER_INDIAN_DELIGHT_TAB = class_2378.method_10230(
            class_7923.field_44687,
            XerIndianDelight.id("xer_indian_delight"),
            FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(ModItems.SAMOSA))
                    .method_47321(class_2561.method_43470("Xer's Indian Delight"))
                    .method_47317((displayContext, entries) -> {

                        // Entries show in the order they are added. All 27 items declared in
                        // ModItems are listed, with foods first, then serving ware, furniture and
                        // hotel items. An item that is added to ModItems but not here will not
                        // appear in this tab.
                        entries.method_45421(ModItems.SAMOSA);
                        entries.method_45421(ModItems.KACHORI);
                        entries.method_45421(ModItems.DAHI_CHUTNEY_BOWL);
                        entries.method_45421(ModItems.GULAB_JAMUN_PLATE);
                        entries.method_45421(ModItems.BIRYANI_HANDI);
                        entries.method_45421(ModItems.MASALA_CHAI);

                        entries.method_45421(ModItems.FOOD_PLATE);

                        entries.method_45421(ModItems.CLAY_BOWL);
                        entries.method_45421(ModItems.HOTEL_BELL);

                        entries.method_45421(ModItems.RESTAURANT_TABLE);
                        entries.method_45421(ModItems.RESTAURANT_CHAIR);
                        entries.method_45421(ModItems.HOTEL_SPAWNER_BLOCK);
                        entries.method_45421(ModItems.XTM);
                        entries.method_45421(ModItems.HOTEL_DEED);
                        entries.method_45421(ModItems.VIP_SHOPKEEPER_SPAWN_EGG);
                        entries.method_45421(ModItems.MANAGER_BADGE);
                        // Money is ordered by falling value: notes from 500 down to 10, then coins
                        // from 20 down to 1.
                        entries.method_45421(ModItems.NOTE_500);
                        entries.method_45421(ModItems.NOTE_200);
                        entries.method_45421(ModItems.NOTE_100);
                        entries.method_45421(ModItems.NOTE_50);
                        entries.method_45421(ModItems.NOTE_20);
                        entries.method_45421(ModItems.NOTE_10);
                        entries.method_45421(ModItems.COIN_20);
                        entries.method_45421(ModItems.COIN_10);
                        entries.method_45421(ModItems.COIN_5);
                        entries.method_45421(ModItems.COIN_2);
                        entries.method_45421(ModItems.COIN_1);
                    })
                    .method_47324()
    );

    /**
     * The tab is registered when the static field above is initialized. Calling this method forces
     * that initialization.
     */
    public static void registerAll() {
        // Loading this class triggers the static field initializer above
    }
}
