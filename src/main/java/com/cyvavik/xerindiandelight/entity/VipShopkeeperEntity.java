/*
 * A named shopkeeper entity that sells ownership of the hotel and runs a fixed merchant offer
 * list. On interaction, it checks RestaurantEconomy for an owner. If there is none, 5000 rupees in
 * notes and coins, or 64 each of two block items, buy ownership through grantHotelOwnership;
 * otherwise the trade menu opens after a message. The offer list is built once and cached, and the
 * class_1915 members record the trading player, while the xp and notification hooks are fixed
 * values or empty.
 */
package com.cyvavik.xerindiandelight.entity;

import com.cyvavik.xerindiandelight.economy.CurrencyHelper;
import com.cyvavik.xerindiandelight.economy.RestaurantEconomy;
import com.cyvavik.xerindiandelight.registry.ModBlocks;
import com.cyvavik.xerindiandelight.registry.ModItems;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1657;
import net.minecraft.class_1728;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_1915;
import net.minecraft.class_1916;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_747;
import net.minecraft.class_9306;

import org.jetbrains.annotations.Nullable;

public class VipShopkeeperEntity extends class_1314 implements class_1915 {
    /**
     * Set through method_8259 in openTrading and returned by method_8257.
     */
    private class_1657 tradingPlayer;
    /**
     * Null until method_8264 first builds the list, or replaced wholesale by method_8261.
     */
    private class_1916 offers;

