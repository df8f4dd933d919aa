/*
 * Builds the "/xer" command tree that drives the mod's bank account, cash deposit and withdrawal,
 * ATM PIN, balance display, player role, hotel sale and purchase, teleports and money gifts.
 * register() hooks a callback into Fabric's command registration event, and that callback hands
 * the dispatcher to registerCommands, which builds one literal root with nested literals and
 * integer or string arguments. Each leaf handler reads its arguments, checks state held statically
 * in RestaurantEconomy and pocket cash counted by CurrencyHelper, updates that state, then plays a
 * sound and sends the player a chat message. Handlers return 1 when the action happens and 0 when
 * a check turns it away. Both gift forms share executeGift, which pays the mob the player is
 * looking at or, failing that, stores a pending gift through GreedyMobManager.
 */
package com.cyvavik.xerindiandelight.command;

import com.cyvavik.xerindiandelight.customer.GreedyMobManager;
import com.cyvavik.xerindiandelight.economy.CurrencyHelper;
import com.cyvavik.xerindiandelight.economy.RestaurantEconomy;
import com.cyvavik.xerindiandelight.registry.ModItems;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Holds no state of its own; every handler reads and writes the shared static state in
 * RestaurantEconomy and GreedyMobManager, so all players running these commands act on the same
 * bank balance, role and hotel data.
 */
public class ModCommands {

