// Stand-in for Minecraft's ClientPlayNetworkHandler (class_634): sends commands to the server.
package net.minecraft;

import java.util.function.Consumer;

public class class_634 {
    private final Consumer<String> server;

    public class_634(Consumer<String> server) {
        this.server = server;
    }

    /** Runs the command (without its slash) on the server as this client's player. */
    public void method_45730(String command) {
        server.accept(command);
    }
}
