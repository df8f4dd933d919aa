/*
 * Runs the bank commands on one Launcher and checks both the replies and the state behind them:
 * RestaurantEconomy's balance and flags, and the player's notes and coins as CurrencyHelper counts
 * them. Before each test the inventory is emptied and the balance, account and ownership are
 * reset, so the tests do not depend on their order. Deposit and deduct make change from larger
 * notes, and withdraw pays the largest pieces first.
 */
package com.cyvavik.xerindiandelight.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyvavik.xerindiandelight.economy.CurrencyHelper;
import com.cyvavik.xerindiandelight.economy.RestaurantEconomy;
import host.Launcher;
import java.util.Collections;
import net.minecraft.class_1799;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Jobs 16, 17, 20: /xer account open, deposit and withdraw, and the CurrencyHelper rules they rest on. */
class BankCommandsTest {
    static Launcher host;

    @BeforeAll
    static void load() throws Exception {
        host = new Launcher();
    }

    @BeforeEach
    void reset() {
        // Sets every slot of the field_7547 list to class_1799.field_8037, so cash given in an
        // earlier test does not carry over.
        Collections.fill(host.player.method_31548().field_7547, class_1799.field_8037);
        // Withdrawing the whole balance brings it to zero.
        RestaurantEconomy.withdraw(RestaurantEconomy.getBalance());
        RestaurantEconomy.setOwned(false);
        RestaurantEconomy.setHasAccount(false);
    }

    private int cash() {
        // The total rupee value of the notes and coins the player holds.
        return CurrencyHelper.getPlayerCash(host.player);
    }

    @Test
    void accountOpenOpensOnceThenReportsTheBalance() {
        assertTrue(host.run("/xer account open").contains("Account safaltapoorvak open ho gaya hai!"));
        assertTrue(RestaurantEconomy.hasAccount());
        // Deposits straight into the bank without taking cash, so the second open reports ₹1,500,
        // with a thousands separator.
        RestaurantEconomy.deposit(1500);
        assertTrue(host.run("/xer account open").contains("pehle se hi sakriya (active) hai! Balance: ₹1,500"));
        assertEquals(1500, RestaurantEconomy.getBalance());
    }

    @Test
    void depositTakesTheCashGivingChangeAndRaisesTheBalance() {
        host.run("/xer account open");
        host.run("give note_100");
        host.run("give note_50");
        // Pass one takes the 50, pass two breaks the 100 and gives 80 back as 50 + 20 + 10.
        assertTrue(host.run("/xer deposit 70").contains("₹70 jama kar diye gaye hain! Current Balance: ₹70."));
        assertEquals(70, RestaurantEconomy.getBalance());
        String inv = host.run("inv");
        assertTrue(inv.contains("1x xer_indian_delight:note_50") && inv.contains("1x xer_indian_delight:note_20")
                && inv.contains("1x xer_indian_delight:note_10") && !inv.contains("note_100"), inv);
        // The player held 100 + 50 = 150; after depositing 70, the remaining 80 is left as 50 + 20
        // + 10.
        assertEquals(80, cash());
    }

    @Test
    void withdrawPaysNotesAndCoinsLargestFirst() {
        host.run("/xer account open");
        RestaurantEconomy.deposit(1000);
        // 388 = 200 + 100 + 50 + 20 + 10 + 5 + 2 + 1, one piece of each, and 612 of the 1000
        // remains.
        assertTrue(host.run("/xer withdraw 388").contains("₹388 cash (Notes aur Coins) nikal kar aapki inventory me de diye gaye hain! Baki Balance: ₹612."));
        assertEquals(612, RestaurantEconomy.getBalance());
        String inv = host.run("inv");
        String[] expected = {"note_200", "note_100", "note_50", "note_20", "note_10", "coin_5", "coin_2", "coin_1"};
        for (int slot = 0; slot < expected.length; slot++) {
            assertTrue(inv.contains("slot " + slot + (slot == 0 ? " (held)" : "") + ": 1x xer_indian_delight:" + expected[slot] + "\n"), inv);
        }
        // The eight pieces fill slots 0 to 7 in that order, and slot 8 stays empty.
        assertFalse(inv.contains("slot 8:"), inv);
    }

    @Test
    void depositAndWithdrawRefuseWithoutAccountCashBalanceOrAmount() {
        host.run("give note_500");
        String noAccount = "Pehle apna account open kijiye";
        assertTrue(host.run("/xer deposit 100").contains(noAccount));
        assertTrue(host.run("/xer withdraw 100").contains(noAccount));
        assertEquals(500, cash());

        host.run("/xer account open");
        assertTrue(host.run("/xer deposit 600").contains("Apke paas itna cash nahi hai! Apki inventory me kul ₹500 cash hai."));
        assertTrue(host.run("/xer withdraw 1").contains("Insufficient balance! Bank me kewal ₹0 hain."));
        // The command's argument range rejects zero before the bank runs; the helpers themselves
        // also return false for 0.
        assertTrue(host.run("/xer deposit 0").contains("Integer must not be less than 1, found 0"));
        assertTrue(host.run("/xer withdraw 0").contains("Integer must not be less than 1, found 0"));
        assertFalse(CurrencyHelper.depositFromPlayer(host.player, 0));
        assertFalse(CurrencyHelper.withdrawToPlayer(host.player, 0));
        // None of the refusals moved any cash or balance.
        assertEquals(500, cash());
        assertEquals(0, RestaurantEconomy.getBalance());

        // Owning the hotel opens the bank even without an account.
        RestaurantEconomy.setOwned(true);
        RestaurantEconomy.setHasAccount(false);
        assertTrue(host.run("/xer deposit 500").contains("Current Balance: ₹500."));
    }

    @Test
    void deductPaysExactlyWhenItCanAndRefusesAShortfall() {
        host.run("give note_500");
        host.run("give note_50");
        host.run("give note_20 2");
        host.run("give coin_5");
        host.run("give coin_2");
        // 77 = 50 + 20 + 5 + 2: the 500 and one 20 stay.
        assertTrue(CurrencyHelper.deductPlayerCash(host.player, 77));
        String inv = host.run("inv");
        assertTrue(inv.contains("1x xer_indian_delight:note_500") && inv.contains("1x xer_indian_delight:note_20"), inv);
        assertEquals(520, cash());
        // 521 is one more than the 520 held, so it is refused and nothing is taken.
        assertFalse(CurrencyHelper.deductPlayerCash(host.player, 521));
        assertEquals(520, cash());
        // 515 takes the 500, then breaks the 20 for 5 back.
        assertTrue(CurrencyHelper.deductPlayerCash(host.player, 515));
        assertEquals(5, cash());
        // Taking 515 from 520 leaves 5, held as a single coin.
        assertTrue(host.run("inv").contains("1x xer_indian_delight:coin_5"));
    }
}
