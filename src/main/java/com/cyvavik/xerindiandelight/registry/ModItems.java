/*
 * Registers all of the mod's items in the item registry during static initialization. Food and
 * furniture items are block items built on ModBlocks fields, and the foods take their properties
 * from ModFoods. Reading those fields loads ModBlocks, ModFoods and ModEntities first, so the
 * blocks and the shopkeeper entity type exist before any item that refers to them. ModCreativeTab
 * later lists these fields.
 */
package com.cyvavik.xerindiandelight.registry;

import com.cyvavik.xerindiandelight.XerIndianDelight;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public class ModItems {

    /**
     * This one item is both food and a block placer: using it on a block places
     * SAMOSA_PLATE_BLOCK, and eating it applies ModFoods.SAMOSA.
     */
    public static final class_1792 SAMOSA = register("samosa",
            new class_1747(ModBlocks.SAMOSA_PLATE_BLOCK,
                    new class_1792.class_1793().method_19265(ModFoods.SAMOSA)));

    public static final class_1792 KACHORI = register("kachori",
            new class_1747(ModBlocks.KACHORI_PLATE_BLOCK,
                    new class_1792.class_1793().method_19265(ModFoods.KACHORI)));

    public static final class_1792 DAHI_CHUTNEY_BOWL = register("dahi_chutney_bowl",
            new class_1747(ModBlocks.DAHI_CHUTNEY_BOWL_BLOCK,
                    new class_1792.class_1793().method_19265(ModFoods.DAHI_CHUTNEY_BOWL)));

    public static final class_1792 GULAB_JAMUN_PLATE = register("gulab_jamun_plate",
            new class_1747(ModBlocks.GULAB_JAMUN_PLATE_BLOCK,
                    new class_1792.class_1793().method_19265(ModFoods.GULAB_JAMUN_PLATE)));

    public static final class_1792 BIRYANI_HANDI = register("biryani_handi",
            new class_1747(ModBlocks.BIRYANI_HANDI_BLOCK,
                    new class_1792.class_1793().method_19265(ModFoods.BIRYANI_HANDI)));

    public static final class_1792 MASALA_CHAI = register("masala_chai",
            new class_1747(ModBlocks.MASALA_CHAI_BLOCK,
                    new class_1792.class_1793().method_19265(ModFoods.MASALA_CHAI)));

    /**
     * Furniture and serving items place their blocks and keep the default item settings.
     */
    public static final class_1792 RESTAURANT_TABLE = register("restaurant_table",
            new class_1747(ModBlocks.RESTAURANT_TABLE, new class_1792.class_1793()));

    public static final class_1792 RESTAURANT_CHAIR = register("restaurant_chair",
            new class_1747(ModBlocks.RESTAURANT_CHAIR, new class_1792.class_1793()));

    public static final class_1792 HOTEL_BELL = register("hotel_bell",
            new class_1747(ModBlocks.HOTEL_BELL, new class_1792.class_1793()));

    /**
     * A rarity other than the default changes how the item name is shown. The spawner, XTM, deed,
     * badge and 500 note are the only items that set one.
     */
    public static final class_1792 HOTEL_SPAWNER_BLOCK = register("hotel_spawner_block",
            new class_1747(ModBlocks.HOTEL_SPAWNER_BLOCK,
                    new class_1792.class_1793().method_7894(class_1814.field_8903)));

    public static final class_1792 XTM = register("xtm",
            new class_1747(ModBlocks.XTM,
                    new class_1792.class_1793().method_7894(class_1814.field_8907)));

    public static final class_1792 CLAY_BOWL = register("clay_bowl",
            new class_1747(ModBlocks.CLAY_BOWL_BLOCK, new class_1792.class_1793()));

    public static final class_1792 FOOD_PLATE = register("food_plate",
            new class_1747(ModBlocks.FOOD_PLATE_BLOCK, new class_1792.class_1793()));

    /**
     * This is a plain item, not a block item, so it cannot be placed. A max count of 1 stops deeds
     * from stacking.
     */
    public static final class_1792 HOTEL_DEED = register("hotel_deed",
            new class_1792(new class_1792.class_1793()
                    .method_7894(class_1814.field_8904)
                    .method_7889(1)));

    // Spawn egg for the VIP Shopkeeper NPC
    public static final class_1792 VIP_SHOPKEEPER_SPAWN_EGG = register("vip_shopkeeper_spawn_egg",
            new class_1826(ModEntities.VIP_SHOPKEEPER, 0x1A1A1A, 0xD4AF37, new class_1792.class_1793()));

    /**
     * The currency items are plain items with default settings, so they stack normally and have no
     * behaviour defined here.
     */
    public static final class_1792 NOTE_10 = register("note_10", new class_1792(new class_1792.class_1793()));
    public static final class_1792 NOTE_20 = register("note_20", new class_1792(new class_1792.class_1793()));
    public static final class_1792 NOTE_50 = register("note_50", new class_1792(new class_1792.class_1793()));
    public static final class_1792 NOTE_100 = register("note_100", new class_1792(new class_1792.class_1793()));
    public static final class_1792 NOTE_200 = register("note_200", new class_1792(new class_1792.class_1793()));
    public static final class_1792 NOTE_500 = register("note_500", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907)));
    public static final class_1792 COIN_1 = register("coin_1", new class_1792(new class_1792.class_1793()));
    public static final class_1792 COIN_2 = register("coin_2", new class_1792(new class_1792.class_1793()));
    public static final class_1792 COIN_5 = register("coin_5", new class_1792(new class_1792.class_1793()));
    public static final class_1792 COIN_10 = register("coin_10", new class_1792(new class_1792.class_1793()));
    public static final class_1792 COIN_20 = register("coin_20", new class_1792(new class_1792.class_1793()));

    /**
     * Like the deed, the badge cannot be stacked.
     */
    public static final class_1792 MANAGER_BADGE = register("manager_badge",
            new class_1792(new class_1792.class_1793()
                    .method_7894(class_1814.field_8903)
                    .method_7889(1)));

    /**
     * The method returns the registered instance, so callers can register and assign to a field in
     * one expression.
     */
    private static class_1792 register(String path, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, XerIndianDelight.id(path), item);
    }

    /**
     * Calling this method only forces class initialization, which runs the register call in every
     * field above.
     */
    public static void registerAll() {
        // classloading triggers all registrations
    }
}
