/*
 * Runs a three-state bank screen. It asks for a new 4-digit PIN when RestaurantEconomy has none,
 * asks for the existing PIN while the session is locked, and otherwise shows deposit and
 * withdrawal controls. The constructor picks the starting mode and method_25426 builds the widgets
 * for it; every mode change sets mode and then calls method_25426 again to rebuild. Button
 * handlers check input locally against RestaurantEconomy and CurrencyHelper, then send "xer ..."
 * commands through the connection for the server to carry out. method_25394 draws the card,
 * headings and messages around the widgets each frame, using the same card geometry as
 * method_25426.
 */
package com.cyvavik.xerindiandelight.client;

import com.cyvavik.xerindiandelight.economy.CurrencyHelper;
import com.cyvavik.xerindiandelight.economy.RestaurantEconomy;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * Custom Xer Bank 24x7 XTM Economy Wallet Screen
 */
@Environment(EnvType.CLIENT)
public class XtmScreen extends class_437 {
    /**
     * Chooses both the widget set method_25426 builds and the headings method_25394 draws.
     * SETUP_PIN moves to DASHBOARD on a valid PIN, ENTER_PIN moves to DASHBOARD on a correct one,
     * and DASHBOARD returns to SETUP_PIN through CHANGE PIN.
     */
    @Environment(EnvType.CLIENT)
    public enum Mode {
        SETUP_PIN,    // First time creation of 4-digit PIN
        ENTER_PIN,    // After clicking the XTM, asks for 4-digit PIN
        DASHBOARD     // Wallet / Banking dashboard (authenticated)
    }

    /**
     * Read by both method_25426 and method_25394. Changing it without rebuilding would show the
     * new mode's headings over the old mode's widgets.
     */
    private Mode mode;
    /**
     * Static, so it outlives each screen instance. Once a PIN setup or a correct PIN sets it,
     * later XtmScreen instances open straight into DASHBOARD while a PIN exists. Nothing in this
     * class sets it back to false.
     */
    private static boolean sessionUnlocked = false;

    // GUI Elements
    private class_342 pinBox;
    /**
     * Only created in DASHBOARD mode; parseAmount treats a null box as an amount of 0.
     */
    private class_342 amountBox;
    
    // Status messages
    private String statusMsg = "";
    /**
     * Only one message is drawn, and errorMsg wins when both are non-empty. Both are cleared on
     * every rebuild.
     */
    private String errorMsg = "";

    /**
     * A missing PIN is checked before the session flag, so a player with no PIN starts in
     * SETUP_PIN even when sessionUnlocked is true.
     */
    public XtmScreen() {
        super(class_2561.method_43470("XTM Bank Machine"));
        
        // Decide initial mode
        if (!RestaurantEconomy.hasPin()) {
            this.mode = Mode.SETUP_PIN;
        } else if (!sessionUnlocked) {
            this.mode = Mode.ENTER_PIN;
        } else {
            this.mode = Mode.DASHBOARD;
        }
    }

    @Override
    protected void method_25426() {
        this.method_37067();
        
        // Because a rebuild clears these, any successful mode switch discards earlier text. Failed
        // attempts do not rebuild, so their errorMsg stays visible.
        statusMsg = "";
        errorMsg = "";
        
        int cardW = 280;
        int cardH = 210;
        // Centres a 280x210 card; a 480x270 window gives cardX 100 and cardY 30. method_25394
        // repeats this formula, so the two must change together.
        int cardX = (this.field_22789 - cardW) / 2;
        int cardY = (this.field_22790 - cardH) / 2;

        if (mode == Mode.SETUP_PIN) {
            // Setup PIN Mode UI
            pinBox = new class_342(this.field_22793, cardX + 70, cardY + 80, 140, 20, class_2561.method_43470("PIN"));
            pinBox.method_1880(4);
            pinBox.method_47404(class_2561.method_43470("e.g. 1234"));
            this.method_37063(pinBox);
            
            class_4185 saveBtn = class_4185.method_46430(class_2561.method_43470("SET SECRET PIN"), b -> {
                String pin = pinBox.method_1882().trim();
                // The input is trimmed first, so " 1234 " is accepted. Java's \d matches only 0-9
                // by default, so "12a4" or "123" fall to the error branch.
                if (pin.length() == 4 && pin.matches("\\d{4}")) {
                    // Store the PIN on the client side
                    RestaurantEconomy.setPin(pin);
                    // Set here so that a later opening of the screen skips ENTER_PIN for this new
                    // PIN.
                    sessionUnlocked = true;
                    
                    // Execute command on server to activate/save
                    if (this.field_22787 != null && this.field_22787.method_1562() != null) {
                        this.field_22787.method_1562().method_45730("xer pin set " + pin);
                    }
                    
                    // Play setup success sound
                    if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                        this.field_22787.field_1724.method_5783(class_3417.field_14709, 1.0f, 1.2f);
                    }
                    // The mode must change before the rebuild, otherwise method_25426 would
                    // rebuild the setup form.
                    mode = Mode.DASHBOARD;
                    this.method_25426(); // Reload UI
                } else {
                    errorMsg = "PIN must be exactly 4 digits (0-9)!";
                    if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                        this.field_22787.field_1724.method_5783(class_3417.field_14624.comp_349(), 1.0f, 0.8f);
                    }
                }
            }).method_46434(cardX + 60, cardY + 115, 160, 20).method_46431();
            this.method_37063(saveBtn);
            
