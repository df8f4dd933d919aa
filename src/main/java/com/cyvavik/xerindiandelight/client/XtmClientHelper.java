package com.cyvavik.xerindiandelight.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

/**
 * Helper class to decouple XtmScreen references from the server side.
 */
@Environment(EnvType.CLIENT)
public class XtmClientHelper {
    public static void openScreen() {
        class_310.method_1551().method_1507(new XtmScreen());
    }
}
