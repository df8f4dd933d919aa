// Stand-in for Minecraft's TradeOffer (class_1914): a price, a result and a use limit.
package net.minecraft;

public class class_1914 {
    private final class_9306 price;
    private final class_1799 result;
    private final int maxUses;
    private int uses;

    /**
     * Merchant experience and price multiplier are dropped here, while Minecraft keeps both on the
     * offer.
     */
    public class_1914(class_9306 price, class_1799 result, int maxUses, int merchantExperience, float priceMultiplier) {
        this.price = price;
        this.result = result;
        this.maxUses = maxUses;
    }

    public class_9306 method_57556() {
        return price;
    }

    public class_1799 method_8250() {
        return result;
    }

    public void method_8244() {
        uses++;
    }

    public boolean method_8255() {
        return uses >= maxUses;
    }

    @Override
    public String toString() {
        return price.comp_2513() + "x " + class_7923.field_41178.method_10221(price.comp_2512()) + " -> " + result + " (" + uses + "/" + maxUses + ")";
    }
}
