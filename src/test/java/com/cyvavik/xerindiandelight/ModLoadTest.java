/*
 * Starts one Launcher host, which loads the mod, then counts entries under the mod's namespace in
 * four registries. It reads three default attribute values stored for the VIP shopkeeper and runs
 * the balance command, which must answer with a zero balance. Every assertion reads state that
 * this single host set up, so the host is created before anything is checked.
 */
package com.cyvavik.xerindiandelight;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyvavik.xerindiandelight.registry.ModEntities;

import host.Launcher;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_2378;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

/** Job 1: the host loads the mod from fabric.mod.json and finds everything it registers. */
class ModLoadTest {

    /**
     * Keeps only ids whose namespace equals MOD_ID, so entries from vanilla or other mods in the
     * same registry never add to the totals.
     */
    private static long ours(class_2378<?> registry) {
        return registry.entries().keySet().stream().filter(id -> id.method_12836().equals(XerIndianDelight.MOD_ID)).count();
    }

    @Test
    void loadingTheModRegistersItsContentAndCommand() throws Exception {
        Launcher host = new Launcher();

        assertEquals(13, ours(class_7923.field_41175));
        assertEquals(27, ours(class_7923.field_41178));
        assertEquals(2, ours(class_7923.field_41177));
        assertEquals(1, ours(class_7923.field_44687));
        class_5132 vip = FabricDefaultAttributeRegistry.ATTRIBUTES.get(ModEntities.VIP_SHOPKEEPER);
        assertEquals(50.0, vip.method_26864(class_5134.field_23716));
        assertEquals(0.0, vip.method_26864(class_5134.field_23719));
        assertEquals(1.0, vip.method_26864(class_5134.field_23718));
        assertTrue(host.run("/xer balance").contains("[Xer Economy] Bank Balance: ₹0"));
    }
}
