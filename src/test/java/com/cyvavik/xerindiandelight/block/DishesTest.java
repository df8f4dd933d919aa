/*
 * Drives the shared host through Play with typed lines to eat dishes from the hand and from placed
 * blocks. It then reads food level, saturation, effects, block states and dropped items from the
 * printed text. All tests share one host and one world, so each places its dish at its own
 * coordinates. Each also calls hungry first, so earlier meals leave no saturation or effects
 * behind.
 */
package com.cyvavik.xerindiandelight.block;

import static com.cyvavik.xerindiandelight.block.Play.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1702;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 4 to 8: dishes eaten from the hand or placed and eaten bite by bite, picked up, tableware. */
class DishesTest {
    /**
     * Runs once before any test; every test here then uses that one world, which is why no two
     * tests place at the same spot.
     */
    @BeforeAll
    static void load() throws Exception {
        host();
    }

    /** Food level set by the `hunger` line; saturation and effects cleared so each test starts alike. */
    static class_1702 hungry(int food) {
        run("hunger " + food);
        host.player.method_6026().clear();
        class_1702 hunger = host.player.method_7344();
        // Starting saturation at zero makes the value read after one bite equal that bite's own
        // gain, which the portion table checks.
        hunger.method_7581(0);
        return hunger;
    }

    @Test
    void eatingAHeldSamosaFeedsAndGivesItsEffect() {
        hold("samosa");
        hungry(4);
        String inv = run("eat", "inv");
        // From food 4 the whole samosa adds 3 × 2 = 6, reaching 10, and 3 × 3.2 = 9.6 saturation;
        // the single held item is used up.
        assertTrue(inv.contains("hunger 10 saturation 9.6"), inv);
        assertTrue(inv.contains("effect minecraft:field_5917 900 0"), inv);
        assertFalse(inv.contains("xer_indian_delight:samosa"), inv);
    }

    @Test
    void aPlacedSamosaFacesThePlayerAndIsEatenInThreeBites() {
        run("look 4.5 64 1.5");
        // The look line set just before decides the facing the placed plate records, here west.
        place("samosa", 4, 1);
        assertEquals("> block 4 64 1\nxer_indian_delight:samosa_plate[facing=west,bites=0]\n", block(4, 64, 1));
        class_1702 hunger = hungry(10);
        // Each bite adds 2 food and 3.2 saturation, so from 10 and 0 the first bite reaches 12 and
        // 3.2.
        String inv = run("use 4 64 1", "inv");
        assertTrue(block(4, 64, 1).contains("samosa_plate[facing=west,bites=1]"));
        assertTrue(inv.contains("hunger 12 saturation 3.2") && inv.contains("effect minecraft:field_5917 900 0"), inv);
        run("use 4 64 1");
        assertTrue(block(4, 64, 1).contains("bites=2"));
        run("use 4 64 1");
        // The third bite replaces the dish with the empty food plate, having added 10 + 3 × 2 = 16
        // food and 3 × 3.2 = 9.6 saturation.
        assertTrue(block(4, 64, 1).contains("xer_indian_delight:food_plate_block"));
        assertEquals(16, hunger.method_7586());
        assertEquals(9.6f, hunger.method_7589(), 1e-4);
    }

    /** Portions: maxBites + 1; nutrition split with integer division; tableware by dish. */
    @Test
    void eachDishSplitsItsFoodAndLeavesItsTableware() {
        // Each row holds one dish's item, its portions, the food and saturation per bite, and the
        // tableware it leaves. For example, biryani's 4 portions at 2 food each take food from 10
        // to 18.
        String[][] dishes = { // item, portions, nutrition per bite, saturation per bite, tableware
            {"samosa", "3", "2", "3.2", "food_plate_block"},
            {"kachori", "3", "2", "3.2", "food_plate_block"},
            {"dahi_chutney_bowl", "2", "2", "3.0", "clay_bowl_block"},
            {"gulab_jamun_plate", "3", "2", "2.4", "food_plate_block"},
            {"masala_chai", "2", "2", "1.6", "clay_bowl_block"},
            {"biryani_handi", "4", "2", "6.0", "clay_bowl_block"}};
        // Each dish goes two blocks further west along z -20, from x -22 to -32, so no dish lands
        // on the previous dish's tableware.
        int x = -20;
        for (String[] dish : dishes) {
            x -= 2;
            place(dish[0], x, -20);
            class_1702 hunger = hungry(10);
            int portions = 0;
            // Stops once the state loses its bites property, that is when tableware has replaced
            // the dish. The cap of 6 ends a dish that never empties, so the count assertion fails
            // instead of the loop running forever.
            while (block(x, 64, -20).contains("bites=") && portions < 6) {
                run("use " + x + " 64 -20");
                // Only the first bite's saturation is compared, since hungry's zero start makes it
                // equal the per-bite value.
                if (portions++ == 0) assertEquals(Float.parseFloat(dish[3]), hunger.method_7589(), 1e-4, dish[0]);
            }
            assertEquals(Integer.parseInt(dish[1]), portions, dish[0]);
            assertEquals(10 + portions * Integer.parseInt(dish[2]), hunger.method_7586(), dish[0]);
            assertTrue(block(x, 64, -20).contains("xer_indian_delight:" + dish[4] + "\n"), dish[0]);
        }
        String inv = run("inv"); // biryani gave both its effects in full on its last bite
        assertTrue(inv.contains("field_5910 1200 0") && inv.contains("field_5922 100 0"), inv);
    }

    @Test
    void aFullPlayerPassesUnlessCreative() {
        place("gulab_jamun_plate", 6, -4);
        hungry(20);
        run("use 6 64 -4");
        // At food 20 the use does nothing: bites stays 0 and food stays 20.
        assertTrue(block(6, 64, -4).contains("bites=0"));
        assertEquals(20, host.player.method_7344().method_7586());
        // The finally block turns creative off even if the use throws, so later tests in this
        // shared host get a non-creative player.
        host.player.creative = true;
        try {
            run("use 6 64 -4");
        } finally {
            host.player.creative = false;
        }
        assertTrue(block(6, 64, -4).contains("bites=1"));
    }

    @Test
    void sneakingWithAnEmptyHandTakesTheDishBack() {
        place("kachori", -3, 0);
        hungry(10);
        hold("clay_bowl"); // a full hand eats even when sneaking
        run("sneak on", "use -3 64 0");
        assertTrue(block(-3, 64, 0).contains("bites=1]"));
        // After switching to slot 8, which this test treats as an empty hand, the sneaking use
        // removes the block. It drops a whole kachori item even though one bite was already eaten.
        run("slot 8", "use -3 64 0", "sneak off");
        assertTrue(block(-3, 64, 0).contains("minecraft:air"));
        assertTrue(run("entities").contains("minecraft:item \"item\" at -2.50 64.20 0.50 holding 1x xer_indian_delight:kachori\n"));
    }

    @Test
    void emptyTablewareCanBePlaced() {
        // The empty clay_bowl and food_plate items place the clay_bowl_block and food_plate_block
        // blocks.
        place("clay_bowl", 8, 8);
        place("food_plate", 10, 8);
        assertTrue(block(8, 64, 8).contains("xer_indian_delight:clay_bowl_block"));
        assertTrue(block(10, 64, 8).contains("xer_indian_delight:food_plate_block"));
    }
}
