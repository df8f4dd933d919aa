/*
 * Keeps one dish order per customer entity and settles it when staff serve that dish. Orders live
 * in a static map keyed by entity UUID. handleCustomerServe filters by entity type and staff
 * status, then creates or fetches the order through getOrAssignOrder and branches on the held
 * stack. An empty hand repeats the request, the ordered dish lowers the remaining count, and
 * anything else is refused. When the count reaches zero the bill goes to RestaurantEconomy and the
 * entry is dropped, so the next interaction rolls a new order.
 */
package com.cyvavik.xerindiandelight.customer;

import com.cyvavik.xerindiandelight.economy.CurrencyHelper;
import com.cyvavik.xerindiandelight.economy.RestaurantEconomy;
import com.cyvavik.xerindiandelight.registry.ModItems;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1430;
import net.minecraft.class_1439;
import net.minecraft.class_1452;
import net.minecraft.class_1472;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class CustomerOrderSystem {

    /**
     * Mutable order state. quantityRemaining drops by one per serve while initialQuantity stays
     * fixed, so the final bill still counts every plate: 2 samosas at 30 gives getTotalPrice 60
     * after both are served.
     */
    public static class OrderInfo {
        public class_1792 dish;
        public int quantityRemaining;
        public int initialQuantity;
        public int pricePerItem;

        public OrderInfo(class_1792 dish, int quantity, int pricePerItem) {
            this.dish = dish;
            this.quantityRemaining = quantity;
            this.initialQuantity = quantity;
            this.pricePerItem = pricePerItem;
        }

        public int getTotalPrice() {
            return initialQuantity * pricePerItem;
        }
    }

    /**
     * Entries are removed in this class only when an order is fully served, so a customer that
     * disappears mid-order keeps its entry.
     */
    private static final Map<UUID, OrderInfo> customerOrders = new HashMap<>();
    /**
     * The dish index is drawn uniformly from 0 to MENU.length - 1, so each of the six entries is
     * equally likely.
     */
    private static final class_1792[] MENU = {
        ModItems.SAMOSA,
        ModItems.KACHORI,
        ModItems.DAHI_CHUTNEY_BOWL,
        ModItems.GULAB_JAMUN_PLATE,
        ModItems.BIRYANI_HANDI,
        ModItems.MASALA_CHAI
    };

    /**
     * Plain instanceof tests, so subclasses of these five types also count as customers.
     */
    public static boolean isCustomer(class_1297 entity) {
        return entity instanceof class_1646 || entity instanceof class_1439 || entity instanceof class_1430
                || entity instanceof class_1472 || entity instanceof class_1452;
    }

    /**
     * Returns the price of one plate. Items outside the list fall back to 30, the same as SAMOSA
     * and KACHORI.
     */
    public static int getDishPrice(class_1792 item) {
        if (item == ModItems.BIRYANI_HANDI) return 250;
        if (item == ModItems.GULAB_JAMUN_PLATE) return 120;
        if (item == ModItems.DAHI_CHUTNEY_BOWL) return 60;
        if (item == ModItems.SAMOSA) return 30;
        if (item == ModItems.KACHORI) return 30;
        if (item == ModItems.MASALA_CHAI) return 20;
        return 30;
    }

    public static OrderInfo getOrAssignOrder(class_1297 customer) {
        // The lambda runs only when this UUID has no order yet. Later calls return the same
        // OrderInfo instance, which handleCustomerServe then mutates in place.
        return customerOrders.computeIfAbsent(customer.method_5667(), id -> {
            class_1792 dish = MENU[customer.method_37908().field_9229.method_43048(MENU.length)];
            // Streetfood orders (Samosa/Kachori) come in random amounts of 1-2 plates, everything else is a single plate
            int qty = (dish == ModItems.SAMOSA || dish == ModItems.KACHORI) ? 1 + customer.method_37908().field_9229.method_43048(2) : 1;
            return new OrderInfo(dish, qty, getDishPrice(dish));
        });
    }

    public static String getDishName(class_1792 item) {
        if (item == ModItems.SAMOSA) return "Crispy Samosa";
        if (item == ModItems.KACHORI) return "Spiced Dal Kachori";
        if (item == ModItems.DAHI_CHUTNEY_BOWL) return "Dahi Mint Chutney Bowl";
        if (item == ModItems.GULAB_JAMUN_PLATE) return "Royal Gulab Jamun Plate";
        if (item == ModItems.BIRYANI_HANDI) return "Royal Spiced Biryani Handi";
        if (item == ModItems.MASALA_CHAI) return "Hot Masala Chai Kulhad";
        // Fallback for items without a custom label: uses the name the item reports for a fresh
        // stack of itself.
        return item.method_7864(new class_1799(item)).getString();
    }

    public static class_1269 handleCustomerServe(class_1657 player, class_1297 customer, class_1799 held) {
        if (!isCustomer(customer)) return class_1269.field_5811;
        // On the client side it returns before the order map is touched; the cast to class_3218
        // below relies on this check.
        if (customer.method_37908().method_8608()) return class_1269.field_5812;

        // Staff is either the global chef/manager role or any player carrying a MANAGER_BADGE, so
        // a badge alone is enough.
        boolean isStaff = RestaurantEconomy.isChefOrManager()
                || player.method_31548().method_7379(new class_1799(ModItems.MANAGER_BADGE));

        if (!isStaff) {
            return class_1269.field_5811;
        }

        class_3218 serverLevel = (class_3218) customer.method_37908();
        OrderInfo order = getOrAssignOrder(customer);
        String orderedName = getDishName(order.dish);
        String customerName = customer.method_5477().getString();

        if (held.method_7960()) {
            serverLevel.method_8396(null, customer.method_24515(), class_3417.field_14815, class_3419.field_15254, 1.0F, 1.0F);
            player.method_43496(class_2561.method_43470(
                    "[" + customerName + "] Namaste! Mujhe " + order.quantityRemaining + "x " + orderedName + " chahiye (Kul Mulya: ₹" + (order.quantityRemaining * order.pricePerItem) + "). Jaldi se table par la dijiye!"));
            return class_1269.field_5812;
        } else if (held.method_31574(order.dish)) {
            if (!player.method_7337()) {
                // When method_7337 is true the player keeps the item, but the order still counts
                // the plate as served.
                held.method_7934(1);
            }
            order.quantityRemaining--;

            serverLevel.method_8396(null, customer.method_24515(), class_3417.field_20614, class_3419.field_15254, 1.0F, 1.0F);
            serverLevel.method_14199(class_2398.field_11201, customer.method_23317(), customer.method_23318() + 1.2, customer.method_23321(), 8, 0.4, 0.4, 0.4, 0.1);

            if (order.quantityRemaining > 0) {
                player.method_43496(class_2561.method_43470("[" + customerName + "] Swadisht! 1 mil gaya, " + order.quantityRemaining + " aur baki hai!"));
                return class_1269.field_5812;
            } else {
                // Fully served! Distribute revenue based on role
                serverLevel.method_8396(null, customer.method_24515(), class_3417.field_14627, class_3419.field_15248, 1.0F, 1.2F);
                // The bill is built from initialQuantity, not from what was just served.
                int totalBill = order.getTotalPrice();

                boolean isManager = "MANAGER".equalsIgnoreCase(RestaurantEconomy.getRole());
                if (isManager) {
                    int managerTip = 50;
                    // The manager path credits the full bill (at least 10) to revenue and also
                    // deposits a fixed 50. For 2 samosas that is 60 to revenue plus 50 deposited.
                    int hotelCut = Math.max(10, totalBill);
                    RestaurantEconomy.addRevenue(hotelCut);
                    RestaurantEconomy.deposit(managerTip);
                    player.method_43496(class_2561.method_43470(
                            "[" + customerName + "] Wah Manager Sahab! Bahut hi shandar service! ₹" + totalBill + " bill pay kar diya aur aapko ₹" + managerTip + " salary bonus mila! (Account Balance: ₹" + CurrencyHelper.formatINR(RestaurantEconomy.getBalance()) + ")"));
                } else {
                    RestaurantEconomy.addRevenue(totalBill);
                    player.method_43496(class_2561.method_43470(
                            "[" + customerName + "] Wah Chef! Bahut hi swadisht khana tha! ₹" + totalBill + " restaurant account me transfer kar diye hain! (Account Balance: ₹" + CurrencyHelper.formatINR(RestaurantEconomy.getBalance()) + ")"));
                }

                // Removing the entry makes the next getOrAssignOrder call roll a new random dish
                // for this customer.
                customerOrders.remove(customer.method_5667());
                return class_1269.field_5812;
            }
        } else {
            // Wrong item: nothing is consumed and the order stays unchanged.
            serverLevel.method_8396(null, customer.method_24515(), class_3417.field_15008, class_3419.field_15254, 1.0F, 1.0F);
            serverLevel.method_14199(class_2398.field_11251, customer.method_23317(), customer.method_23318() + 1.0, customer.method_23321(), 5, 0.2, 0.2, 0.2, 0.05);
            player.method_43496(class_2561.method_43470(
                    "[" + customerName + "] Nahi chahiye, kyo faltu drop kar raha hai! Mujhe " + order.quantityRemaining + "x " + orderedName + " chahiye!"));
            return class_1269.field_5812;
        }
    }
}
