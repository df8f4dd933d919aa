/*
 * Drives the gift command through a host Launcher that the class builds once, and checks the three
 * ways a gift can end: paid at once to the mob the player looks at, armed and paid on the next
 * interact, or refused for want of pocket cash. Each test spawns named mobs, gives the player
 * currency items and aims with "look". It then compares the reply text, the cash GreedyMobManager
 * records for each mob, and the pocket cash CurrencyHelper counts.
 */
package com.cyvavik.xerindiandelight.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyvavik.xerindiandelight.customer.GreedyMobManager;
import com.cyvavik.xerindiandelight.economy.CurrencyHelper;
import host.Launcher;
import java.util.Collections;
import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Job 18: /xer gift [money] <amount> to the villager looked at, or armed for the next click. */
class GiftCommandTest {
    static Launcher host;

    @BeforeAll
    static void load() throws Exception {
        host = new Launcher();
    }

    @BeforeEach
    void reset() {
        // Clearing the inventory resets pocket cash to zero, so every asserted sum comes only from
        // the test's own give commands.
        Collections.fill(host.player.method_31548().field_7547, class_1799.field_8037);
        host.run("slot 0");
    }

    private static class_1646 villager(String name, double x, double z) {
        class_1646 villager = new class_1646(class_1299.field_6077, host.server);
        villager.method_5814(x, 64, z);
        villager.method_5665(class_2561.method_43470(name));
        host.server.method_8649(villager);
        return villager;
    }

    private static int held(class_1646 mob) {
        return GreedyMobManager.getMobHeldCash(mob.method_5667());
    }

    private static int cash() {
        return CurrencyHelper.getPlayerCash(host.player);
    }

    @Test
    void giftPaysTheNearestVillagerLookedAtWithinFiveBlocks() {
        // Both mobs stand on the line the player looks along, one block apart; the payment must
        // reach the nearer one and leave the other at 0.
        class_1646 near = villager("Raju", 3.5, 0.5);
        class_1646 behind = villager("Shyam", 4.5, 0.5);
        host.run("give note_100");
        host.run("look 3.5 65 0.5");
        assertTrue(host.run("/xer gift 50").contains("Safaltapoorvak ₹50 Raju ko gift kar diye gaye hain!"));
        assertEquals(50, held(near));
        assertEquals(0, held(behind));
        // A ₹100 note minus the ₹50 gift leaves 50 in the pocket.
        assertEquals(50, cash());
    }

    @Test
    void giftWithNothingLookedAtIsArmedAndPaidOnTheNextClick() {
        // The mob is eight blocks away and the player looks up, so no mob is in sight and the
        // command arms the gift instead of paying.
        class_1646 far = villager("Munna", 0.5, -8.5);
        host.run("give note_100");
        host.run("look 0.5 100 0.5");
        assertTrue(host.run("/xer gift money 50").contains("[Xer Gift Armed] ₹50 ready hai!"));
        // Arming takes nothing; the 100 stays until the interact pays 50.
        assertEquals(100, cash());
        String paid = host.run("interact " + far.method_5628());
        assertTrue(paid.contains("Aapne Munna ko safaltapoorvak ₹50 gift kar diye!"), paid);
        assertEquals(50, held(far));
        assertEquals(50, cash());
    }

    @Test
    void giftIsRefusedWithoutTheCashAndArmsNothing() {
        class_1646 target = villager("Chotu", -3.5, 0.5);
        host.run("give note_20");
        host.run("look -3.5 65 0.5");
        assertTrue(host.run("/xer gift 50").contains("Apke paas itna cash nahi hai! Pocket me sirf ₹20 cash hai."));
        // Selecting slot 1 keeps the note out of the clicking hand, so the mob's cash could only
        // change through an armed gift; 0 shows the refused command armed none.
        host.run("slot 1");
        host.run("interact " + target.method_5628());
        assertEquals(0, held(target));
        assertEquals(20, cash());
    }
}
