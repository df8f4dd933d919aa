package com.cyvavik.xerindiandelight.client;

import static org.junit.jupiter.api.Assertions.*;

import host.Launcher;
import org.junit.jupiter.api.Test;

/** Job 14: with a PIN set by command, the first opening asks for it and unlocks only with it. */
class XtmUnlockTest {

    @Test
    void pinSetByCommandIsAskedForAndWrongOneRefused() throws Exception {
        Launcher host = new Launcher();
        host.run("/xer pin set 4321");
        host.run("give xtm");
        host.run("use 0 63 3");
        assertTrue(host.run("use 0 64 3").contains("AUTHENTICATION REQUIRED"));

        host.run("type 1234");
        String out = host.run("click UNLOCK / ENTER");
        assertTrue(out.contains("Incorrect PIN! Please try again."));
        assertFalse(out.contains("Account Balance"));

        host.run("type 4321");
        assertTrue(host.run("click UNLOCK / ENTER").contains("Account Balance: ₹0 | Pocket Cash: ₹0"));
    }
}
