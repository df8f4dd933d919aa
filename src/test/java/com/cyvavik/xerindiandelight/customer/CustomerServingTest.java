/*
 * Serves hotel customers with dishes from the player's hand and checks the replies and the bank
 * balance in RestaurantEconomy. The hotel is placed once for the whole class. Any mob given an
 * order holds an OrderInfo from CustomerOrderSystem with a dish, a count of plates left and a
 * price per plate. A click with the ordered dish in hand serves one plate, and only the click on
 * the last plate pays the bill. Whether a click serves at all depends on the player's role or a
 * manager badge.
 */
package com.cyvavik.xerindiandelight.customer;

import static com.cyvavik.xerindiandelight.registry.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.cyvavik.xerindiandelight.customer.CustomerOrderSystem.OrderInfo;
import com.cyvavik.xerindiandelight.economy.RestaurantEconomy;
import host.Launcher;
import java.util.Map;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 26: staff serve customers their orders; the last plate pays the bill into the bank. */
class CustomerServingTest {
    static Launcher host;

    @BeforeAll
    static void start() throws Exception {
        host = new Launcher();
        host.run("give hotel_spawner_block");
        host.run("use 0 63 3");
        host.run("use 0 64 3");
    }

    static String click(class_1297 e) {
        return host.run("interact " + e.method_5628());
    }

    static class_1799 hold(class_1792 item, int n) {
        // Slot 0 is emptied and selected before giving, so the items land in the main hand, which
        // is returned; with n of 0 the hand stays empty, and a click then only shows the order.
        host.player.method_31548().field_7547.set(0, class_1799.field_8037);
        host.run("slot 0");
        if (n > 0) host.run("give " + class_7923.field_41178.method_10221(item) + " " + n);
        return host.player.method_31548().method_7391();
    }

    /** Hands over every plate of the order, one click each; returns the last reply. */
    static String serve(class_1297 customer, OrderInfo order) {
        hold(order.dish, order.quantityRemaining);
        String out = "";
        // The loop count is read from the order once, before any plate is served; each click
        // serves one plate.
        for (int i = order.quantityRemaining; i > 0; i--) out = click(customer);
        return out;
    }

    static <T extends class_1297> T spawn(class_1299<T> type, double x, double z) {
        T mob = type.method_5883(host.server);
        mob.method_5814(x, 64, z);
        host.server.method_8649(mob);
        return mob;
    }

    @Test
    void chefTakesAHotelCustomersOrderRefusesTheWrongDishAndTheLastPlatePays() {
        host.run("/xer role chef");
        // The hotel's own customer is found by its display name among the server's entities.
        class_1297 cow = host.server.entities().stream()
                .filter(e -> e.method_5477().getString().equals("Royal Dairy Cow")).findFirst().orElseThrow();
        OrderInfo order = CustomerOrderSystem.getOrAssignOrder(cow);
        int qty = order.quantityRemaining;
        hold(order.dish, 0);
        assertTrue(click(cow).contains("Mujhe " + qty + "x " + CustomerOrderSystem.getDishName(order.dish) + " chahiye"));

        // Picks a dish that differs from the order: samosa when chai was ordered, chai otherwise.
        class_1799 wrong = hold(order.dish == MASALA_CHAI ? SAMOSA : MASALA_CHAI, 1);
        assertTrue(click(cow).contains("Nahi chahiye"));
        // The refused dish stays in hand, still one item.
        assertEquals(1, wrong.method_7947());

        int before = RestaurantEconomy.getBalance();
        String paid = serve(cow, order);
        int bill = qty * order.pricePerItem;
        assertTrue(paid.contains("Wah Chef! Bahut hi swadisht khana tha! ₹" + bill + " restaurant account"), paid);
        assertEquals(before + bill, RestaurantEconomy.getBalance());
        assertTrue(host.player.method_31548().method_7391().method_7960());
    }

    @Test
    void streetFoodComesInOneOrTwoPlatesAndTheBillCoversEveryPlate() {
        Map<class_1792, Integer> prices = Map.of(SAMOSA, 30, KACHORI, 30, DAHI_CHUTNEY_BOWL, 60,
                GULAB_JAMUN_PLATE, 120, BIRYANI_HANDI, 250, MASALA_CHAI, 20);
        class_1646 twoPlates = null;
        // Orders are assigned to 300 mobs that are never spawned, to sample the random choice.
        // Only samosa and kachori may come as two plates, and the last two-plate mob is kept for
        // the serving half.
        for (int i = 0; i < 300; i++) {
            class_1646 v = new class_1646(class_1299.field_6077, host.server);
            OrderInfo o = CustomerOrderSystem.getOrAssignOrder(v);
            assertEquals(prices.get(o.dish), o.pricePerItem);
            int max = o.dish == SAMOSA || o.dish == KACHORI ? 2 : 1;
            assertTrue(o.quantityRemaining >= 1 && o.quantityRemaining <= max, o.dish + " x" + o.quantityRemaining);
            if (o.quantityRemaining == 2) twoPlates = v;
        }
        host.run("/xer role chef");
        twoPlates.method_5814(20.5, 64, 20.5);
        host.server.method_8649(twoPlates);
        OrderInfo order = CustomerOrderSystem.getOrAssignOrder(twoPlates);
        int before = RestaurantEconomy.getBalance();

        hold(order.dish, 1);
        assertTrue(click(twoPlates).contains("1 mil gaya, 1 aur baki hai"));
        // One plate of two pays nothing yet.
        assertEquals(before, RestaurantEconomy.getBalance());
        hold(order.dish, 0);
        // Both two-plate dishes cost 30, so the one remaining plate shows ₹30.
        assertTrue(click(twoPlates).contains("Mujhe 1x " + CustomerOrderSystem.getDishName(order.dish) + " chahiye (Kul Mulya: ₹30)"));

        serve(twoPlates, order);
        // The bill covers both plates: 2 × 30 = 60.
        assertEquals(before + 60, RestaurantEconomy.getBalance());
        // Paying the bill ends the order, so the next lookup assigns a new one.
        assertNotSame(order, CustomerOrderSystem.getOrAssignOrder(twoPlates));
    }

    @Test
    void othersPassABadgeAloneMakesStaffAndAManagerEarnsTheBonus() {
        host.run("/xer role reset");
        class_1452 pig = spawn(class_1299.field_6093, -20.5, -20.5);
        OrderInfo order = CustomerOrderSystem.getOrAssignOrder(pig);
        class_1799 dish = hold(order.dish, order.quantityRemaining);
        // With the role reset and no badge, the reply is only the echoed command: nothing is
        // served and the dishes stay in hand.
        assertEquals("> interact " + pig.method_5628() + "\n", click(pig));
        assertEquals(order.quantityRemaining, dish.method_7947());

        // The badge alone lets the same clicks serve and pay the plain total, with no bonus.
        host.run("give manager_badge");
        int before = RestaurantEconomy.getBalance();
        for (int i = order.quantityRemaining; i > 0; i--) click(pig);
        assertEquals(before + order.getTotalPrice(), RestaurantEconomy.getBalance());

        host.run("/xer role manager");
        OrderInfo next = CustomerOrderSystem.getOrAssignOrder(pig);
        int bill = next.quantityRemaining * next.pricePerItem;
        String paid = serve(pig, next);
        assertTrue(paid.contains("₹" + bill + " bill pay kar diya aur aapko ₹50 salary bonus mila"), paid);
        // The manager role adds a ₹50 bonus on top of the second bill.
        assertEquals(before + order.getTotalPrice() + bill + 50, RestaurantEconomy.getBalance());
    }
}
