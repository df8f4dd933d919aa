/*
 * Builds hotels with the spawner block at far-apart spots in one shared world. It checks sample
 * blocks, named mobs at exact positions, the teleport commands, and the counter and dining
 * positions held by RestaurantEconomy. It also spawns the VIP owner from its egg.
 */
package com.cyvavik.xerindiandelight.block;

import static com.cyvavik.xerindiandelight.block.Play.*;
import static org.junit.jupiter.api.Assertions.*;

import com.cyvavik.xerindiandelight.economy.RestaurantEconomy;
import net.minecraft.class_2338;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 12 and 29: the hotel spawner and the VIP spawn egg. */
class HotelTest {
    @BeforeAll
    static void load() throws Exception {
        host();
    }

    /**
     * Places the spawner, checks that it stands, then uses it and returns the reply to the build.
     */
    static String hotel(int x, int z) {
        place("hotel_spawner_block", x, z);
        assertTrue(block(x, 64, z).contains("xer_indian_delight:hotel_spawner_block"));
        return run("use " + x + " 64 " + z);
    }

    static void assertBlock(String expected, int x, int y, int z) {
        String state = block(x, y, z);
        // Matches a block id either alone on its line or followed by its properties, so
        // restaurant_chair matches with or without a facing, but a longer id does not.
        assertTrue(state.contains(expected + "\n") || state.contains(expected + "["), state);
    }

    @Test
    void theSpawnerBuildsAFurnishedHotelWithItsGuests() {
        assertTrue(hotel(20, 20).contains("Xer's Grand VIP Indian Hotel and Bakery is now open!\n"));
        assertBlock("minecraft:field_10346", 20, 64, 20); // floor, checkered
        assertBlock("minecraft:field_23873", 21, 64, 20);
        assertBlock("minecraft:field_9978", 21, 70, 20); // ceiling
        assertBlock("minecraft:field_10289", 20, 65, 16); // counter, dishes on it
        assertBlock("minecraft:field_10536", 20, 65, 15); // the owner stands on the carpet behind it, clear of the back row
        assertBlock("xer_indian_delight:samosa_plate", 17, 66, 16);
        assertBlock("xer_indian_delight:restaurant_table", 25, 65, 24);
        assertBlock("xer_indian_delight:masala_chai_block", 25, 66, 24);
        assertBlock("xer_indian_delight:hotel_bell", 25, 65, 23);
        assertBlock("xer_indian_delight:restaurant_chair[facing=east]", 24, 65, 24);
        assertBlock("xer_indian_delight:restaurant_chair[facing=west]", 26, 65, 24);
        String entities = run("entities");
        for (String mob : new String[] {"vip_shopkeeper \"VIP Hotel Owner\" at 20.50 65.00 15.50",
                "villager \"VIP Foodie\" at 13.50 65.00 21.50", "villager \"Happy Customer\" at 26.50 65.00 24.50",
                "iron_golem \"Hotel Bouncer\" at 20.50 65.00 25.50", "cow \"Royal Dairy Cow\" at 15.50 65.00 24.50",
                "sheep \"Fluffy Foodie\" at 24.50 65.00 24.50", "pig \"Hungry Piggy\" at 16.50 65.00 23.00"}) {
            // Each mob is matched by type, custom name and position, under either the minecraft
            // namespace or the mod's.
            assertTrue(entities.contains(" minecraft:" + mob + "\n") || entities.contains(" xer_indian_delight:" + mob + "\n"), mob);
        }
        // For the hotel at 20 20, the counter point is the owner's spot at z 15 and the customer
        // point is at z 22.
        assertTrue(run("/xer tp counter", "entities").contains(" minecraft:player \"player\" at 20.50 65.00 15.50\n"));
        assertTrue(run("/xer tp customer", "entities").contains(" minecraft:player \"player\" at 20.50 65.00 22.50\n"));
    }

    /** The counter point is a row in front of the counter, the dining point two south of the centre: each build moves them. */
    @Test
    void eachHotelSetsItsCounterAndDiningPoints() {
        hotel(-60, -40);
        // For the hotel at -60 -40 the points land at z -45 and -38: five north and two south of
        // the centre, just as z 15 and 22 are for centre 20.
        assertEquals(new class_2338(-60, 65, -45), RestaurantEconomy.getCounterPos());
        assertEquals(new class_2338(-60, 65, -38), RestaurantEconomy.getDiningPos());
        assertBlock("minecraft:field_10289", -60, 65, -44);
        // -60 + -39 = -99 is odd, like 21 + 20 = 41 in the first build, so both give field_23873.
        assertBlock("minecraft:field_23873", -60, 64, -39); // odd sum, negative
    }

    @Test
    void theSpawnEggSpawnsTheVipOwner() {
        hold("vip_shopkeeper_spawn_egg");
        // Using the egg on the top of the block at y 63 puts the owner at the centre of the block
        // above, at y 64.
        run("use -5 63 -5");
        assertTrue(run("entities").contains(" xer_indian_delight:vip_shopkeeper \"VIP Hotel Owner\" at -4.50 64.00 -4.50\n"));
    }
}
