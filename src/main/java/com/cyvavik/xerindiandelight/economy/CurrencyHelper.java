/*
 * Converts between rupee amounts and the mod's note and coin items in a player's inventory, and
 * moves money between that inventory and the RestaurantEconomy bank balance. The lookup and
 * payment methods call init first, so the shared DENOMINATIONS table is filled on first use. All
 * counting, paying and change-making walk that table in insertion order, from the 500 note down to
 * the 1 coin. deductPlayerCash pays greedily and, when exact change fails, breaks one larger piece
 * and returns the difference through givePlayerCash.
 */
package com.cyvavik.xerindiandelight.economy;

import com.cyvavik.xerindiandelight.registry.ModItems;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class CurrencyHelper {
    /**
     * Insertion order matters because every loop treats earlier entries as larger. NOTE_20 and
     * COIN_20, and NOTE_10 and COIN_10, share values, so the notes come first.
     */
    public static final Map<class_1792, Integer> DENOMINATIONS = new LinkedHashMap<>();

    public static void init() {
        // The isEmpty guard turns repeat calls into no-ops, so every helper can call init before
        // reading the table.
        if (DENOMINATIONS.isEmpty()) {
            DENOMINATIONS.put(ModItems.NOTE_500, 500);
            DENOMINATIONS.put(ModItems.NOTE_200, 200);
            DENOMINATIONS.put(ModItems.NOTE_100, 100);
            DENOMINATIONS.put(ModItems.NOTE_50, 50);
            DENOMINATIONS.put(ModItems.NOTE_20, 20);
            DENOMINATIONS.put(ModItems.NOTE_10, 10);

            DENOMINATIONS.put(ModItems.COIN_20, 20);
            DENOMINATIONS.put(ModItems.COIN_10, 10);
            DENOMINATIONS.put(ModItems.COIN_5, 5);
            DENOMINATIONS.put(ModItems.COIN_2, 2);
            DENOMINATIONS.put(ModItems.COIN_1, 1);
        }
    }

    public static boolean isCurrency(class_1792 item) {
        init();
        return DENOMINATIONS.containsKey(item);
    }

    public static int getCurrencyValue(class_1799 stack) {
        // A null stack, or one whose method_7960 is true, is worth 0. Otherwise the value is the
        // denomination times method_7947, so a stack of three NOTE_50 gives 150.
        if (stack == null || stack.method_7960()) return 0;
        init();
        Integer val = DENOMINATIONS.get(stack.method_7909());
        return val != null ? val * stack.method_7947() : 0;
    }

    public static int getSingleCurrencyValue(class_1792 item) {
        init();
        Integer val = DENOMINATIONS.get(item);
        return val != null ? val : 0;
    }

    public static int getPlayerCash(class_1657 player) {
        init();
        int total = 0;
        // Items not in the table add nothing. For example, two NOTE_100 and four COIN_5 total 220.
        for (class_1799 stack : player.method_31548().field_7547) {
            Integer val = DENOMINATIONS.get(stack.method_7909());
            if (val != null) {
                total += val * stack.method_7947();
            }
        }
        return total;
    }

    /**
     * Returns false and changes nothing when the held total is below amount. Otherwise it removes
     * cash in at most two passes and returns true.
     */
    public static boolean deductPlayerCash(class_1657 player, int amount) {
        init();
        int currentTotal = getPlayerCash(player);
        if (currentTotal < amount) {
            return false;
        }

        int remaining = amount;
        // First, try to deduct precise denominations
        for (Map.Entry<class_1792, Integer> entry : DENOMINATIONS.entrySet()) {
            class_1792 item = entry.getKey();
            int val = entry.getValue();

            for (class_1799 stack : player.method_31548().field_7547) {
                if (stack.method_31574(item)) {
                    // Takes only as many of this piece as fit without overpaying. With remaining
                    // 70 and five NOTE_50, it takes min(5, 70/50) = 1, leaving 20.
                    if (remaining >= val) {
                        int countToTake = Math.min(stack.method_7947(), remaining / val);
                        stack.method_7934(countToTake);
                        remaining -= (countToTake * val);
                    }
                }
                if (remaining <= 0) break;
            }
            if (remaining <= 0) break;
        }

        // If exact change was not possible, break a higher denomination and give change back
        if (remaining > 0) {
            for (Map.Entry<class_1792, Integer> entry : DENOMINATIONS.entrySet()) {
                class_1792 item = entry.getKey();
                int val = entry.getValue();

                // Higher denomination than what we need remaining
                if (val > remaining) {
                    // The first table entry that is worth more than what is still owed and is
                    // present gets broken, even if a smaller piece would do. Owing 30 with one
                    // NOTE_500 and one COIN_5, pass one takes the coin (25 left). The 500 note is
                    // then consumed, and 475 comes back as two NOTE_200, one NOTE_50, one NOTE_20
                    // and one COIN_5.
                    for (class_1799 stack : player.method_31548().field_7547) {
                        if (stack.method_31574(item) && !stack.method_7960()) {
                            stack.method_7934(1); // consume one higher-value note
                            int change = val - remaining;
                            givePlayerCash(player, change); // give the calculated change back!
                            remaining = 0;
                            break;
                        }
                    }
                    if (remaining <= 0) break;
                }
            }
        }

        return true;
    }

    /**
     * Pays greedily in table order. Because the equal-valued notes leave less than 20 and 10,
     * COIN_20 and COIN_10 are never dispensed. For example, 387 becomes one each of NOTE_200,
     * NOTE_100, NOTE_50, NOTE_20, NOTE_10, COIN_5 and COIN_2. An amount of 0 or below gives
     * nothing.
     */
    public static void givePlayerCash(class_1657 player, int amount) {
        init();
        int remaining = amount;
        // Dispense from largest to smallest denomination
        for (Map.Entry<class_1792, Integer> entry : DENOMINATIONS.entrySet()) {
            class_1792 item = entry.getKey();
            int val = entry.getValue();

            if (remaining >= val) {
                int count = remaining / val;
                remaining %= val;
                while (count > 0) {
                    // Caps each created stack at 64, so 70000 gives 140 NOTE_500 as 64, 64 and 12.
                    // A stack that method_7270 refuses goes to method_7328 instead.
                    int stackSize = Math.min(count, 64);
                    class_1799 stack = new class_1799(item, stackSize);
                    if (!player.method_7270(stack)) {
                        player.method_7328(stack, false);
                    }
                    count -= stackSize;
                }
            }
        }
    }

    /**
     * The inventory is debited before the bank is credited. Non-positive amounts are refused
     * before either changes.
     */
    public static boolean depositFromPlayer(class_1657 player, int amount) {
        if (amount <= 0) return false;
        if (deductPlayerCash(player, amount)) {
            RestaurantEconomy.deposit(amount);
            return true;
        }
        return false;
    }

    public static boolean withdrawToPlayer(class_1657 player, int amount) {
        if (amount <= 0) return false;
        // The bank is debited first, so nothing is paid out when its balance is short.
        if (RestaurantEconomy.withdraw(amount)) {
            givePlayerCash(player, amount);
            return true;
        }
        return false;
    }

    public static String formatINR(int amount) {
        // Groups thousands with the default locale's separator, so 5000 prints as 5,000 in an
        // English locale. No currency symbol is added.
        return String.format("%,d", amount);
    }
}
