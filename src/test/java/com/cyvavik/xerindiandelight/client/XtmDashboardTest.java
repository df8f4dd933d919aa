/*
 * Unlocks the XTM screen once, before all tests, by placing an XTM at 0 64 3, setting PIN 1234 and
 * ejecting. Each test then reopens the screen, clicks buttons by their labels and reads the
 * printed text. The tests share the host, its bank balance and the player's cash.
 */
package com.cyvavik.xerindiandelight.client;

import static org.junit.jupiter.api.Assertions.*;

import com.cyvavik.xerindiandelight.economy.RestaurantEconomy;

import host.Launcher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 14: the XTM dashboard, unlocked by setting the PIN on the screen. */
class XtmDashboardTest {
    static Launcher host;

    @BeforeAll
    static void unlock() throws Exception {
        host = new Launcher();
        host.run("give xtm");
        // Using the top of the block at y 63 places the XTM at 0 64 3, the spot every later use
        // opens.
        host.run("use 0 63 3");
        host.run("use 0 64 3");
        host.run("type 1234");
        host.run("click SET SECRET PIN");
        host.run("click EJECT CARD / EXIT");
    }

    @Test
    void presetsAndMaxFillAmountThatDepositsAndWithdrawsThroughCommands() {
        host.run("give note_500 2");
        host.run("use 0 64 3");
        // MAX fills the field with the pocket cash, two 500 notes making 1000, and the ₹500 preset
        // replaces that value.
        assertTrue(host.run("click MAX").contains("<1000>"));
        assertTrue(host.run("click ₹500").contains("<500>"));
        String out = host.run("click DEPOSIT CASH");
        assertTrue(out.contains("[Xer Bank] Safaltapoorvak ₹500 jama kar diye gaye hain! Current Balance: ₹500."));
        assertTrue(out.contains("Account Balance: ₹500 | Pocket Cash: ₹500 | Deposited ₹500 into Xer Bank!"));
        host.run("type 200");
        // After the 500 deposit, withdrawing 200 leaves 300 in the account and 700 in the pocket.
        out = host.run("click WITHDRAW CASH");
        assertTrue(out.contains("Account Balance: ₹300 | Pocket Cash: ₹700 | Withdrew ₹200 in Cash!"));
    }

    @Test
    void emptyOrUncoveredAmountsAreRefused() {
        // Refusals must leave the balance exactly as found, whatever earlier tests left in it.
        int balance = RestaurantEconomy.getBalance();
        host.run("use 0 64 3");
        host.run("type");
        assertTrue(host.run("click WITHDRAW CASH").contains("Enter a valid positive Rupee amount!"));
        host.run("type 999999");
        assertTrue(host.run("click WITHDRAW CASH").contains("Insufficient Bank Balance! (You have: ₹"));
        String out = host.run("click DEPOSIT CASH");
        assertTrue(out.contains("Not enough cash in pocket! (You have: ₹"));
        // The refused deposit prints none of the bank's own reply lines.
        assertFalse(out.contains("[Xer"));
        assertEquals(balance, RestaurantEconomy.getBalance());
    }

    @Test
    void changePinGoesBackToSetupAndEjectCloses() {
        host.run("use 0 64 3");
        assertTrue(host.run("click CHANGE PIN").contains("CREATE YOUR 4-DIGIT PIN"));
        host.run("use 0 64 3");
        assertFalse(host.run("click EJECT CARD / EXIT").contains("screen:"));
        // Ejecting leaves no screen open.
        assertNull(host.minecraft.field_1755);
    }
}
