/*
 * Places bells, tables and chairs through Play and checks the text replies, the resulting block
 * states and the seat entities. The bell serves only onto a restaurant table one block south of it
 * whose space above holds air or an empty food plate, and it answers with SERVED or BUSY. Chairs
 * spawn a seat entity that carries the player; the seat is removed on a tick once it is empty or
 * its chair is gone. The backrest test reads the chair's shape boxes directly.
 */
package com.cyvavik.xerindiandelight.block;

import static com.cyvavik.xerindiandelight.block.Play.*;
import static org.junit.jupiter.api.Assertions.*;

import com.cyvavik.xerindiandelight.registry.ModBlocks;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.class_238;
import net.minecraft.class_2350;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 9 to 11: the service bell, the chair and its seat, the restaurant table. */
class FurnitureTest {
    /**
     * The two lines that end a successful ring; callers match with endsWith, so any earlier output
     * in the same reply does not matter.
     */
    static final String SERVED = "[VIP Waiter] Ding! Here is your fresh order, sir! Placed on your table. Enjoy!\n"
            + "[VIP Waiter] Teleporting back to the counter...\n";
    static final String BUSY = "[VIP Waiter] Ding! At your service, sir! Your table already has a dish served.\n";
    /**
     * Any of five dishes facing north with no bites eaten; dahi is not among them, so a served
     * dahi fails the match.
     */
    static final Pattern DISH = Pattern.compile("xer_indian_delight:(samosa_plate|kachori_plate|biryani_handi_block"
            + "|masala_chai_block|gulab_jamun_plate_block)\\[facing=north,bites=0]\n");

    @BeforeAll
    static void load() throws Exception {
        host();
    }

    /** A bell at x 64 z with a table south of it (z + 1). */
    static void bellAndTable(int x, int z) {
        place("restaurant_table", x, z + 1);
        place("hotel_bell", x, z);
    }

    @Test
    void ringingTheBellServesADishOntoTheTableSouthOfIt() {
        bellAndTable(2, 2);
        assertTrue(block(2, 64, 3).contains("xer_indian_delight:restaurant_table\n"));
        assertTrue(run("use 2 64 2").endsWith(SERVED));
        String dish = block(2, 65, 3);
        assertTrue(DISH.matcher(dish).find(), dish);
        assertTrue(run("use 2 64 2").endsWith(BUSY));
        assertEquals(dish, block(2, 65, 3));
        // Thirty rounds of an empty-handed sneaking use that takes the dish back, followed by
        // another ring, and each round must serve one of the five dishes.
        for (int i = 0; i < 30; i++) { // take the dish away and ring again: never dahi
            run("slot 8", "sneak on", "use 2 65 3", "sneak off", "use 2 64 2");
            assertTrue(DISH.matcher(block(2, 65, 3)).find());
        }
    }

    @Test
    void theBellServesOnlyOntoATableSouthWithAirOrAFoodPlateOnIt() {
        place("restaurant_table", 6, 1); // north of the bell: not served
        place("hotel_bell", 6, 2);
        // With no table to the south, the reply is the BUSY line and nothing lands on the table to
        // the north.
        assertTrue(run("use 6 64 2").endsWith(BUSY));
        assertTrue(block(6, 65, 1).contains("minecraft:air"));

        bellAndTable(8, 2);
        hold("food_plate");
        // A placed empty food plate counts as free, so the next ring replaces it with a dish.
        run("use 8 64 3");
        assertTrue(block(8, 65, 3).contains("food_plate_block"));
        assertTrue(run("use 8 64 2").endsWith(SERVED));
        assertTrue(DISH.matcher(block(8, 65, 3)).find());

        bellAndTable(10, 2);
        hold("clay_bowl");
        run("use 10 64 3");
        // An empty clay bowl does not count as free: the bell answers BUSY and the bowl stays.
        assertTrue(run("use 10 64 2").endsWith(BUSY));
        assertTrue(block(10, 65, 3).contains("clay_bowl_block"));
    }

    static String seat(int x, int z) {
        // Seats sit at the block centre, 0.35 above the chair's base; optional group 2 marks a
        // seat ridden by entity #1. The method returns the id, the id plus " ridden", or "none".
        Matcher m = Pattern.compile(String.format("#(\\d+) xer_indian_delight:seat \"seat\" at %.2f 64.35 %.2f( rider #1)?\n", x + .5, z + .5))
                .matcher(run("entities"));
        return m.find() ? m.group(1) + (m.group(2) == null ? "" : " ridden") : "none";
    }

    @Test
    void clickingAChairSeatsThePlayerUntilTheySneak() {
        // Looking 9 blocks toward negative z makes the chair placed next record facing=south.
        run("look " + host.player.method_23317() + " 64 " + (host.player.method_23321() - 9)); // north
        place("restaurant_chair", 5, -6);
        assertTrue(block(5, 64, -6).contains("restaurant_chair[facing=south]"));
        run("use 5 64 -6");
        String id = seat(5, -6).split(" ")[0];
        assertEquals(id + " ridden", seat(5, -6));
        assertTrue(run("inv").contains("vehicle #" + id + "\n"));
        run("sneak on");
        assertEquals(id, seat(5, -6)); // got off; the seat waits for the next tick
        run("use 5 64 -6"); // sneaking: nothing
        // While sneaking, the use neither seats the player nor mounts a seat.
        assertTrue(run("inv").contains("vehicle none"));
        run("sneak off", "use 5 64 -6");
        // The id is unchanged, so the seat left empty was reused before any tick removed it.
        assertEquals(id + " ridden", seat(5, -6)); // the same seat again
        run("sneak on", "tick");
        // One tick with the seat empty removes it.
        assertEquals("none", seat(5, -6));
        run("sneak off");
    }

    @Test
    void theSeatGoesWhenItsChairIsGone() {
        place("restaurant_chair", -5, -6);
        run("use -5 64 -6");
        assertTrue(seat(-5, -6).endsWith(" ridden"));
        // Removes the chair block directly on the server; the tick that follows removes the seat
        // and leaves the player with no vehicle.
        host.server.method_8650(new net.minecraft.class_2338(-5, 64, -6), false);
        run("tick");
        assertEquals("none", seat(-5, -6));
        assertTrue(run("inv").contains("vehicle none"));
    }

    @Test
    void theChairsBackrestFollowsFacing() {
        // Each row holds a facing, then the backrest's min x, min z, max x and max z in pixels.
        // The backrest spans y 9 to 18, above the block top; for example, north puts it at z 12 to
        // 14.
        Object[][] backrests = {
            {class_2350.field_11043, 2, 12, 14, 14}, {class_2350.field_11035, 2, 2, 14, 4},
            {class_2350.field_11034, 2, 2, 4, 14}, {class_2350.field_11039, 12, 2, 14, 14}};
        for (Object[] b : backrests) {
            var state = ModBlocks.RESTAURANT_CHAIR.method_9564().method_11657(RestaurantChairBlock.FACING, (class_2350) b[0]);
            // The shape is read with null level, position and context, so only the state decides
            // it, and it must hold 6 boxes.
            var boxes = ModBlocks.RESTAURANT_CHAIR.method_9530(state, null, null, null).method_1090();
            assertEquals(6, boxes.size());
            assertTrue(boxes.contains(new class_238((int) b[1] / 16.0, 9 / 16.0, (int) b[2] / 16.0,
                    (int) b[3] / 16.0, 18 / 16.0, (int) b[4] / 16.0)), b[0] + " " + boxes);
        }
    }
}
