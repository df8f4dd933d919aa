/*
 * Checks the client-side setup on one Launcher: the seat and VIP shopkeeper renderers, the cutout
 * render layer map, the creative tab's contents and order, and when the HUD shows the rupee
 * balance. The HUD test changes bank state and an option in the shared host, and it resets the
 * option after each check.
 */
package com.cyvavik.xerindiandelight.client;

import static org.junit.jupiter.api.Assertions.*;

import com.cyvavik.xerindiandelight.XerIndianDelight;
import com.cyvavik.xerindiandelight.economy.RestaurantEconomy;
import com.cyvavik.xerindiandelight.registry.ModBlocks;
import com.cyvavik.xerindiandelight.registry.ModEntities;

import host.Launcher;
import java.util.HashSet;
import java.util.Set;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 2, 3 and 15: the client part, the creative tab and the HUD wallet. */
class ClientLoadTest {
    static Launcher host;

    @BeforeAll
    static void load() throws Exception {
        host = new Launcher();
    }

    @Test
    void clientBuildsRenderersAndCutoutLayers() {
        SeatEntityRenderer seat = (SeatEntityRenderer) host.renderers.get(ModEntities.SEAT);
        // With null arguments, the seat renderer's method_3933 returns false and its method_3931
        // returns null.
        assertFalse(seat.method_3933(null, null, 0, 0, 0));
        assertNull(seat.method_3931(null));
        VipShopkeeperRenderer vip = (VipShopkeeperRenderer) host.renderers.get(ModEntities.VIP_SHOPKEEPER);
        assertEquals(XerIndianDelight.id("textures/entity/vip_shopkeeper.png"), vip.method_3931(null));

        // Collects every entry under the mod's namespace except the hotel spawner; there must be
        // 12 of them.
        Set<class_2248> cutout = new HashSet<>();
        class_7923.field_41175.entries().forEach((id, block) -> {
            if (id.method_12836().equals(XerIndianDelight.MOD_ID) && block != ModBlocks.HOTEL_SPAWNER_BLOCK) cutout.add(block);
        });
        assertEquals(12, cutout.size());
        // The layer map must hold exactly these blocks, each mapped to the object that
        // class_1921.method_23581() returns.
        assertEquals(cutout, BlockRenderLayerMap.INSTANCE.layers.keySet());
        BlockRenderLayerMap.INSTANCE.layers.values().forEach(layer -> assertSame(class_1921.method_23581(), layer));
    }

    @Test
    void tabListsSamosaIconAndItemsInOrder() {
        StringBuilder expected = new StringBuilder("> tabs\ntab xer_indian_delight:xer_indian_delight \"Xer's Indian Delight\""
                + " icon 1x xer_indian_delight:samosa\n");
        // The tab prints the samosa icon line, then these 27 items one per line in exactly this
        // order.
        for (String item : ("samosa kachori dahi_chutney_bowl gulab_jamun_plate biryani_handi masala_chai food_plate clay_bowl"
                + " hotel_bell restaurant_table restaurant_chair hotel_spawner_block xtm hotel_deed vip_shopkeeper_spawn_egg"
                + " manager_badge note_500 note_200 note_100 note_50 note_20 note_10 coin_20 coin_10 coin_5 coin_2 coin_1").split(" ")) {
            expected.append("  1x xer_indian_delight:").append(item).append('\n');
        }
        assertEquals(expected.toString(), host.run("tabs"));
    }

    @Test
    void hudShowsBalanceOnlyWithAccountOrOwnershipWhileVisible() {
        // With no account and no ownership, no rupee sign is drawn.
        assertFalse(host.run("hud").contains("₹"));
        host.run("/xer account open");
        host.run("give note_500");
        host.run("/xer deposit 500");
        assertTrue(host.run("hud").contains("hud: ₹ 500"));
        // Setting field_1842 on the options removes the balance from the HUD; it is reset right
        // after, so the next checks see the HUD again.
        host.minecraft.field_1690.field_1842 = true;
        assertFalse(host.run("hud").contains("₹"));
        host.minecraft.field_1690.field_1842 = false;
        host.run("/xer hud hide");
        assertFalse(host.run("hud").contains("₹"));
        host.run("/xer hud show");
        // Ownership alone keeps the wallet shown after the account flag is cleared.
        RestaurantEconomy.setOwned(true);
        RestaurantEconomy.setHasAccount(false);
        assertTrue(host.run("hud").contains("hud: ₹ 500"));
    }
}
