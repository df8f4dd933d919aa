/*
 * Registers every block of the mod in the game's block registry as static fields, each built from
 * its own settings chain of sound group and strength. Registration happens while the class
 * initializes, field by field in declaration order, so nothing here needs to be called except to
 * force that loading. ModItems reads these fields to make the placeable items, so loading ModItems
 * first also initializes this class. Each field keeps the block instance that register returns,
 * and other code reaches the blocks through these fields.
 */
package com.cyvavik.xerindiandelight.registry;

import com.cyvavik.xerindiandelight.XerIndianDelight;
import com.cyvavik.xerindiandelight.block.BiryaniHandiBlock;
import com.cyvavik.xerindiandelight.block.ClayBowlBlock;
import com.cyvavik.xerindiandelight.block.DahiChutneyBowlBlock;
import com.cyvavik.xerindiandelight.block.FoodPlateBlock;
import com.cyvavik.xerindiandelight.block.GulabJamunPlateBlock;
import com.cyvavik.xerindiandelight.block.HotelBellBlock;
import com.cyvavik.xerindiandelight.block.HotelSpawnerBlock;
import com.cyvavik.xerindiandelight.block.KachoriPlateBlock;
import com.cyvavik.xerindiandelight.block.MasalaChaiBlock;
import com.cyvavik.xerindiandelight.block.RestaurantChairBlock;
import com.cyvavik.xerindiandelight.block.RestaurantTableBlock;
import com.cyvavik.xerindiandelight.block.SamosaPlateBlock;
import com.cyvavik.xerindiandelight.block.XtmBlock;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {

    /**
     * Every block gets a fresh settings object. A single strength value sets both hardness and
     * blast resistance, so 0.5f gives 0.5 for each. This block's id "samosa_plate" is not the id
     * of the item that places it, which is "samosa" in ModItems.
     */
    public static final class_2248 SAMOSA_PLATE_BLOCK = register("samosa_plate",
            new SamosaPlateBlock(class_4970.class_2251.method_9637()
                    .method_9626(class_2498.field_11547)
                    .method_9632(0.5f)));

    public static final class_2248 KACHORI_PLATE_BLOCK = register("kachori_plate",
            new KachoriPlateBlock(class_4970.class_2251.method_9637()
                    .method_9626(class_2498.field_11547)
                    .method_9632(0.5f)));

    /**
     * Several block ids carry a _block suffix that the matching item ids drop, for example
     * dahi_chutney_bowl_block here and dahi_chutney_bowl in ModItems. Code that maps between block
     * and item by id cannot assume they match.
     */
    public static final class_2248 DAHI_CHUTNEY_BOWL_BLOCK = register("dahi_chutney_bowl_block",
            new DahiChutneyBowlBlock(class_4970.class_2251.method_9637()
                    .method_9626(class_2498.field_42771)
                    .method_9632(0.5f)));

    public static final class_2248 GULAB_JAMUN_PLATE_BLOCK = register("gulab_jamun_plate_block",
            new GulabJamunPlateBlock(class_4970.class_2251.method_9637()
                    .method_9626(class_2498.field_11547)
                    .method_9632(0.5f)));

    public static final class_2248 BIRYANI_HANDI_BLOCK = register("biryani_handi_block",
            new BiryaniHandiBlock(class_4970.class_2251.method_9637()
                    .method_9626(class_2498.field_42771)
                    .method_9632(0.8f))); // hardness / resistance

    public static final class_2248 MASALA_CHAI_BLOCK = register("masala_chai_block",
            new MasalaChaiBlock(class_4970.class_2251.method_9637()
                    .method_9626(class_2498.field_42771)
                    .method_9632(0.5f))); // hardness / resistance

    public static final class_2248 RESTAURANT_TABLE = register("restaurant_table",
            new RestaurantTableBlock(class_4970.class_2251.method_9637()
                    .method_9626(class_2498.field_11547)
                    .method_9632(1.5f)));

    public static final class_2248 RESTAURANT_CHAIR = register("restaurant_chair",
            new RestaurantChairBlock(class_4970.class_2251.method_9637()
                    .method_9626(class_2498.field_11547)
                    .method_9632(1.2f)));

    /**
     * At strength 2.0 this block is harder to break than the food and furniture blocks above it.
     */
    public static final class_2248 HOTEL_SPAWNER_BLOCK = register("hotel_spawner_block",
            new HotelSpawnerBlock(class_4970.class_2251.method_9637()
                    .method_9626(class_2498.field_11533)
                    .method_9632(2.0f)));

    public static final class_2248 CLAY_BOWL_BLOCK = register("clay_bowl_block",
            new ClayBowlBlock(class_4970.class_2251.method_9637()
                    .method_9626(class_2498.field_42771)
                    .method_9632(0.3f)));

    public static final class_2248 FOOD_PLATE_BLOCK = register("food_plate_block",
            new FoodPlateBlock(class_4970.class_2251.method_9637()
                    .method_9626(class_2498.field_11547)
                    .method_9632(0.3f)));

    public static final class_2248 HOTEL_BELL = register("hotel_bell",
            new HotelBellBlock(class_4970.class_2251.method_9637()
                    .method_9626(class_2498.field_11531)
                    .method_9632(1.0f)));

    /**
     * At strength 3.0 this is the hardest block in this class. The two extra calls make breaking
     * it drop items only with the proper tool, and mark the block as not opaque.
     */
    public static final class_2248 XTM = register("xtm",
            new XtmBlock(class_4970.class_2251.method_9637()
                    .method_9626(class_2498.field_11533)
                    .method_9632(3.0f)
                    .method_29292()
                    .method_22488()));

    /**
     * Registry.register returns the same instance it was given, so each field holds the registered
     * block. XerIndianDelight.id puts the path under the mod's namespace.
     */
    private static class_2248 register(String path, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, XerIndianDelight.id(path), block);
    }

    /**
     * The empty body is enough because calling any static method initializes the class, which runs
     * all the register calls above.
     */
    public static void registerAll() {
        // classloading triggers all registrations
    }
}
