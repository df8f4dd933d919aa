/*
 * Checks how mobs deal with cash. They walk to dropped cash and pick it up, accept a note clicked
 * onto them, lose their cash to a sneaking click, may return it on request, and take an armed
 * gift. A mob's cash is read from GreedyMobManager and the player's pocket from CurrencyHelper.
 * Each test starts with an empty inventory and sneaking off, since sneaking turns a click into a
 * snatch.
 */
package com.cyvavik.xerindiandelight.customer;

import static com.cyvavik.xerindiandelight.customer.GreedyMobManager.getMobHeldCash;
import static org.junit.jupiter.api.Assertions.*;

import com.cyvavik.xerindiandelight.economy.CurrencyHelper;
import com.cyvavik.xerindiandelight.registry.ModItems;
import host.Launcher;
import java.util.Collections;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Job 27: villagers and golems fetch dropped cash, take it from the hand and give it back. */
class GreedyMobTest {
    static Launcher host;

    @BeforeAll
    static void start() throws Exception {
        host = new Launcher();
    }

    @BeforeEach
    void emptyPockets() {
        Collections.fill(host.player.method_31548().field_7547, class_1799.field_8037);
        host.run("sneak off");
    }

    static String click(class_1297 e) {
        return host.run("interact " + e.method_5628());
    }

    static int pocket() {
        return CurrencyHelper.getPlayerCash(host.player);
    }

    static <T extends class_1297> T spawn(class_1299<T> type, double x, double z) {
        T mob = type.method_5883(host.server);
        mob.method_5814(x, 64, z);
        host.server.method_8649(mob);
        return mob;
    }

    static class_1542 coins(double x, double z) {
        // Each pile is three ₹5 coins, worth 15.
        class_1542 item = new class_1542(host.server, x, 64, z, new class_1799(ModItems.COIN_5, 3));
        host.server.method_8649(item);
        return item;
    }

    @Test
    void villagerFetchesDroppedCashTakesANoteGivesItBackAndAGolemTakesAnArmedGift() {
        class_1646 villager = spawn(class_1299.field_6077, 0.5, 8.5);
        host.run("give note_10 2");
        host.run("look 0.5 64 8.5");
        host.run("drop");
        // The dropped note is taken as the entity added last to the server's list.
        class_1297 note = host.server.entities().get(host.server.entities().size() - 1);
        assertTrue(host.run("tick 40").contains("[villager] Arre wah! Gira hua paisa (₹10) mil gaya!"));
        assertTrue(note instanceof class_1542 && note.method_31481());
        assertEquals(10, getMobHeldCash(villager.method_5667()));

        // The remaining ₹10 note in hand goes to the villager, raising its cash from 10 to 20 and
        // leaving the hand empty.
        assertTrue(click(villager).contains("₹10 ke liye bahut shukriya"));
        assertTrue(host.player.method_31548().method_7391().method_7960());
        assertEquals(20, getMobHeldCash(villager.method_5667()));

        host.run("sneak on");
        // A sneaking click moves the mob's whole ₹20 into the pocket and leaves the mob with 0.
        assertTrue(click(villager).contains("zabardasti mujhse ₹20 chheen liya"));
        assertEquals(20, pocket());
        assertEquals(0, getMobHeldCash(villager.method_5667()));
        host.run("sneak off");

        click(villager); // the 20 note back in hand goes to the villager again
        String asked = click(villager);
        // Asking for the money back has two outcomes, and both are accepted: the ₹20 returns to
        // the pocket, or it stays with the villager.
        boolean agreed = asked.contains("Ye lijiye aapka ₹20 pyaar se wapas");
        assertTrue(agreed || asked.contains("Mai wapas nahi dunga"), asked);
        assertEquals(agreed ? 20 : 0, pocket());
        assertEquals(agreed ? 0 : 20, getMobHeldCash(villager.method_5667()));

        class_1439 golem = spawn(class_1299.field_6147, -3.5, 0.5);
        host.run("give note_10 2");
        host.run("look 0 200 0");
        assertTrue(host.run("/xer gift 20").contains("[Xer Gift Armed] ₹20 ready hai!"));
        int before = pocket();
        assertTrue(click(golem).contains("Iron Golem ne ₹20 gift le liya"));
        assertEquals(before - 20, pocket());
        assertEquals(20, getMobHeldCash(golem.method_5667()));
        assertFalse(golem.method_6026().isEmpty());
    }

