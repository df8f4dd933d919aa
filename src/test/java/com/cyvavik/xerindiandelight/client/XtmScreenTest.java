/*
 * Opens a freshly placed XTM in its own Launcher and checks the PIN setup screen. Inputs
 * containing letters are refused without storing a PIN. The input 1234 is stored, and it opens the
 * dashboard with zero balance and zero cash.
 */
package com.cyvavik.xerindiandelight.client;

import static org.junit.jupiter.api.Assertions.*;

import com.cyvavik.xerindiandelight.economy.RestaurantEconomy;

import host.Launcher;
import org.junit.jupiter.api.Test;

/** Jobs 13 and 14: a placed XTM opens the screen, which sets a 4-digit PIN and shows the dashboard. */
class XtmScreenTest {

    @Test
    void placedXtmOpensPinSetupThatTakesOnlyFourDigits() throws Exception {
        Launcher host = new Launcher();
        host.run("give xtm");
        host.run("use 0 63 3");
        String screen = host.run("use 0 64 3");
        assertTrue(screen.contains("CREATE YOUR 4-DIGIT PIN"));
        assertTrue(screen.contains("XER BANK 24x7 XTM | <e.g. 1234> | [SET SECRET PIN]"), "the widgets draw over the card");

        // Both a three-character and a four-character input with letters are refused, so the right
        // length alone does not pass.
        for (String bad : new String[] {"12a", "12ab"}) {
            host.run("type " + bad);
            assertTrue(host.run("click SET SECRET PIN").contains("PIN must be exactly 4 digits (0-9)!"), bad);
            assertFalse(RestaurantEconomy.hasPin());
        }

        host.run("type 1234");
        String out = host.run("click SET SECRET PIN");
        assertTrue(out.contains("[Xer Bank] Badhai ho! Aapka 4-digit XTM ATM PIN '1234' safaltapoorvak set ho gaya hai!"));
        assertTrue(out.contains("Account Balance: ₹0 | Pocket Cash: ₹0"));
        // The PIN the screen set is the one RestaurantEconomy now accepts.
        assertTrue(RestaurantEconomy.checkPin("1234"));
    }
}
