/*
 * Exercises the VIP shopkeeper the hotel spawns. A player who does not own the hotel can buy it
 * with ₹5,000 in cash or with 64 emerald and 64 diamond blocks, and an owner gets its trade offers
 * instead. The hotel is placed once, the player is moved to the counter, and the shopkeeper's
 * entity id is kept as a ready interact command. Before each test ownership is cleared and the
 * inventory emptied.
 */
package com.cyvavik.xerindiandelight.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.cyvavik.xerindiandelight.economy.CurrencyHelper;
import com.cyvavik.xerindiandelight.economy.RestaurantEconomy;
import com.cyvavik.xerindiandelight.registry.ModItems;
import host.Launcher;
import java.util.Collections;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Job 28: the VIP owner sells the hotel for cash or blocks, then trades. */
class VipShopkeeperTest {
    static Launcher host;
    static String vip;

    @BeforeAll
    static void start() throws Exception {
        host = new Launcher();
        host.run("give hotel_spawner_block");
        host.run("use 0 63 3");
        host.run("use 0 64 3");
        host.run("/xer tp counter");
        // Builds the interact command for the first VipShopkeeperEntity on the server, reused by
        // every test.
        vip = "interact " + host.server.entities().stream().filter(e -> e instanceof VipShopkeeperEntity)
                .findFirst().orElseThrow().method_5628();
    }

    @BeforeEach
    void notOwnedAndEmptyHanded() {
        RestaurantEconomy.setOwned(false);
        Collections.fill(host.player.method_31548().field_7547, class_1799.field_8037);
    }

    static int count(class_1792 item) {
        // Sums the counts of every inventory stack of one item, so an item spread over several
        // stacks is counted in full.
        return host.player.method_31548().field_7547.stream().filter(s -> s.method_31574(item)).mapToInt(class_1799::method_7947).sum();
    }

    @Test
    void fiveThousandRupeesBuyTheHotelAndTheOwnerTradesSamosasForNotes() {
        // Ten ₹500 notes make exactly the ₹5,000 price, leaving 0.
        host.run("give note_500 10");
        String bought = host.run(vip);
        assertTrue(bought.contains("DEAL COMPLETED!") && bought.contains("₹5,000 Cash dekar Hotel kharid liya"), bought);
        assertTrue(RestaurantEconomy.isOwned());
        assertEquals(0, CurrencyHelper.getPlayerCash(host.player));
        assertEquals(1, count(ModItems.HOTEL_DEED));

        String shop = host.run(vip);
        // Offers are numbered from 0, so "offer 20" present and "offer 21" absent means exactly 21
        // offers.
        assertTrue(shop.contains("Welcome back, Boss!") && shop.contains("offer 20: ") && !shop.contains("offer 21"), shop);
        host.run("give note_10");
        // Trade 0 swaps one ₹10 note for one samosa.
        assertTrue(host.run("trade 0").contains("Traded: 1x xer_indian_delight:note_10 -> 1x xer_indian_delight:samosa (1/999)"));
        assertEquals(1, count(ModItems.SAMOSA));
        assertEquals(0, count(ModItems.NOTE_10));
    }

    @Test
    void sixtyFourEmeraldAndDiamondBlocksBuyTheHotel() {
        host.run("give minecraft:emerald_block 64");
        host.run("give minecraft:diamond_block 64");
        assertTrue(host.run(vip).contains("64 Emerald & Diamond Blocks swikar kiye gaye!"));
        assertTrue(RestaurantEconomy.isOwned());
        assertEquals(0, count(class_1802.field_8733) + count(class_1802.field_8603));
        assertEquals(1, count(ModItems.HOTEL_DEED));
    }

    @Test
    void shortOfBothThePriceIsToldThenCashIsPreferredOverBlocksAndAnOwnerIsWelcomedBack() {
        host.run("give minecraft:emerald_block 63");
        host.run("give minecraft:diamond_block 64");
        host.run("give note_500 9");
        String refused = host.run(vip);
        // The 63 emerald blocks and the ₹4,500 each fall one short, so nothing is taken, and the
        // reply gives the price, the cash held and the offers.
        assertTrue(refused.contains("Hotel buy karne ki keemat: ₹5,000 Cash (Notes/Coins) ya 64 Emerald + 64 Diamond Blocks. (Aapke paas: ₹4,500 cash hai)"), refused);
        assertTrue(refused.contains("offer 0: "));
        assertFalse(RestaurantEconomy.isOwned());
        assertEquals(4500, CurrencyHelper.getPlayerCash(host.player));
        assertEquals(63, count(class_1802.field_8733));

        host.run("give minecraft:emerald_block");
        host.run("give note_500");
        // With both payments complete, the cash is taken and all 64 + 64 blocks are left.
        assertTrue(host.run(vip).contains("₹5,000 Cash dekar"));
        assertEquals(64, count(class_1802.field_8733));
        assertEquals(64, count(class_1802.field_8603));

        // A third click finds an owner and gives no second deed.
        assertTrue(host.run(vip).contains("Welcome back, Boss!"));
        assertEquals(1, count(ModItems.HOTEL_DEED));
    }
}