    public VipShopkeeperEntity(class_1299<? extends class_1314> type, class_1937 level) {
        super(type, level);
        this.method_5665(class_2561.method_43470("VIP Hotel Owner"));
        this.method_5880(true);
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1314.method_26828().method_26868(class_5134.field_23716, 50.0).method_26868(class_5134.field_23719, 0.0).method_26868(class_5134.field_23718, 1.0);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1361(this, class_1657.class, 10.0f));
        this.field_6201.method_6277(2, new class_1376(this));
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        // Runs only when the level's method_8608 is false and the player is a class_3222, which
        // openTrading needs.
        if (!this.method_37908().method_8608() && player instanceof class_3222 serverPlayer) {
            int playerCash = CurrencyHelper.getPlayerCash(player);
            int emeraldBlockCount = this.countItem(player, class_1802.field_8733);
            int diamondBlockCount = this.countItem(player, class_1802.field_8603);
            // Ownership lives in RestaurantEconomy's static state, not per player, so after anyone
            // buys, every later interaction takes the welcome branch.
            if (!RestaurantEconomy.isOwned()) {
                // Cash is tried before blocks. The deductPlayerCash result is ignored, but that
                // method returns false only when the held total is under the amount, which this
                // check has just ruled out.
                if (playerCash >= 5000) {
                    CurrencyHelper.deductPlayerCash(player, 5000);
                    this.grantHotelOwnership(player);
                    player.method_43496(class_2561.method_43470("[VIP Hotel Owner] Bahut badhiya! Aapne \u20b95,000 Cash dekar Hotel kharid liya hai!"));
                    // A successful purchase returns here without opening the trade menu.
                    return class_1269.field_5812;
                }
                // Both counts must reach 64, and consumeItem then removes exactly 64 of each
                // across as many stacks as needed.
                if (emeraldBlockCount >= 64 && diamondBlockCount >= 64) {
                    this.consumeItem(player, class_1802.field_8733, 64);
                    this.consumeItem(player, class_1802.field_8603, 64);
                    this.grantHotelOwnership(player);
                    player.method_43496(class_2561.method_43470("[VIP Hotel Owner] 64 Emerald & Diamond Blocks swikar kiye gaye!"));
                    return class_1269.field_5812;
                }
                player.method_43496(class_2561.method_43470("[VIP Hotel Owner] Namaste! Hotel buy karne ki keemat: \u20b95,000 Cash (Notes/Coins) ya 64 Emerald + 64 Diamond Blocks. (Aapke paas: \u20b9" + CurrencyHelper.formatINR(playerCash) + " cash hai)"));
            } else {
                player.method_43496(class_2561.method_43470("[VIP Hotel Owner] Welcome back, Boss! Xer's Indian Delight shandar chal raha hai."));
            }
            // Reached both when the price is unaffordable and when the hotel is already owned.
            this.openTrading(serverPlayer);
            return class_1269.field_5812;
        }
        // The client side, or a player that is not a class_3222, gets method_29236 of the level's
        // method_8608 result.
        return class_1269.method_29236(this.method_37908().method_8608());
    }

    private void grantHotelOwnership(class_1657 player) {
        // setOwned(true) also turns on the account flag and sets the role to BOSS.
        RestaurantEconomy.setOwned(true);
        class_1799 deed = new class_1799(ModItems.HOTEL_DEED);
        if (!player.method_7270(deed)) {
            player.method_7328(deed, false);
        }
        // Particles appear only when the level is a class_3218, while the sound and chat lines are
        // sent either way.
        if (this.method_37908() instanceof class_3218 serverLevel) {
            serverLevel.method_14199(class_2398.field_11220, this.method_23317(), this.method_23318() + 1.2, this.method_23321(), 80, 2.0, 2.0, 2.0, 0.15);
            serverLevel.method_14199(class_2398.field_11248, this.method_23317(), this.method_23318() + 2.0, this.method_23321(), 50, 1.5, 1.5, 1.5, 0.2);
        }
        this.method_5783(class_3417.field_15195, 1.0f, 1.0f);
        player.method_43496(class_2561.method_43470("=================================================="));
        player.method_43496(class_2561.method_43470("[VIP Hotel Owner] DEAL COMPLETED!"));
        player.method_43496(class_2561.method_43470("[VIP Hotel Owner] Aap ab Xer's Indian Delight Hotel ke Grand Boss hain!"));
        player.method_43496(class_2561.method_43470("[VIP Hotel Owner] Counter aur dining par teleport ke liye /xer tp counter aur /xer tp customer use karein."));
        player.method_43496(class_2561.method_43470("=================================================="));
    }

    public void openTrading(class_3222 serverPlayer) {
        // Records the player before the menu opens. method_17354 reads field_7512.field_7763 only
        // after method_17355 has run.
        this.method_8259(serverPlayer);
        serverPlayer.method_17355(new class_747((containerId, inv, p) -> new class_1728(containerId, inv, this), class_2561.method_43470("VIP Hotel Owner (Indian Rupees Shop)")));
        serverPlayer.method_17354(serverPlayer.field_7512.field_7763, this.method_8264(), 1, 0, false, false);
    }

    private int countItem(class_1657 player, class_1792 item) {
        int count = 0;
        for (class_1799 stack : player.method_31548().field_7547) {
            // Stacks of the item spread over several slots are summed together.
            if (!stack.method_31574(item)) continue;
            count += stack.method_7947();
        }
        return count;
    }

    private void consumeItem(class_1657 player, class_1792 item, int amount) {
        int remaining = amount;
        for (class_1799 stack : player.method_31548().field_7547) {
            if (!stack.method_31574(item)) continue;
            // Takes from matching stacks in slot order until amount is met. If fewer exist, all
            // matching items go and the loop just ends.
            int toTake = Math.min(remaining, stack.method_7947());
            stack.method_7934(toTake);
            if ((remaining -= toTake) <= 0) break;
        }
    }

    public void method_8259(@Nullable class_1657 player) {
        this.tradingPlayer = player;
    }

    @Nullable
    public class_1657 method_8257() {
        return this.tradingPlayer;
    }

    public class_1916 method_8264() {
        // Built on first request and cached. Each entry is a class_9306 input, a result stack,
        // 999, an int that is 2 only for HOTEL_SPAWNER_BLOCK, and 0.05f.
        if (this.offers == null) {
            this.offers = new class_1916();
            // Every mod-currency input in this list is a note, never a coin.
            this.offers.add(new class_1914(new class_9306(ModItems.NOTE_10, 1), new class_1799(ModItems.SAMOSA, 1), 999, 1, 0.05f));
            this.offers.add(new class_1914(new class_9306(ModItems.NOTE_20, 1), new class_1799(ModItems.SAMOSA, 2), 999, 1, 0.05f));
            this.offers.add(new class_1914(new class_9306(ModItems.NOTE_20, 1), new class_1799(ModItems.KACHORI, 2), 999, 1, 0.05f));
            this.offers.add(new class_1914(new class_9306(ModItems.NOTE_20, 1), new class_1799(ModItems.DAHI_CHUTNEY_BOWL, 1), 999, 1, 0.05f));
            this.offers.add(new class_1914(new class_9306(ModItems.NOTE_10, 1), new class_1799(ModItems.MASALA_CHAI, 1), 999, 1, 0.05f));
            this.offers.add(new class_1914(new class_9306(ModItems.NOTE_50, 1), new class_1799(ModItems.GULAB_JAMUN_PLATE, 1), 999, 1, 0.05f));
            this.offers.add(new class_1914(new class_9306(ModItems.NOTE_100, 1), new class_1799(ModItems.BIRYANI_HANDI, 1), 999, 1, 0.05f));
            this.offers.add(new class_1914(new class_9306(ModItems.NOTE_10, 1), new class_1799(ModItems.FOOD_PLATE, 2), 999, 1, 0.05f));
            this.offers.add(new class_1914(new class_9306(ModItems.NOTE_10, 1), new class_1799(ModItems.CLAY_BOWL, 2), 999, 1, 0.05f));
            this.offers.add(new class_1914(new class_9306(ModItems.NOTE_50, 1), new class_1799(ModBlocks.HOTEL_BELL, 1), 999, 1, 0.05f));
            this.offers.add(new class_1914(new class_9306(ModItems.NOTE_50, 1), new class_1799(ModBlocks.RESTAURANT_CHAIR, 2), 999, 1, 0.05f));
            this.offers.add(new class_1914(new class_9306(ModItems.NOTE_100, 1), new class_1799(ModBlocks.RESTAURANT_TABLE, 1), 999, 1, 0.05f));
            this.offers.add(new class_1914(new class_9306(ModItems.NOTE_500, 1), new class_1799(ModBlocks.HOTEL_SPAWNER_BLOCK, 1), 999, 2, 0.05f));
            // These five offers take vanilla items, the last two 16 at a time, and return one note
            // each.
            this.offers.add(new class_1914(new class_9306(class_1802.field_8687, 1), new class_1799(ModItems.NOTE_100, 1), 999, 1, 0.05f));
            this.offers.add(new class_1914(new class_9306(class_1802.field_8477, 1), new class_1799(ModItems.NOTE_500, 1), 999, 1, 0.05f));
            this.offers.add(new class_1914(new class_9306(class_1802.field_8695, 1), new class_1799(ModItems.NOTE_50, 1), 999, 1, 0.05f));
            this.offers.add(new class_1914(new class_9306(class_1802.field_8861, 16), new class_1799(ModItems.NOTE_20, 1), 999, 1, 0.05f));
            this.offers.add(new class_1914(new class_9306(class_1802.field_8567, 16), new class_1799(ModItems.NOTE_20, 1), 999, 1, 0.05f));
            // Swaps one note for smaller notes of equal total value: 500 for five 100s, 100 for
            // two 50s, and 50 for five 10s.
            this.offers.add(new class_1914(new class_9306(ModItems.NOTE_500, 1), new class_1799(ModItems.NOTE_100, 5), 999, 1, 0.05f));
            this.offers.add(new class_1914(new class_9306(ModItems.NOTE_100, 1), new class_1799(ModItems.NOTE_50, 2), 999, 1, 0.05f));
            this.offers.add(new class_1914(new class_9306(ModItems.NOTE_50, 1), new class_1799(ModItems.NOTE_10, 5), 999, 1, 0.05f));
        }
        return this.offers;
    }

    public void method_8261(class_1916 offers) {
        this.offers = offers;
    }

    public void method_8262(class_1914 offer) {
        // A completed trade only calls method_8244 on the offer, and nothing else is updated here.
        offer.method_8244();
    }

    public void method_8258(class_1799 stack) {
    }

    public int method_19269() {
        // Always 0, and method_19271 ignores its argument, so trades here keep no xp.
        return 0;
    }

    public void method_19271(int xp) {
    }

    public boolean method_19270() {
        return false;
    }

    public class_3414 method_18010() {
        return class_3417.field_14815;
    }

    public boolean method_38069() {
        // Returns the level's own method_8608 value rather than a stored flag.
        return this.method_37908().method_8608();
    }
}
