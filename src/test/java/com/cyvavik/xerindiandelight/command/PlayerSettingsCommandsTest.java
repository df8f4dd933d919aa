/*
 * Runs the pin, hud, role and balance commands on one host Launcher and reads the results back
 * from RestaurantEconomy's static state. Nothing is reset between tests, so the hud and balance
 * tests first set the visibility, role, ownership and bank balance their assertions depend on.
 */
package com.cyvavik.xerindiandelight.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyvavik.xerindiandelight.economy.RestaurantEconomy;
import host.Launcher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 19, 21, 22, 24: /xer pin, hud, role and balance. */
class PlayerSettingsCommandsTest {
    static Launcher host;

    @BeforeAll
    static void load() throws Exception {
        host = new Launcher();
    }

    @Test
    void pinSetStoresFourDigitsOnlyAndStatusReportsIt() {
        assertTrue(host.run("/xer pin status").contains("Aapne abhi tak ATM PIN set nahi kiya hai."));
        // The three inputs fail in different ways: one has a letter, one is a digit short and one
        // is a digit long. None of them may store a pin.
        for (String bad : new String[] {"12a4", "123", "12345"}) {
            assertTrue(host.run("/xer pin set " + bad).contains("PIN must be exactly 4 digits"), bad);
        }
        assertFalse(RestaurantEconomy.hasPin());
        assertTrue(host.run("/xer pin set 1234").contains("PIN '1234' safaltapoorvak set ho gaya hai!"));
        assertTrue(RestaurantEconomy.checkPin("1234"));
        assertTrue(host.run("/xer pin status").contains("Aapka ATM PIN set hai."));
    }

    @Test
    void hudToggleShowAndHideSwitchTheWallet() {
        // Starting from visible fixes what the first toggle must report.
        RestaurantEconomy.setHudVisible(true);
        assertTrue(host.run("/xer hud toggle").contains("Screen balance display ab: HIDDEN"));
        assertFalse(RestaurantEconomy.isHudVisible());
        assertTrue(host.run("/xer hud toggle").contains("Screen balance display ab: VISIBLE"));
        assertTrue(RestaurantEconomy.isHudVisible());
        assertTrue(host.run("/xer hud hide").contains("Screen balance display HIDE ho gaya!"));
        assertFalse(RestaurantEconomy.isHudVisible());
        assertTrue(host.run("/xer hud show").contains("Screen balance display VISIBLE ho gaya!"));
        assertTrue(RestaurantEconomy.isHudVisible());
    }

    @Test
    void roleSetsEachRoleAndManagerGetsABadge() {
        assertTrue(host.run("/xer role boss").contains("Role set to BOSS / OWNER."));
        assertEquals("BOSS", RestaurantEconomy.getRole());
        assertTrue(host.run("/xer role chef").contains("Role set to CHEF."));
        assertEquals("CHEF", RestaurantEconomy.getRole());
        // Only the manager role hands out the badge, so none exists after boss and chef.
        assertFalse(host.run("inv").contains("manager_badge"));
        assertTrue(host.run("/xer role manager").contains("Aap ab official Hotel Manager hain!"));
        assertEquals("MANAGER", RestaurantEconomy.getRole());
        assertTrue(host.run("inv").contains("1x xer_indian_delight:manager_badge"));
        assertTrue(host.run("/xer role reset").contains("Role reset to NONE."));
        assertEquals("NONE", RestaurantEconomy.getRole());
    }

    @Test
    void balanceReportsBankPocketRoleAndOwnership() {
        RestaurantEconomy.setOwned(false);
        RestaurantEconomy.setRole("CHEF");
        // Withdrawing the whole balance brings the bank to 0, so after the deposit it reads
        // exactly ₹1,200.
        RestaurantEconomy.withdraw(RestaurantEconomy.getBalance());
        RestaurantEconomy.deposit(1200);
        // Three ₹5 coins make ₹15 of pocket cash, reported apart from the bank.
        host.run("give coin_5 3");
        String out = host.run("/xer balance");
        assertTrue(out.contains("[Xer Economy] Bank Balance: ₹1,200 | Pocket Cash: ₹15 | Role: CHEF | Hotel: NOT OWNED"), out);
        RestaurantEconomy.setOwned(true);
        // Once the hotel is owned, the balance shows BOSS even though the stored role is still
        // CHEF.
        assertTrue(host.run("/xer balance").contains("Role: BOSS | Hotel: OWNED (Boss)"));
    }
}