    /**
     * Must be called once during mod initialisation; it only registers the callback, and the
     * command tree is built later, each time the event fires with a dispatcher.
     */
    public static void register() {
        // The registry access and environment parameters are not needed to build this tree, so
        // only the dispatcher is forwarded.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            registerCommands(dispatcher);
        });
    }

    /**
     * Every subcommand is chained with then() onto a single "xer" literal and registered in one
     * call, so adding a subcommand means adding another then() branch inside this expression.
     */
    private static void registerCommands(CommandDispatcher<class_2168> dispatcher) {
        // Integer arguments are declared with inclusive bounds, so values outside them are
        // rejected by the parser and the handler never runs for them.
        dispatcher.register(class_2170.method_9247("xer")
                // /xer deposit <amount>
                .then(class_2170.method_9247("deposit")
                        .then(class_2170.method_9244("amount", IntegerArgumentType.integer(1, 1000000))
                                .executes(ctx -> {
                                    class_2168 source = ctx.getSource();
                                    class_3222 player = source.method_9207();
                                    // The argument bound guarantees amount is between 1 and
                                    // 1,000,000 here, so no zero or negative check is needed.
                                    int amount = IntegerArgumentType.getInteger(ctx, "amount");
                                    // Either an opened account or an owned hotel is enough to
                                    // bank; only when both are false is the deposit refused.
                                    if (!RestaurantEconomy.hasAccount() && !RestaurantEconomy.isOwned()) {
                                        player.method_43496(class_2561.method_43470("[Xer Bank] Pehle apna account open kijiye via '/xer account open' ya hotel buy kijiye!"));
                                        return 0;
                                    }
                                    
                                    // Pocket cash is checked before calling the deposit so the
                                    // player gets a message that states their actual total; for
                                    // example, holding ₹300 and asking to deposit 500 stops here
                                    // and reports ₹300.
                                    int playerCash = CurrencyHelper.getPlayerCash(player);
                                    if (playerCash < amount) {
                                        player.method_43496(class_2561.method_43470("[Xer Bank] Apke paas itna cash nahi hai! Apki inventory me kul ₹" + CurrencyHelper.formatINR(playerCash) + " cash hai."));
                                        return 0;
                                    }
                                    // The boolean from depositFromPlayer decides between success
                                    // and failure, so a refusal inside the helper still returns 0
                                    // even after the cash check passed.
                                    if (CurrencyHelper.depositFromPlayer(player, amount)) {
                                        // Deposit and withdraw play the same sound at pitch 1.2
                                        // and 1.0 respectively, which lets the two be told apart
                                        // by ear.
                                        player.method_5783(class_3417.field_14627, 1.0f, 1.2f); // Cash deposit sound
                                        // The balance is read after depositFromPlayer returns, so
                                        // the message shows the updated total.
                                        player.method_43496(class_2561.method_43470("[Xer Bank] Safaltapoorvak ₹" + CurrencyHelper.formatINR(amount) + " jama kar diye gaye hain! Current Balance: ₹" + CurrencyHelper.formatINR(RestaurantEconomy.getBalance()) + "."));
                                        return 1;
                                    } else {
                                        player.method_43496(class_2561.method_43470("[Xer Bank] Cash deposit me samasya aayi. Kripya check karein!"));
                                        return 0;
                                    }
                                })))

                // /xer withdraw <amount>
                .then(class_2170.method_9247("withdraw")
                        .then(class_2170.method_9244("amount", IntegerArgumentType.integer(1, 1000000))
                                .executes(ctx -> {
                                    class_2168 source = ctx.getSource();
                                    class_3222 player = source.method_9207();
                                    // Same 1 to 1,000,000 bound and the same account-or-hotel
                                    // guard as deposit.
                                    int amount = IntegerArgumentType.getInteger(ctx, "amount");
                                    if (!RestaurantEconomy.hasAccount() && !RestaurantEconomy.isOwned()) {
                                        player.method_43496(class_2561.method_43470("[Xer Bank] Pehle apna account open kijiye via '/xer account open' ya hotel buy kijiye!"));
                                        return 0;
                                    }
                                    
                                    // The bank balance, not pocket cash, limits a withdrawal; with
                                    // ₹800 in the bank, "/xer withdraw 1000" is refused and the
                                    // message shows ₹800.
                                    if (RestaurantEconomy.getBalance() < amount) {
                                        player.method_43496(class_2561.method_43470("[Xer Bank] Insufficient balance! Bank me kewal ₹" + CurrencyHelper.formatINR(RestaurantEconomy.getBalance()) + " hain."));
                                        return 0;
                                    }
                                    // Success depends on the helper's result, so if it cannot hand
                                    // the cash over the command reports a problem and returns 0.
                                    if (CurrencyHelper.withdrawToPlayer(player, amount)) {
                                        // Pitch 1.0 here against 1.2 on deposit keeps the two
                                        // sounds distinct.
                                        player.method_5783(class_3417.field_14627, 1.0f, 1.0f); // Cash withdraw sound
                                        player.method_43496(class_2561.method_43470("[Xer Bank] ₹" + CurrencyHelper.formatINR(amount) + " cash (Notes aur Coins) nikal kar aapki inventory me de diye gaye hain! Baki Balance: ₹" + CurrencyHelper.formatINR(RestaurantEconomy.getBalance()) + "."));
                                        return 1;
                                    } else {
                                        player.method_43496(class_2561.method_43470("[Xer Bank] Cash withdraw me samasya aayi."));
                                        return 0;
                                    }
                                })))

                // /xer gift [money] <amount>
                .then(class_2170.method_9247("gift")
                        .then(class_2170.method_9247("money")
                                .then(class_2170.method_9244("amount", IntegerArgumentType.integer(1, 1000000))
                                        .executes(ctx -> {
                                            // "/xer gift money <amount>" and "/xer gift <amount>"
                                            // run identical logic; the "money" literal cannot be
                                            // read as an integer, so the two branches never clash.
                                            class_3222 player = ctx.getSource().method_9207();
                                            int amount = IntegerArgumentType.getInteger(ctx, "amount");
                                            return executeGift(player, amount);
                                        })))
                        .then(class_2170.method_9244("amount", IntegerArgumentType.integer(1, 1000000))
                                .executes(ctx -> {
                                    // The shorter form without "money" delegates to the same
                                    // executeGift call.
                                    class_3222 player = ctx.getSource().method_9207();
                                    int amount = IntegerArgumentType.getInteger(ctx, "amount");
                                    return executeGift(player, amount);
                                })))

                // /xer pin set <4-digit-pin>
                .then(class_2170.method_9247("pin")
                        .then(class_2170.method_9247("set")
                                .then(class_2170.method_9244("code", StringArgumentType.string())
                                        .executes(ctx -> {
                                            class_3222 player = ctx.getSource().method_9207();
                                            // A plain string argument accepts a single word or a
                                            // quoted string, so the handler validates the format
                                            // itself.
                                            String newPin = StringArgumentType.getString(ctx, "code");
                                            // Only exactly four characters, each 0 to 9, pass;
                                            // "12a4" or "12345" are rejected with return 0 and the
                                            // stored PIN is left unchanged.
                                            if (newPin.length() != 4 || !newPin.matches("\\d{4}")) {
                                                player.method_43496(class_2561.method_43470("[Xer Bank] PIN must be exactly 4 digits (e.g. 1234)!"));
                                                return 0;
                                            }
                                            // Setting a PIN replaces any earlier one; the command
                                            // does not ask for the old PIN first.
                                            RestaurantEconomy.setPin(newPin);
                                            player.method_5783(class_3417.field_14709, 1.0f, 1.2f);
                                            player.method_43496(class_2561.method_43470("[Xer Bank] Badhai ho! Aapka 4-digit XTM ATM PIN '" + newPin + "' safaltapoorvak set ho gaya hai!"));
                                            return 1;
                                        })))
                        .then(class_2170.method_9247("status")
                                .executes(ctx -> {
                                    class_3222 player = ctx.getSource().method_9207();
                                    // The status message only says whether a PIN exists and never
                                    // shows its value.
                                    if (RestaurantEconomy.hasPin()) {
                                        player.method_43496(class_2561.method_43470("[Xer Bank] Aapka ATM PIN set hai."));
                                    } else {
                                        player.method_43496(class_2561.method_43470("[Xer Bank] Aapne abhi tak ATM PIN set nahi kiya hai. Use '/xer pin set <4-digit-pin>' ya XTM block par right click karein."));
                                    }
                                    return 1;
                                })))

                // /xer account open
                .then(class_2170.method_9247("account")
                        .then(class_2170.method_9247("open")
                                .executes(ctx -> {
                                    class_2168 source = ctx.getSource();
                                    class_3222 player = source.method_9207();
                                    // Opening is idempotent: a second call only reports the
                                    // current balance and returns 1 without changing anything.
                                    if (RestaurantEconomy.hasAccount()) {
                                        player.method_43496(class_2561.method_43470("[Xer Bank] Aapka Xer Account pehle se hi sakriya (active) hai! Balance: ₹" + CurrencyHelper.formatINR(RestaurantEconomy.getBalance())));
                                    } else {
                                        // Setting the account flag is what later lets deposit and
                                        // withdraw pass their guard for players without a hotel.
                                        RestaurantEconomy.setHasAccount(true);
                                        player.method_5783(class_3417.field_14709, 1.0f, 1.2f);
                                        player.method_43496(class_2561.method_43470("[Xer Bank] Badhai ho! Aapka Xer Personal Bank Account safaltapoorvak open ho gaya hai! Top-left screen par aapka balance visible ho jayega."));
                                    }
                                    return 1;
                                })))

                // /xer hud toggle/show/hide
                .then(class_2170.method_9247("hud")
                        .then(class_2170.method_9247("toggle")
                                .executes(ctx -> {
                                    class_3222 player = ctx.getSource().method_9207();
                                    // toggleHud returns the new visibility, so the message
                                    // reflects the state after the flip rather than before it.
                                    boolean state = RestaurantEconomy.toggleHud();
                                    player.method_43496(class_2561.method_43470("[Xer HUD] Screen balance display ab: " + (state ? "VISIBLE" : "HIDDEN")));
                                    return 1;
                                }))
                        .then(class_2170.method_9247("show")
                                .executes(ctx -> {
                                    class_3222 player = ctx.getSource().method_9207();
                                    // show and hide set the flag directly, so repeating either one
                                    // leaves the same result, unlike toggle.
                                    RestaurantEconomy.setHudVisible(true);
                                    player.method_43496(class_2561.method_43470("[Xer HUD] Screen balance display VISIBLE ho gaya!"));
                                    return 1;
                                }))
                        .then(class_2170.method_9247("hide")
                                .executes(ctx -> {
                                    class_3222 player = ctx.getSource().method_9207();
                                    RestaurantEconomy.setHudVisible(false);
                                    player.method_43496(class_2561.method_43470("[Xer HUD] Screen balance display HIDE ho gaya!"));
                                    return 1;
                                })))

                // /xer role manager|boss|chef|reset
                .then(class_2170.method_9247("role")
                        .then(class_2170.method_9247("manager")
                                .executes(ctx -> {
                                    class_3222 player = ctx.getSource().method_9207();
                                    // Roles are stored as the plain strings MANAGER, BOSS, CHEF
                                    // and NONE; code that compares the role must use the same
                                    // spelling.
                                    RestaurantEconomy.setRole("MANAGER");
                                    // Only the manager branch gives an item, and it gives a new
                                    // badge every time the command runs, so repeating it gives
                                    // more badges.
                                    player.method_7270(new class_1799(ModItems.MANAGER_BADGE)); // Give the manager badge
                                    player.method_5783(class_3417.field_14709, 1.0f, 1.0f);
                                    player.method_43496(class_2561.method_43470("[Xer's Hotel] Congratulations! Aap ab official Hotel Manager hain! Har customer ko serve karne par aapko ₹50 manager bonus milega!"));
                                    return 1;
                                }))
                        .then(class_2170.method_9247("boss")
                                .executes(ctx -> {
                                    class_3222 player = ctx.getSource().method_9207();
                                    // Setting BOSS only changes the role string; it does not mark
                                    // the hotel as owned, which only a purchase does.
                                    RestaurantEconomy.setRole("BOSS");
                                    player.method_43496(class_2561.method_43470("[Xer's Hotel] Role set to BOSS / OWNER."));
                                    return 1;
                                }))
                        .then(class_2170.method_9247("chef")
                                .executes(ctx -> {
                                    class_3222 player = ctx.getSource().method_9207();
                                    RestaurantEconomy.setRole("CHEF");
                                    player.method_43496(class_2561.method_43470("[Xer's Hotel] Role set to CHEF. Customers will now order food when you right-click!"));
                                    return 1;
                                }))
                        .then(class_2170.method_9247("reset")
                                .executes(ctx -> {
                                    class_3222 player = ctx.getSource().method_9207();
                                    // NONE is the value used to clear any role set by the branches
                                    // above.
                                    RestaurantEconomy.setRole("NONE");
                                    player.method_43496(class_2561.method_43470("[Xer's Hotel] Role reset to NONE. Customers will not prompt you for orders."));
                                    return 1;
                                })))

                // /xer hotel sell <amount> | buy
                .then(class_2170.method_9247("hotel")
                        .then(class_2170.method_9247("sell")
                                .then(class_2170.method_9244("amount", IntegerArgumentType.integer(0, 1000000))
                                        .executes(ctx -> {
                                            class_3222 player = ctx.getSource().method_9207();
                                            // Unlike the other amounts, the sale price may be 0,
                                            // which lists the hotel for free transfer.
                                            int price = IntegerArgumentType.getInteger(ctx, "amount");
                                            // Only an owner can list the hotel; without ownership
                                            // the price is left untouched.
                                            if (!RestaurantEconomy.isOwned()) {
                                                player.method_43496(class_2561.method_43470("[Xer's Hotel] Aapke paas koi hotel nahi hai jise bech sakein!"));
                                                return 0;
                                            }
                                            // Listing keeps the seller as owner; ownership only
                                            // changes when someone runs the buy command.
                                            RestaurantEconomy.setSalePrice(price);
                                            player.method_5783(class_3417.field_14725.comp_349(), 1.0f, 1.0f);
                                            // A price of 0 gets its own message because buy skips
                                            // the cash step entirely for it.
                                            if (price == 0) {
                                                player.method_43496(class_2561.method_43470("[Xer's Hotel] Hotel ko FREE me transfer ke liye list kar diya gaya hai! Koi bhi '/xer hotel buy' karke le sakta hai."));
                                            } else {
                                                player.method_43496(class_2561.method_43470("[Xer's Hotel] Hotel ko ₹" + CurrencyHelper.formatINR(price) + " me bikne ke liye list kar diya gaya hai!"));
                                            }
                                            return 1;
                                        })))
                        .then(class_2170.method_9247("buy")
                                .executes(ctx -> {
                                    class_3222 player = ctx.getSource().method_9207();
                                    // Buying needs an active listing, so the sell command must
                                    // have run first.
                                    if (!RestaurantEconomy.isForSale()) {
                                        player.method_43496(class_2561.method_43470("[Xer's Hotel] Is samay koi hotel bikne ke liye uplabdh nahi hai."));
                                        return 0;
                                    }
                                    // The stored price decides whether any cash is taken.
                                    int price = RestaurantEconomy.getSalePrice();
                                    // For a positive price the buyer's pocket cash is compared
                                    // first; with a price of ₹5000 and ₹3000 in hand, the purchase
                                    // is refused and both figures are shown.
                                    if (price > 0) {
                                        int playerCash = CurrencyHelper.getPlayerCash(player);
                                        if (playerCash < price) {
                                            player.method_43496(class_2561.method_43470("[Xer's Hotel] Hotel kharidne ke liye ₹" + CurrencyHelper.formatINR(price) + " chahiye, par aapke paas kewal ₹" + CurrencyHelper.formatINR(playerCash) + " cash hai!"));
                                            return 0;
                                        }
                                        // Cash is taken from the buyer's inventory only; the bank
                                        // balance plays no part in the purchase.
                                        CurrencyHelper.deductPlayerCash(player, price);
                                    }
                                    // Ownership is set and the listing cleared with -1 in the same
                                    // step, so the same listing cannot be bought twice.
                                    RestaurantEconomy.setOwned(true);
                                    RestaurantEconomy.setSalePrice(-1); // unlist from sale
                                    // The buyer receives a new deed item with each purchase.
                                    player.method_7270(new class_1799(ModItems.HOTEL_DEED)); // Give the hotel ownership deed
                                    player.method_5783(class_3417.field_15195, 1.0f, 1.0f);
                                    player.method_43496(class_2561.method_43470("[Xer's Hotel] Mubarak ho! Aap is luxury hotel ke naye Maalik (Boss) ban gaye hain!"));
                                    return 1;
                                })))

                // /xer balance
                .then(class_2170.method_9247("balance")
                        .executes(ctx -> {
                            class_2168 source = ctx.getSource();
                            class_3222 player = source.method_9207();
                            // Pocket cash is counted from the inventory each time, while the bank
                            // figure comes from stored state.
                            int invCash = CurrencyHelper.getPlayerCash(player);
                            // Shows bank balance, pocket cash, role and hotel ownership in one
                            // line; it changes nothing and always returns 1.
                            player.method_43496(class_2561.method_43470("[Xer Economy] Bank Balance: ₹" + CurrencyHelper.formatINR(RestaurantEconomy.getBalance()) + " | Pocket Cash: ₹" + CurrencyHelper.formatINR(invCash) + " | Role: " + RestaurantEconomy.getRole() + " | Hotel: " + (RestaurantEconomy.isOwned() ? "OWNED (Boss)" : "NOT OWNED")));
                            return 1;
                        }))

                // /xer tp <counter|customer>
                .then(class_2170.method_9247("tp")
                        .then(class_2170.method_9247("counter")
                                .executes(ctx -> {
                                    class_2168 source = ctx.getSource();
                                    class_3222 player = source.method_9207();
                                    // A null position means the counter has not been recorded yet,
                                    // which the message attributes to no hotel having been
                                    // spawned.
                                    class_2338 cp = RestaurantEconomy.getCounterPos();
                                    if (cp != null) {
                                        // Adding 0.5 to x and z places the player in the centre of
                                        // the block while keeping its y level; a counter at (10,
                                        // 64, -3) sends the player to (10.5, 64, -2.5).
                                        player.method_5859(cp.method_10263() + 0.5, cp.method_10264(), cp.method_10260() + 0.5);
                                        player.method_5783(class_3417.field_14879, 1.0f, 1.0f);
                                        player.method_43496(class_2561.method_43470("[Xer's Hotel] Teleported to Reception & Bakery Counter!"));
                                        return 1;
                                    } else {
                                        player.method_43496(class_2561.method_43470("[Xer's Hotel] Hotel counter position not set yet. Spawn a hotel first!"));
                                        return 0;
                                    }
                                }))
                        .then(class_2170.method_9247("customer")
                                .executes(ctx -> {
                                    class_2168 source = ctx.getSource();
                                    class_3222 player = source.method_9207();
                                    // The dining teleport follows the counter branch: null means
                                    // not set, otherwise the player lands in the block centre.
                                    class_2338 dp = RestaurantEconomy.getDiningPos();
                                    if (dp != null) {
                                        player.method_5859(dp.method_10263() + 0.5, dp.method_10264(), dp.method_10260() + 0.5);
                                        player.method_5783(class_3417.field_14879, 1.0f, 1.0f);
                                        player.method_43496(class_2561.method_43470("[Xer's Hotel] Teleported to Dining Room!"));
                                        return 1;
                                    } else {
                                        player.method_43496(class_2561.method_43470("[Xer's Hotel] Dining area position not set yet. Spawn a hotel first!"));
                                        return 0;
                                    }
                                }))
                )
        );
    }

    // Gives pocket cash to the looked-at mob, or arms a pending gift if none is targeted
    private static int executeGift(class_3222 player, int amount) {
        // Checking pocket cash first applies to both outcomes, so even arming a pending gift needs
        // enough cash at that moment.
        int playerCash = CurrencyHelper.getPlayerCash(player);
        if (playerCash < amount) {
            player.method_43496(class_2561.method_43470("[Xer Gift] Apke paas itna cash nahi hai! Pocket me sirf ₹" + CurrencyHelper.formatINR(playerCash) + " cash hai."));
            return 0;
        }

        // Raycast line of sight to find target mob
        class_243 eyePos = player.method_33571();
        class_243 lookVec = player.method_5828(1.0f);
        // The ray ends 5 look-vectors past the eyes. This matches the 5-block search radius below,
        // so nothing outside the search area can be hit.
        class_243 reachVec = eyePos.method_1019(lookVec.method_1021(5.0));

        // Starting from the largest double means the first mob the ray hits always becomes the
        // candidate.
        class_1309 targetMob = null;
        double closestDist = Double.MAX_VALUE;

        // Candidates are living entities in the player's box widened by 5 on each side, leaving
        // out the player and any entity that is not alive.
        for (class_1309 entity : player.method_37908().method_8390(class_1309.class, player.method_5829().method_1014(5.0), e -> e != player && e.method_5805())) {
            // Each mob's box is widened by 0.3 before the ray test, so a ray passing just beside a
            // small mob still counts as a hit.
            class_238 box = entity.method_5829().method_1014(0.3);
            // The ray test gives a hit point only when the segment from the eyes to the reach
            // point crosses the widened box; mobs beside the line of sight are skipped.
            if (box.method_992(eyePos, reachVec).isPresent()) {
                // Distance is measured from the player to each hit mob, so when the ray passes
                // through mobs 2 and 4 blocks away, the nearer one gets the gift.
                double dist = player.method_5858(entity);
                if (dist < closestDist) {
                    closestDist = dist;
                    targetMob = entity;
                }
            }
        }

        // The mob branch moves cash right away; only the no-target branch below defers it.
        if (targetMob != null) {
            // Move the cash into the mob's held amount
            CurrencyHelper.deductPlayerCash(player, amount);
            // The gift is added to what the mob already holds, keyed by its UUID, so a mob holding
            // ₹200 that is given ₹50 ends up holding ₹250.
            GreedyMobManager.setMobHeldCash(targetMob.method_5667(), GreedyMobManager.getMobHeldCash(targetMob.method_5667()) + amount);
            
            // The sound is played at the mob's block position for nearby listeners, with a null
            // source player, and is heard by the giver too.
            player.method_37908().method_8396(null, targetMob.method_24515(), class_3417.field_14627, class_3419.field_15248, 1.0f, 1.2f);
            ((class_3218) player.method_37908()).method_14199(class_2398.field_11201, targetMob.method_23317(), targetMob.method_23318() + 1.2, targetMob.method_23321(), 10, 0.4, 0.4, 0.4, 0.1);
            
            // The mob's display name, including any custom name, is used in the confirmation
            // message.
            String name = targetMob.method_5477().getString();
            player.method_43496(class_2561.method_43470("[Xer Gift] Safaltapoorvak ₹" + CurrencyHelper.formatINR(amount) + " " + name + " ko gift kar diye gaye hain!"));
            return 1;
        }

        // If no mob targeted, store as pending gift for the player
        GreedyMobManager.setPendingGift(player.method_5667(), amount);
        player.method_43496(class_2561.method_43470("[Xer Gift Armed] ₹" + CurrencyHelper.formatINR(amount) + " ready hai! Ab kisi bhi mob par right-click karein unhe transfer karne ke liye."));
        // Arming a gift counts as success, so it returns 1 even though no money has moved yet.
        return 1;
    }
}
