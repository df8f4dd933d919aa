/*
 * Holds the restaurant's shared state in static fields: the bank balance, account and ownership
 * flags, role, HUD visibility, a PIN, a sale price and two positions. There is one copy for the
 * whole process, so every caller reads and writes the same values. setOwned(true) and setPin also
 * switch the account flag on as a side effect.
 */
package com.cyvavik.xerindiandelight.economy;

import net.minecraft.class_2338;

public class RestaurantEconomy {
    private static int rupeeBankBalance = 0;
    private static boolean hasXerAccount = false;
    private static boolean isHotelOwned = false;
    private static boolean hudVisible = true;
    private static String currentRole = "NONE";
    /**
     * -1 means not for sale. isForSale treats any value of 0 or more, 0 included, as listed.
     */
    private static int hotelSalePrice = -1;
    /**
     * Both positions stay null until their setters run.
     */
    private static class_2338 counterPos = null;
    private static class_2338 diningPos = null;
    private static String accountPin = "";

    public static int getBalance() {
        return rupeeBankBalance;
    }

    public static void addRevenue(int amount) {
        // Unlike deposit, this adds any amount unchecked, so a negative value lowers the balance.
        rupeeBankBalance += amount;
    }

    public static boolean deposit(int amount) {
        if (amount > 0) {
            rupeeBankBalance += amount;
            return true;
        }
        return false;
    }

    public static boolean withdraw(int amount) {
        // Refuses non-positive amounts and any overdraft, leaving the balance unchanged.
        if (amount > 0 && rupeeBankBalance >= amount) {
            rupeeBankBalance -= amount;
            return true;
        }
        return false;
    }

    public static boolean hasAccount() {
        return hasXerAccount;
    }

    public static void setHasAccount(boolean hasAccount) {
        hasXerAccount = hasAccount;
    }

    public static boolean isOwned() {
        return isHotelOwned;
    }

    public static void setOwned(boolean owned) {
        isHotelOwned = owned;
        // Only gaining ownership touches other fields. setOwned(false) leaves the account flag and
        // the BOSS role in place.
        if (owned) {
            hasXerAccount = true;
            currentRole = "BOSS";
        }
    }

    public static boolean isHudVisible() {
        return hudVisible;
    }

    public static void setHudVisible(boolean visible) {
        hudVisible = visible;
    }

    public static boolean toggleHud() {
        hudVisible = !hudVisible;
        return hudVisible;
    }

    public static String getRole() {
        return currentRole;
    }

    public static void setRole(String role) {
        currentRole = role;
    }

    public static boolean isChefOrManager() {
        // Roles match case-insensitively, and ownership alone qualifies whatever the role is.
        return "CHEF".equalsIgnoreCase(currentRole) ||
               "MANAGER".equalsIgnoreCase(currentRole) ||
               "BOSS".equalsIgnoreCase(currentRole) ||
               isHotelOwned;
    }

    public static boolean hasPin() {
        return accountPin != null && !accountPin.trim().isEmpty();
    }

    public static boolean checkPin(String pin) {
        // Both sides are trimmed and a null argument compares as empty, so " 1234 " matches a
        // stored "1234".
        return accountPin != null && accountPin.trim().equals(pin != null ? pin.trim() : "");
    }

    public static void setPin(String pin) {
        // Any PIN, even a blank one, marks the account as existing, while hasPin stays false for a
        // blank PIN.
        accountPin = pin != null ? pin.trim() : "";
        hasXerAccount = true;
    }

    public static String getPin() {
        return accountPin;
    }

    public static int getSalePrice() {
        return hotelSalePrice;
    }

    public static void setSalePrice(int price) {
        hotelSalePrice = price;
    }

    public static boolean isForSale() {
        return hotelSalePrice >= 0;
    }

    public static class_2338 getCounterPos() {
        return counterPos;
    }

    public static void setCounterPos(class_2338 pos) {
        counterPos = pos;
    }

    public static class_2338 getDiningPos() {
        return diningPos;
    }

    public static void setDiningPos(class_2338 pos) {
        diningPos = pos;
    }
}
