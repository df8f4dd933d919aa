package com.cyvavik.xerindiandelight;

import com.cyvavik.xerindiandelight.command.ModCommands;
import com.cyvavik.xerindiandelight.customer.CustomerOrderSystem;
import com.cyvavik.xerindiandelight.customer.GreedyMobManager;
import com.cyvavik.xerindiandelight.registry.ModBlocks;
import com.cyvavik.xerindiandelight.registry.ModCreativeTab;
import com.cyvavik.xerindiandelight.registry.ModEntities;
import com.cyvavik.xerindiandelight.registry.ModItems;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main mod initializer — Fabric's common entrypoint.
 * This runs on both client and server.
 */
public class XerIndianDelight implements ModInitializer {

    /**
     * Namespace for every id built by id() and the logger's name; changing it renames all
     * registered content.
     */
    public static final String MOD_ID = "xer_indian_delight";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Loading Xer's Indian Delight by Alex Sample");

        // ─── Registration ────────────────────────────────────────
        // Blocks and items first
        ModBlocks.registerAll();
        ModItems.registerAll();

        // Entities
        ModEntities.registerAll();

        // Creative tabs after the entries are registered
        ModCreativeTab.registerAll();

        // Server commands
        ModCommands.register();

        // Greedy mob handling
        GreedyMobManager.register();

        // ─── Event Handlers (common logic) ───────────────────────
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // 1. Check Greedy Mobs interactions first
            class_1269 result = GreedyMobManager.handleMobInteraction(player, entity, hand);
            // Anything other than the pass result means the greedy mob logic took the interaction,
            // so customer handling is skipped.
            if (result != class_1269.field_5811) {
                return result;
            }

            // 2. Check customer interactions
            if (CustomerOrderSystem.isCustomer(entity)) {
                // The customer is served with the stack in the hand that fired the event, which
                // may be the off hand or an empty stack.
                class_1799 held = player.method_5998(hand);
                return CustomerOrderSystem
                        .handleCustomerServe(player, entity, held);
            }

            // Passing lets other handlers and the normal entity interaction run.
            return class_1269.field_5811;
        });

        LOGGER.info("Xer's Indian Delight initialized successfully!");
    }

    /**
     * Utility method to create Identifiers for this namespace.
     */
    public static class_2960 id(String path) {
        // Example: id("clay_bowl") gives xer_indian_delight:clay_bowl.
        return class_2960.method_60655(MOD_ID, path);
    }
}
