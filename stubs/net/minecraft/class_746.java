// Stand-in for Minecraft's ClientPlayerEntity (class_746): the client's view of the server player.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(class_1937 clientWorld, class_3222 serverPlayer) {
        super(clientWorld);
        this.inventory = serverPlayer.inventory;
        this.hungerManager = serverPlayer.hungerManager;
        this.messages = serverPlayer.messages;
    }
}
