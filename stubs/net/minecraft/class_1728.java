// Stand-in for Minecraft's MerchantScreenHandler (class_1728): the trade screen of a merchant.
package net.minecraft;

public class class_1728 extends class_1703 {
    private final class_1915 merchant;

    public class_1728(int syncId, class_1661 inventory, class_1915 merchant) {
        super(syncId);
        this.merchant = merchant;
    }

    public class_1915 merchant() {
        return merchant;
    }
}
