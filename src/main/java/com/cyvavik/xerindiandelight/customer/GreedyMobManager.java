/*
 * Gives two entity types a virtual cash balance, stored in a static UUID-keyed map that exists
 * only in memory. A world tick hook finds dropped currency items, walks the nearest eligible mob
 * toward each one, and turns them into balance once the mob is close. handleMobInteraction
 * dispatches player clicks in a fixed priority. A gift queued through setPendingGift comes first,
 * then a held currency item is handed to handleGiveMoney. Sneaking next snatches the whole
 * balance, and an empty hand asks for it back with a coin-flip outcome. getMobHeldCash and
 * setMobHeldCash expose the balance map to other code.
 */
package com.cyvavik.xerindiandelight.customer;

import com.cyvavik.xerindiandelight.economy.CurrencyHelper;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1314;
import net.minecraft.class_1439;
import net.minecraft.class_1542;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class GreedyMobManager {

    /**
     * One counter shared by every world. Each world's end-of-tick callback increments it, so with
     * a single world the scan runs on every fourth tick.
     */
    private static int tickCounter = 0;
    // Tracks how much cash each Villager or Iron Golem is personally holding
    private static final Map<UUID, Integer> mobHeldCash = new ConcurrentHashMap<>();
    // Tracks gift amounts to trigger when the player next right-clicks a Villager or Iron Golem
    private static final Map<UUID, Integer> pendingGifts = new ConcurrentHashMap<>();

    /**
     * Must be called once during setup. Each call adds another tick listener.
     */
    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(world -> {
            if (world.method_8608()) return; // Prevent running on client side
            tickCounter++;
            if (tickCounter % 4 != 0) return; // Only check every 4th tick

            // Scans every entity in the world for live item entities whose item CurrencyHelper
            // treats as currency.
            world.method_27909().forEach(entity -> {
                if (entity instanceof class_1542 itemEntity && itemEntity.method_5805()) {
                    class_1799 stack = itemEntity.method_6983();
                    if (CurrencyHelper.isCurrency(stack.method_7909())) {
                        handleDroppedMoney(world, itemEntity, stack);
                    }
                }
            });
        });
    }

    /**
     * Runs on every scan for each dropped currency item. Navigation is re-issued each time, so the
     * mob keeps heading for the money until it is within pickup range.
     */
    private static void handleDroppedMoney(class_3218 world, class_1542 itemEntity, class_1799 stack) {
        // Find nearest interested Villager or Iron Golem within 12 blocks
        List<class_1314> greedyMobs = world.method_8390(
                class_1314.class,
                itemEntity.method_5829().method_1014(12.0),
                candidate -> (candidate instanceof class_1646 || candidate instanceof class_1439) && candidate.method_5805()
        );

        if (greedyMobs.isEmpty()) return;

        // Linear minimum over squared distances. When two mobs tie, the one earlier in the list
        // wins.
        class_1314 closest = null;
        double closestDistSq = Double.MAX_VALUE;
        for (class_1314 mob : greedyMobs) {
            double distSq = mob.method_5858(itemEntity);
            if (distSq < closestDistSq) {
                closestDistSq = distSq;
                closest = mob;
            }
        }

        if (closest == null) return;

        // Navigate towards the dropped money
        closest.method_5942().method_6337(itemEntity.method_23317(), itemEntity.method_23318(), itemEntity.method_23321(), 1.35);

        // If they reach the money, pick it up!
        if (closestDistSq <= 2.5) { // Squared pickup distance
            // 2.5 is a squared distance, about 1.58 blocks. The whole stack's value is taken at
            // once, unlike handleGiveMoney, which counts one item.
            int totalCash = CurrencyHelper.getCurrencyValue(stack);

            // Pick up the money
            itemEntity.method_31472(); // Remove item stack

            // Add to holding inventory map
            mobHeldCash.put(closest.method_5667(), mobHeldCash.getOrDefault(closest.method_5667(), 0) + totalCash);

            // Play responsive pickup effects
            world.method_8396(null, closest.method_24515(), class_3417.field_15197, class_3419.field_15254, 1.0F, 1.2F);
            // Adds to any existing balance rather than replacing it: a mob holding 100 that picks
            // up 50 ends with 150.
            world.method_8396(null, closest.method_24515(), class_3417.field_14627, class_3419.field_15254, 1.0F, 1.0F);

            // Custom behavior flavor text and polished particles
            if (closest instanceof class_1646) {
                world.method_14199(class_2398.field_11211, closest.method_23317(), closest.method_23318() + 1.2, closest.method_23321(), 15, 0.4, 0.4, 0.4, 0.1);
                world.method_8396(null, closest.method_24515(), class_3417.field_14815, class_3419.field_15254, 1.0F, 1.0F);
                // No player triggered the pickup, so the message goes to every player near the mob
                // instead of to one recipient.
                broadcastNearby(world, closest, "[" + closest.method_5477().getString() + "] Arre wah! Gira hua paisa (₹" + totalCash + ") mil gaya! Ab ye mera hai!");
            } else if (closest instanceof class_1439) {
                world.method_14199(class_2398.field_11211, closest.method_23317(), closest.method_23318() + 2.0, closest.method_23321(), 15, 0.5, 0.5, 0.5, 0.1);
                world.method_8396(null, closest.method_24515(), class_3417.field_21077, class_3419.field_15254, 1.0F, 1.0F);
                broadcastNearby(world, closest, "[Iron Golem] *Zameen par gira ₹" + totalCash + " utha kar khushi se pocket me rakh liya!*");
            }
        }
    }

    /**
     * Only the field_5808 hand is processed; any other hand passes immediately. Each branch below
     * returns, so at most one action runs per click.
     */
    public static class_1269 handleMobInteraction(class_1657 player, class_1297 entity, class_1268 hand) {
        if (hand != class_1268.field_5808) return class_1269.field_5811;
        if (!(entity instanceof class_1646) && !(entity instanceof class_1439)) return class_1269.field_5811;
        if (entity.method_37908().method_8608()) return class_1269.field_5812;

        class_3218 world = (class_3218) entity.method_37908();
        UUID mobId = entity.method_5667();
        String mobName = entity.method_5477().getString();
        class_1799 held = player.method_5998(hand);

        // 1. Player Pending Gift custom triggers (Xer Gift events)
        if (pendingGifts.containsKey(player.method_5667())) {
            // The gift is removed before the cash check, so a failed gift is discarded and must be
            // queued again. It applies to whichever eligible mob is clicked next, whatever the
            // player is holding.
            int giftAmount = pendingGifts.remove(player.method_5667());
            // Example: a 500 gift with 300 in the player's pocket falls to the refusal message,
            // and nothing moves.
            if (CurrencyHelper.getPlayerCash(player) >= giftAmount) {
                CurrencyHelper.deductPlayerCash(player, giftAmount);
                mobHeldCash.put(mobId, mobHeldCash.getOrDefault(mobId, 0) + giftAmount);
                world.method_8396(null, entity.method_24515(), class_3417.field_14627, class_3419.field_15248, 1.0F, 1.2F);
                world.method_14199(class_2398.field_11201, entity.method_23317(), entity.method_23318() + 1.2, entity.method_23321(), 12, 0.4, 0.4, 0.4, 0.1);
                player.method_43496(class_2561.method_43470("[Xer Gift] Aapne " + mobName + " ko safaltapoorvak ₹" + CurrencyHelper.formatINR(giftAmount) + " gift kar diye!"));
                
                if (entity instanceof class_1646) {
                    world.method_8396(null, entity.method_24515(), class_3417.field_14815, class_3419.field_15254, 1.0F, 1.0F);
                    player.method_43496(class_2561.method_43470("[" + mobName + "] Wah dhanwaan babu ji! ₹" + CurrencyHelper.formatINR(giftAmount) + " gift ke liye tahe dil se shukriya!"));
                } else if (entity instanceof class_1439 golem) {
                    world.method_8396(null, entity.method_24515(), class_3417.field_21077, class_3419.field_15254, 1.0F, 1.0F);
                    // Reward the golem with a regeneration effect
                    golem.method_6092(new class_1293(class_1294.field_5924, 400, 1));
                    player.method_43496(class_2561.method_43470("[Iron Golem] *Iron Golem ne ₹" + CurrencyHelper.formatINR(giftAmount) + " gift le liya aur samman se sir jhukaya!*"));
                }
                return class_1269.field_5812;
            } else {
                player.method_43496(class_2561.method_43470("[Xer Gift] Apke paas pocket me ₹" + CurrencyHelper.formatINR(giftAmount) + " nahi hai!"));
                return class_1269.field_5812;
            }
        }

        // 2. Giving raw cash to mob
        if (CurrencyHelper.isCurrency(held.method_7909())) {
            // One currency item moves per click, so handing over a stack takes one click per item.
            return handleGiveMoney(player, entity, held);
        }

        // 3. Interactions with empty hands or shift mechanics
        int heldCash = mobHeldCash.getOrDefault(mobId, 0);

        // SHIFT + Right-Click = FORCED SNATCH from mob's hand
        if (player.method_5715()) {
            // Sneaking is checked before the empty-hand case, so sneaking with any non-currency
            // item still snatches. The whole balance moves and the map entry is removed.
            if (heldCash > 0) {
                mobHeldCash.remove(mobId);
                CurrencyHelper.givePlayerCash(player, heldCash);
                world.method_8396(null, entity.method_24515(), class_3417.field_15197, class_3419.field_15248, 1.0F, 1.2F);
                world.method_8396(null, entity.method_24515(), class_3417.field_14883.comp_349(), class_3419.field_15248, 1.0F, 0.8F); // snatch sound
                
                if (entity instanceof class_1646) {
                    world.method_8396(null, entity.method_24515(), class_3417.field_15008, class_3419.field_15254, 1.0F, 1.0F);
                    world.method_14199(class_2398.field_11231, entity.method_23317(), entity.method_23318() + 1.2, entity.method_23321(), 10, 0.3, 0.3, 0.3, 0.05);
                    player.method_43496(class_2561.method_43470("[" + mobName + "] Arre arre! Mera hath chhodo! Aapne zabardasti mujhse ₹" + CurrencyHelper.formatINR(heldCash) + " chheen liya!"));
                } else if (entity instanceof class_1439) {
                    world.method_8396(null, entity.method_24515(), class_3417.field_14959, class_3419.field_15254, 1.0F, 1.0F);
                    world.method_14199(class_2398.field_11231, entity.method_23317(), entity.method_23318() + 2.0, entity.method_23321(), 10, 0.3, 0.3, 0.3, 0.05);
                    player.method_43496(class_2561.method_43470("[Iron Golem] *Aapne Iron Golem se zabardasti ₹" + CurrencyHelper.formatINR(heldCash) + " chheen kar pocket me rakh liya!*"));
                }
                return class_1269.field_5812;
            } else {
                // Reached when the balance is 0 or the mob has no entry.
                player.method_43496(class_2561.method_43470("[" + mobName + "] Is mob ke paas koi paise nahi hain!"));
                return class_1269.field_5812;
            }
        }

        // Normal Right-Click with an empty hand to ask peacefully for the money back
        if (held.method_7960() && heldCash > 0) {
            // On refusal the balance stays unchanged, so the player can keep asking or switch to
            // the sneak snatch.
            boolean agrees = world.field_9229.method_43056(); // 50% chance to give it back
            if (agrees) {
                mobHeldCash.remove(mobId);
                CurrencyHelper.givePlayerCash(player, heldCash);
                world.method_8396(null, entity.method_24515(), class_3417.field_14627, class_3419.field_15248, 1.0F, 1.2F);
                world.method_14199(class_2398.field_11211, entity.method_23317(), entity.method_23318() + 1.2, entity.method_23321(), 12, 0.4, 0.4, 0.4, 0.1);

                if (entity instanceof class_1646) {
                    world.method_8396(null, entity.method_24515(), class_3417.field_14815, class_3419.field_15254, 1.0F, 1.0F);
                    player.method_43496(class_2561.method_43470("[" + mobName + "] Theek hai babu ji! Ye lijiye aapka ₹" + CurrencyHelper.formatINR(heldCash) + " pyaar se wapas! Imandari sabse badiya cheez hai."));
                } else {
                    world.method_8396(null, entity.method_24515(), class_3417.field_21077, class_3419.field_15254, 1.0F, 1.0F);
                    player.method_43496(class_2561.method_43470("[Iron Golem] *Golem ne shanti se ₹" + CurrencyHelper.formatINR(heldCash) + " aapki inventory me wapas de diya.*"));
                }
                return class_1269.field_5812;
            } else {
                // Refuses politely or aggressively
                world.method_8396(null, entity.method_24515(), class_3417.field_15008, class_3419.field_15254, 1.0F, 1.0F);
                world.method_14199(class_2398.field_11251, entity.method_23317(), entity.method_23318() + 1.0, entity.method_23321(), 8, 0.2, 0.2, 0.2, 0.05);
                if (entity instanceof class_1646) {
                    player.method_43496(class_2561.method_43470("[" + mobName + "] Haha! Jo zameen se uthaya wo ab mera hai! Mai wapas nahi dunga! (Tip: Shift + Right-Click karke zabardasti chheen lijiye!)"));
                } else {
                    player.method_43496(class_2561.method_43470("[Iron Golem] *Golem ne mana kar diya aur pocket kas ke pakad li! (Tip: Shift + Right-Click karke zabardasti chhuda lijiye)*"));
                }
                return class_1269.field_5812;
            }
        }

        // Reached when the player holds a non-currency item without sneaking, or has an empty hand
        // and the mob holds no cash.
        return class_1269.field_5811;
    }

    /**
     * Public entry point that repeats the type and client-side checks because callers may reach it
     * without handleMobInteraction. The value comes from a single item, matching the single item
     * removed.
     */
    public static class_1269 handleGiveMoney(class_1657 player, class_1297 entity, class_1799 held) {
        if (!(entity instanceof class_1646) && !(entity instanceof class_1439)) return class_1269.field_5811;
        if (entity.method_37908().method_8608()) return class_1269.field_5812;

        class_3218 world = (class_3218) entity.method_37908();
        int val = CurrencyHelper.getSingleCurrencyValue(held.method_7909());

        // Transfer item
        if (!player.method_7337()) {
            // Players for whom method_7337 is true keep the item, but the mob is still credited,
            // so the balance can grow without spending anything.
            held.method_7934(1);
        }

        // Add to mob's storage
        mobHeldCash.put(entity.method_5667(), mobHeldCash.getOrDefault(entity.method_5667(), 0) + val);

        world.method_8396(null, entity.method_24515(), class_3417.field_15197, class_3419.field_15254, 1.0F, 1.2F);
        world.method_8396(null, entity.method_24515(), class_3417.field_14627, class_3419.field_15254, 1.0F, 1.0F);

        if (entity instanceof class_1646) {
            world.method_14199(class_2398.field_11211, entity.method_23317(), entity.method_23318() + 1.2, entity.method_23321(), 12, 0.4, 0.4, 0.4, 0.1);
            world.method_8396(null, entity.method_24515(), class_3417.field_14815, class_3419.field_15254, 1.0F, 1.0F);
            player.method_43496(class_2561.method_43470("[" + entity.method_5477().getString() + "] Wah babu ji! ₹" + val + " ke liye bahut shukriya! Bhagwan aapka bhala kare!"));
        } else if (entity instanceof class_1439 golem) {
            world.method_14199(class_2398.field_11201, entity.method_23317(), entity.method_23318() + 2.0, entity.method_23321(), 10, 0.5, 0.5, 0.5, 0.1);
            world.method_8396(null, entity.method_24515(), class_3417.field_21077, class_3419.field_15254, 1.0F, 1.0F);
            // A shorter effect than a gift gives: 300 ticks instead of 400.
            golem.method_6092(new class_1293(class_1294.field_5924, 300, 1));
            player.method_43496(class_2561.method_43470("[Iron Golem] *Lalchi Golem ne ₹" + val + " cash le liya aur khush hokar aapko salaam kiya!*"));
        }
        return class_1269.field_5812;
    }

    /**
     * Overwrites any earlier pending amount for this player. The amount is not checked here; the
     * funds check happens at click time in handleMobInteraction.
     */
    public static void setPendingGift(UUID playerUuid, int amount) {
        pendingGifts.put(playerUuid, amount);
    }

    public static int getMobHeldCash(UUID mobUuid) {
        return mobHeldCash.getOrDefault(mobUuid, 0);
    }

    /**
     * Replaces the balance outright, unlike the pickup and give paths, which add to it.
     */
    public static void setMobHeldCash(UUID mobUuid, int amount) {
        mobHeldCash.put(mobUuid, amount);
    }

    /**
     * 256.0 is a squared distance, so only players within 16 blocks of the source, and only in
     * this world, get the message.
     */
    private static void broadcastNearby(class_3218 world, class_1297 source, String message) {
        for (class_3222 player : world.method_18456()) {
            if (player.method_5858(source) <= 256.0) {
                player.method_43496(class_2561.method_43470(message));
            }
        }
    }
}
