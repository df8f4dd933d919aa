/*
 * Runs once at client start-up. It attaches renderers to the seat and VIP shopkeeper entities and
 * puts the mod's plate, bowl, furniture, bell and XTM blocks on the class_1921.method_23581 layer.
 * It also hooks a wallet box into every HUD frame. The box re-reads its state from
 * RestaurantEconomy on each frame and caches nothing here, so it appears, hides or changes its
 * figure as soon as that state changes.
 */
package com.cyvavik.xerindiandelight.client;

import com.cyvavik.xerindiandelight.economy.RestaurantEconomy;
import com.cyvavik.xerindiandelight.registry.ModBlocks;
import com.cyvavik.xerindiandelight.registry.ModEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1921;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class XerIndianDelightClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Register completely invisible zero-render for SeatEntities
        EntityRendererRegistry.register(ModEntities.SEAT, SeatEntityRenderer::new);
        // Register VIP Shopkeeper 3D model renderer
        EntityRendererRegistry.register(ModEntities.VIP_SHOPKEEPER, VipShopkeeperRenderer::new);

        // Cutout render layer for the mod's food, furniture and XTM blocks
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.SAMOSA_PLATE_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.KACHORI_PLATE_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.DAHI_CHUTNEY_BOWL_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GULAB_JAMUN_PLATE_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.BIRYANI_HANDI_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.MASALA_CHAI_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.RESTAURANT_TABLE, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.RESTAURANT_CHAIR, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.CLAY_BOWL_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.FOOD_PLATE_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.HOTEL_BELL, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.XTM, class_1921.method_23581());

        // Register Custom HUD Wallet overlay
        HudRenderCallback.EVENT.register((guiGraphics, deltaTracker) -> {
            class_310 mc = class_310.method_1551();
            // All three conditions are checked again on every frame: a player must exist,
            // field_1690.field_1842 must be false, and RestaurantEconomy must report the HUD as
            // visible.
            if (mc.field_1724 != null && !mc.field_1690.field_1842 && RestaurantEconomy.isHudVisible()) {
                // Only render if this player is either the Owner or has an active balance account
                if (RestaurantEconomy.isOwned() || RestaurantEconomy.hasAccount()) {
                    int balance = RestaurantEconomy.getBalance();
                    // The %,d format groups thousands with the default locale's separator, so
                    // 1234567 becomes 1,234,567 in an English locale; the box width below follows
                    // this string, not the raw number.
                    String balanceStr = String.format("%,d", balance);
                    
                    int textWidth = mc.field_1772.method_1727(balanceStr);
                    // The 26 px covers everything around the text. The balance starts 18 px in,
                    // after the 2 px bar, the icon at 6 and the divider at 14 to 15, and 8 px of
                    // padding follow it. So text 40 px wide gives a 66 px box.
                    int boxWidth = 26 + textWidth;
                    int boxHeight = 16;
                    
                    // Fixed 6 px inset from the top-left corner, so the box keeps its position
                    // whatever the screen size.
                    int startX = 6;
                    int startY = 6;
                    
                    // Draw slick dark-transparent background
                    guiGraphics.method_25294(startX, startY, startX + boxWidth, startY + boxHeight, 0xC0101216); // Dark translucent
                    // Drawn after the background so the 2 px bar sits on top of it along the left
                    // edge.
                    guiGraphics.method_25294(startX, startY, startX + 2, startY + boxHeight, 0xFFFFD700); // Gold accent bar on left
                    
                    // Draw Rupee Icon
                    guiGraphics.method_51433(mc.field_1772, "₹", startX + 6, startY + 4, 0xFFFFD700, true);
                    
                    // Vertical divider
                    guiGraphics.method_25294(startX + 14, startY + 3, startX + 15, startY + boxHeight - 3, 0x40FFFFFF);
                    
                    // Render balance string
                    guiGraphics.method_51433(mc.field_1772, balanceStr, startX + 18, startY + 4, 0xFFFFFF, true);
                }
            }
        });
    }
}