            class_4185 escBtn = class_4185.method_46430(class_2561.method_43470("CANCEL / EXIT"), b -> {
                this.method_25419();
            }).method_46434(cardX + 80, cardY + 150, 120, 20).method_46431();
            this.method_37063(escBtn);

        } else if (mode == Mode.ENTER_PIN) {
            // Enter PIN Mode UI
            pinBox = new class_342(this.field_22793, cardX + 70, cardY + 80, 140, 20, class_2561.method_43470("PIN"));
            pinBox.method_1880(4);
            pinBox.method_47404(class_2561.method_43470("4-Digit PIN"));
            this.method_37063(pinBox);
            
            class_4185 loginBtn = class_4185.method_46430(class_2561.method_43470("UNLOCK / ENTER"), b -> {
                String pin = pinBox.method_1882().trim();
                // On failure nothing is rebuilt, so the typed PIN stays in the box and the error
                // stays until the next rebuild.
                if (RestaurantEconomy.checkPin(pin)) {
                    sessionUnlocked = true;
                    mode = Mode.DASHBOARD;
                    if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                        this.field_22787.field_1724.method_5783(class_3417.field_14793.comp_349(), 1.0f, 1.2f);
                    }
                    this.method_25426();
                } else {
                    errorMsg = "Incorrect PIN! Please try again.";
                    if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                        this.field_22787.field_1724.method_5783(class_3417.field_14624.comp_349(), 1.0f, 0.8f);
                    }
                }
            }).method_46434(cardX + 60, cardY + 115, 160, 20).method_46431();
            this.method_37063(loginBtn);
            
            class_4185 exitBtn = class_4185.method_46430(class_2561.method_43470("CANCEL / EXIT"), b -> {
                this.method_25419();
            }).method_46434(cardX + 80, cardY + 150, 120, 20).method_46431();
            this.method_37063(exitBtn);

        } else {
            // Dashboard Mode UI
            amountBox = new class_342(this.field_22793, cardX + 30, cardY + 70, 220, 20, class_2561.method_43470("Amount"));
            amountBox.method_47404(class_2561.method_43470("Enter Rupee (₹) Amount..."));
            this.method_37063(amountBox);
            
            // Quick Preset buttons row
            int qw = 40;
            int qgap = 5;
            // Five 40 px buttons with 5 px gaps span 5*40+4*5 = 220 px, from cardX+30 to
            // cardX+250, the same span as the amount box.
            int qx = cardX + 30;
            int qy = cardY + 98;
            
            this.method_37063(class_4185.method_46430(class_2561.method_43470("₹100"), b -> {
                amountBox.method_1852("100");
            }).method_46434(qx, qy, qw, 18).method_46431());
            
            this.method_37063(class_4185.method_46430(class_2561.method_43470("₹500"), b -> {
                amountBox.method_1852("500");
            }).method_46434(qx + (qw + qgap), qy, qw, 18).method_46431());
            
            this.method_37063(class_4185.method_46430(class_2561.method_43470("₹1K"), b -> {
                amountBox.method_1852("1000");
            }).method_46434(qx + (qw + qgap) * 2, qy, qw, 18).method_46431());
            
            this.method_37063(class_4185.method_46430(class_2561.method_43470("₹5K"), b -> {
                amountBox.method_1852("5000");
            }).method_46434(qx + (qw + qgap) * 3, qy, qw, 18).method_46431());
            
            // Fills in the pocket cash that CurrencyHelper reports at click time. With no player
            // present, the box is left as it was.
            this.method_37063(class_4185.method_46430(class_2561.method_43470("MAX"), b -> {
                if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                    int pCash = CurrencyHelper.getPlayerCash(this.field_22787.field_1724);
                    amountBox.method_1852(String.valueOf(pCash));
                }
            }).method_46434(qx + (qw + qgap) * 4, qy, qw, 18).method_46431());
            
            // Action Buttons
            int by = cardY + 126;
            
            class_4185 depBtn = class_4185.method_46430(class_2561.method_43470("DEPOSIT CASH"), b -> {
                // parseAmount returns 0 for empty, non-numeric or out-of-range text, so those
                // inputs and negative numbers all stop here.
                int amt = parseAmount();
                if (amt <= 0) {
                    errorMsg = "Enter a valid positive Rupee amount!";
                    return;
                }
                
                int pCash = (this.field_22787 != null && this.field_22787.field_1724 != null) ? CurrencyHelper.getPlayerCash(this.field_22787.field_1724) : 0;
                // Checked against pocket cash before anything is sent; the command carries only
                // the amount.
                if (pCash < amt) {
                    errorMsg = "Not enough cash in pocket! (You have: ₹" + CurrencyHelper.formatINR(pCash) + ")";
                    return;
                }
                
                // Execute command
                if (this.field_22787 != null && this.field_22787.method_1562() != null) {
                    this.field_22787.method_1562().method_45730("xer deposit " + amt);
                    this.field_22787.field_1724.method_5783(class_3417.field_17481, 1.0f, 1.0f);
                    this.field_22787.field_1724.method_5783(class_3417.field_15197, 1.0f, 1.2f);
                }
                
                // Show status message
                statusMsg = "Deposited ₹" + CurrencyHelper.formatINR(amt) + " into Xer Bank!";
                // Cleared so this status shows, since an earlier errorMsg would otherwise take
                // precedence in method_25394.
                errorMsg = "";
            }).method_46434(cardX + 30, by, 105, 22).method_46431();
            this.method_37063(depBtn);
            
            class_4185 wdBtn = class_4185.method_46430(class_2561.method_43470("WITHDRAW CASH"), b -> {
                int amt = parseAmount();
                if (amt <= 0) {
                    errorMsg = "Enter a valid positive Rupee amount!";
                    return;
                }
                
                int bBal = RestaurantEconomy.getBalance();
                // Compared with RestaurantEconomy.getBalance(), the same figure the dashboard
                // displays.
                if (bBal < amt) {
                    errorMsg = "Insufficient Bank Balance! (You have: ₹" + CurrencyHelper.formatINR(bBal) + ")";
                    return;
                }
                
                // Execute command
                if (this.field_22787 != null && this.field_22787.method_1562() != null) {
                    this.field_22787.method_1562().method_45730("xer withdraw " + amt);
                    this.field_22787.field_1724.method_5783(class_3417.field_14627, 1.0f, 1.0f);
                    this.field_22787.field_1724.method_5783(class_3417.field_14982, 0.8f, 1.4f);
                }
                
                statusMsg = "Withdrew ₹" + CurrencyHelper.formatINR(amt) + " in Cash!";
                errorMsg = "";
            }).method_46434(cardX + 145, by, 105, 22).method_46431();
            this.method_37063(wdBtn);
            
            // PIN Security options
            int uy = cardY + 162;
            // Reuses the setup form: saving there replaces the PIN and returns to DASHBOARD.
            // Cancelling closes the screen, and the next one still opens on DASHBOARD because the
            // PIN and the session flag are unchanged.
            class_4185 chgBtn = class_4185.method_46430(class_2561.method_43470("CHANGE PIN"), b -> {
                mode = Mode.SETUP_PIN;
                this.method_25426();
            }).method_46434(cardX + 30, uy, 105, 20).method_46431();
            this.method_37063(chgBtn);
            
            class_4185 ejectBtn = class_4185.method_46430(class_2561.method_43470("EJECT CARD / EXIT"), b -> {
                if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                    this.field_22787.field_1724.method_5783(class_3417.field_14770, 1.0f, 1.0f);
                }
                this.method_25419();
            }).method_46434(cardX + 145, uy, 105, 20).method_46431();
            this.method_37063(ejectBtn);
        }
    }

    /**
     * Strips rupee signs, commas and whitespace before parsing, so "₹1,000" yields 1000. Any parse
     * failure yields 0, including values above Integer.MAX_VALUE such as 3000000000.
     */
    private int parseAmount() {
        if (amountBox == null) return 0;
        try {
            String val = amountBox.method_1882().replaceAll("[₹,\\s]", "");
            if (val.isEmpty()) return 0;
            return Integer.parseInt(val);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Same geometry as method_25426, so the drawn card lines up with the widgets placed there.
        int cardW = 280;
        int cardH = 210;
        int cardX = (this.field_22789 - cardW) / 2;
        int cardY = (this.field_22790 - cardH) / 2;
        
        // Draw card background base
        guiGraphics.method_25294(cardX, cardY, cardX + cardW, cardY + cardH, 0xF50D1117); // Dark bank background
        
        // Draw gold border and header
        guiGraphics.method_49601(cardX, cardY, cardW, cardH, 0xFFFFD700);
        guiGraphics.method_25294(cardX + 1, cardY + 1, cardX + cardW - 1, cardY + 24, 0xFF161B26); // Dark header bar
        guiGraphics.method_25294(cardX + 1, cardY + 24, cardX + cardW - 1, cardY + 26, 0xFFFFD700); // Gold header bottom rule
        
        // Draw Header text
        guiGraphics.method_25300(this.field_22793, "XER BANK 24x7 XTM", cardX + cardW / 2, cardY + 8, 0xFFFFD700);
        
        // Render the widgets over the card
        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        
        // Headings and balances are drawn after the widgets, so they appear on top of them.
        if (mode == Mode.SETUP_PIN) {
            guiGraphics.method_25300(this.field_22793, "CREATE YOUR 4-DIGIT PIN", cardX + cardW / 2, cardY + 40, 0xFFFFFFFF);
            guiGraphics.method_25300(this.field_22793, "Set a secret 4-digit code for your account:", cardX + cardW / 2, cardY + 60, 0xFFAAAAAA);
        } else if (mode == Mode.ENTER_PIN) {
            guiGraphics.method_25300(this.field_22793, "AUTHENTICATION REQUIRED", cardX + cardW / 2, cardY + 40, 0xFFFFFFFF);
            guiGraphics.method_25300(this.field_22793, "Enter your 4-digit secret PIN to continue:", cardX + cardW / 2, cardY + 60, 0xFFAAAAAA);
        } else {
            // Dashboard Details
            int pCash = (this.field_22787 != null && this.field_22787.field_1724 != null) ? CurrencyHelper.getPlayerCash(this.field_22787.field_1724) : 0;
            // Both figures are read again on every frame, so the dashboard shows new values as
            // soon as CurrencyHelper or RestaurantEconomy report them.
            int bBal = RestaurantEconomy.getBalance();
            
            String balText = "Account Balance: ₹" + CurrencyHelper.formatINR(bBal);
            String cashText = "Pocket Cash: ₹" + CurrencyHelper.formatINR(pCash);
            
            // Draw balances
            guiGraphics.method_51433(this.field_22793, balText, cardX + 30, cardY + 36, 0xFFFFD700, true);
            guiGraphics.method_51433(this.field_22793, cashText, cardX + 30, cardY + 50, 0xFF55FFFF, true);
        }
        
        // Draw status / error alerts
        if (!errorMsg.isEmpty()) {
            // cardY + cardH - 18 puts the message 192 px below the card top, under the lowest
            // button row, which ends at cardY + 182.
            guiGraphics.method_25300(this.field_22793, errorMsg, cardX + cardW / 2, cardY + cardH - 18, 0xFFFF4444);
        } else if (!statusMsg.isEmpty()) {
            guiGraphics.method_25300(this.field_22793, statusMsg, cardX + cardW / 2, cardY + cardH - 18, 0xFF55FF55);
        }
    }

    /**
     * Returns false in every mode, whatever the screen's state.
     */
    @Override
    public boolean method_25421() {
        return false;
    }
}