    @Test
    void theNearestMobWithinTwelveBlocksWalksOverAndPicksUpOnlyOnceClose() {
        class_1542 near = coins(100.5, 100.5);
        // The three groups stand 30 blocks apart. In the first, a villager is 1.5 blocks from its
        // coins; in the second, a villager is 1.6 away and a golem 5 away; in the third, a lone
        // villager is 13 away.
        class_1646 atOnePointFive = spawn(class_1299.field_6077, 100.5, 102.0);
        class_1542 farther = coins(130.5, 100.5);
        class_1646 atOnePointSix = spawn(class_1299.field_6077, 130.5, 102.1);
        class_1439 golem = spawn(class_1299.field_6147, 130.5, 95.5);
        class_1542 alone = coins(160.5, 100.5);
        class_1646 atThirteen = spawn(class_1299.field_6077, 160.5, 113.5);

        host.run("tick 4");
        assertTrue(near.method_31481());
        assertEquals(15, getMobHeldCash(atOnePointFive.method_5667()));
        // After 4 ticks only the pile 1.5 away is taken; the one 1.6 away is not.
        assertFalse(farther.method_31481());

        host.run("tick 4");
        assertTrue(farther.method_31481());
        // The villager had to move toward the coins, lowering its z, before picking them up. The
        // golem, being farther, stays put with nothing.
        assertTrue(atOnePointSix.method_23321() < 102.1);
        assertEquals(15, getMobHeldCash(atOnePointSix.method_5667()));
        assertEquals(0, getMobHeldCash(golem.method_5667()));
        assertEquals(95.5, golem.method_23321());

        host.run("tick 40");
        assertFalse(alone.method_31481());
        // At 13 blocks, beyond the 12-block reach, the villager never moves and the coins stay
        // even after 40 ticks.
        assertEquals(113.5, atThirteen.method_23321());
    }

    @Test
    void anArmedGiftComesFirstThenCashInHandThenTheSnatchAndOnlyThenTheOrder() {
        host.run("/xer role chef");
        class_1646 customer = spawn(class_1299.field_6077, -20.5, 0.5);
        host.run("give note_50");
        host.run("look 0 200 0");
        host.run("/xer gift 20");
        // With a ₹50 note in hand, the armed ₹20 gift comes before handing the note over, leaving
        // 30 in the pocket.
        assertTrue(click(customer).contains("₹20 gift kar diye"));
        assertEquals(30, pocket());

        // The change comes back as a ₹20 note in hand, which the next click gives away, so the
        // customer holds 40.
        assertTrue(host.player.method_31548().method_7391().method_31574(ModItems.NOTE_20));
        assertTrue(click(customer).contains("₹20 ke liye bahut shukriya"));
        assertEquals(40, getMobHeldCash(customer.method_5667()));

        host.run("give samosa");
        assertTrue(host.player.method_31548().method_7391().method_31574(ModItems.SAMOSA));
        host.run("sneak on");
        // Even with a samosa in hand, the sneaking click snatches the cash instead of serving; the
        // pocket goes from 10 to 50 and the samosa stays.
        assertTrue(click(customer).contains("₹40 chheen liya"));
        host.run("sneak off");
        assertEquals(50, pocket());
        assertEquals(1, host.player.method_31548().method_7391().method_7947());

        host.player.method_31548().field_7547.set(0, class_1799.field_8037);
        // Only once the hand is emptied does the click show the order.
        assertTrue(click(customer).contains("Namaste! Mujhe"));
    }
}
