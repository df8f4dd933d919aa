/*
 * Covers listing the hotel for sale, buying a listed hotel, and teleporting to its counter and
 * dining positions. All of it runs through commands on a shared host Launcher and is checked
 * against the static state in RestaurantEconomy. The reset before each test clears the inventory,
 * ownership and the listing, so each test sets up only what it needs. The hotel positions are not
 * reset; they become set once a test has used the spawner.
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
import net.minecraft.class_2338;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Jobs 23 and 25: /xer hotel sell|buy and /xer tp counter|customer. */
class HotelCommandsTest {
    static Launcher host;

    @BeforeAll
    static void load() throws Exception {
        host = new Launcher();
    }

    @BeforeEach
    void reset() {
        Collections.fill(host.player.method_31548().field_7547, class_1799.field_8037);
        RestaurantEconomy.setOwned(false);
        // A price of -1 means no listing, since isForSale is false right after it; a price of 0 is
        // still a listing, a free transfer, as the sell test shows.
        RestaurantEconomy.setSalePrice(-1);
    }

    @Test
    void hotelSellIsRefusedToANonOwnerAndListsForAnOwner() {
        assertTrue(host.run("/xer hotel sell 1000").contains("Aapke paas koi hotel nahi hai jise bech sakein!"));
        assertFalse(RestaurantEconomy.isForSale());
        RestaurantEconomy.setOwned(true); // as bought from the VIP
        // Prices are printed with thousands separators, so 1000 appears as ₹1,000.
        assertTrue(host.run("/xer hotel sell 1000").contains("Hotel ko ₹1,000 me bikne ke liye list kar diya gaya hai!"));
        assertEquals(1000, RestaurantEconomy.getSalePrice());
        assertTrue(host.run("/xer hotel sell 0").contains("Hotel ko FREE me transfer ke liye list kar diya gaya hai!"));
        assertTrue(RestaurantEconomy.isForSale());
    }

    @Test
    void hotelBuyPaysForTheListedHotelAndGivesADeed() {
        // Three ₹500 notes give 1500 of pocket cash.
        host.run("give note_500 3");
        assertTrue(host.run("/xer hotel buy").contains("Is samay koi hotel bikne ke liye uplabdh nahi hai."));
        RestaurantEconomy.setSalePrice(2000);
        // 2000 exceeds 1500, so the purchase is refused and neither ownership nor cash changes.
        assertTrue(host.run("/xer hotel buy").contains("Hotel kharidne ke liye ₹2,000 chahiye, par aapke paas kewal ₹1,500 cash hai!"));
        assertFalse(RestaurantEconomy.isOwned());
        assertEquals(1500, CurrencyHelper.getPlayerCash(host.player));

        RestaurantEconomy.setSalePrice(1200);
        assertTrue(host.run("/xer hotel buy").contains("Aap is luxury hotel ke naye Maalik (Boss) ban gaye hain!"));
        assertTrue(RestaurantEconomy.isOwned());
        assertFalse(RestaurantEconomy.isForSale());
        // The 1200 price leaves 1500 - 1200 = 300, and a hotel_deed item is given.
        assertEquals(300, CurrencyHelper.getPlayerCash(host.player));
        assertTrue(host.run("inv").contains("1x xer_indian_delight:hotel_deed"));
        // A purchase ends the listing, so a second buy finds nothing for sale.
        assertTrue(host.run("/xer hotel buy").contains("Is samay koi hotel bikne ke liye uplabdh nahi hai."));
    }

    @Test
    void tpIsRefusedBeforeAHotelAndTeleportsAfterOne() {
        assertTrue(host.run("/xer tp counter").contains("Hotel counter position not set yet. Spawn a hotel first!"));
        assertTrue(host.run("/xer tp customer").contains("Dining area position not set yet. Spawn a hotel first!"));
        host.run("give hotel_spawner_block");
        host.run("use 0 63 3");
        host.run("use 0 64 3");
        assertTrue(host.run("/xer tp counter").contains("Teleported to Reception & Bakery Counter!"));
        assertPlayerAt(RestaurantEconomy.getCounterPos());
        assertTrue(host.run("/xer tp customer").contains("Teleported to Dining Room!"));
        assertPlayerAt(RestaurantEconomy.getDiningPos());
    }

    private void assertPlayerAt(class_2338 pos) {
        // The player is expected at the middle of the block in x and z and at its exact y; for a
        // position (10, 64, 3) that is 10.5, 64.0, 3.5.
        assertEquals(pos.method_10263() + 0.5, host.player.method_23317());
        assertEquals(pos.method_10264(), host.player.method_23318());
        assertEquals(pos.method_10260() + 0.5, host.player.method_23321());
    }
}
