// The stand-in host: does what Fabric Loader and the game would do to load the mod, and lets a
// user play it by typed lines (see the README). Tests drive the same class through run(line).
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.*;

public class Launcher {
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    public final class_3218 server;
    public final class_1937 client;
    public final class_3222 player;
    public final class_746 clientPlayer;
    public final class_310 minecraft;
    /** The renderers built for each entity type, as the game builds them. */
    public final Map<class_1299<?>, class_897<?>> renderers = new HashMap<>();
    private final StringBuilder out = new StringBuilder();
    private int messagesShown;

    public Launcher() throws Exception {
        for (Class<?> vanilla : List.of(class_2246.class, class_1802.class, class_1299.class)) {
            Class.forName(vanilla.getName());
        }
        JsonObject entrypoints;
        try (var reader = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // Each entry must be a plain class name string; Fabric Loader also accepts object entries
        // with an adapter and value, and method or field references, which this loop cannot
        // handle.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
        // Listeners get null for registry access and environment, where the game supplies real
        // objects.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);

        Map<class_2338, class_2680> blocks = new HashMap<>();
        List<class_1297> entities = new ArrayList<>();
        server = new class_3218(blocks, entities);
        client = new class_1937(blocks, entities, true);
        player = new class_3222(server);
        player.method_5814(0.5, 64, 0.5);
        server.method_8649(player);
        clientPlayer = new class_746(client, player);
        clientPlayer.method_5814(0.5, 64, 0.5);
        minecraft = new class_310(clientPlayer, new class_634(this::runCommand));
        buildRenderers();
    }

    /** Builds each registered renderer and checks that the texture it names is on the classpath. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void buildRenderers() {
        EntityRendererRegistry.factories().forEach((type, factory) -> {
            class_897 renderer = factory.create(new class_5617.class_5618());
            class_2960 texture = renderer.method_3931(type.method_5883(client));
            // A texture not found on the classpath throws here, where the game would draw its
            // missing-texture placeholder instead.
            if (texture != null && Launcher.class.getResource("/assets/" + texture.method_12836() + "/" + texture.method_12832()) == null) {
                throw new IllegalStateException("Missing texture " + texture);
            }
            renderers.put(type, renderer);
        });
    }

    public static void main(String[] args) throws Exception {
        Launcher host = new Launcher();
        System.out.println("Xer's Indian Delight is loaded. Type lines such as '/xer balance', 'give samosa', 'inv'; 'quit' ends.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            System.out.print(host.run(line));
            System.out.flush();
            if (line.trim().equals("quit")) break;
        }
    }

    /** Runs one typed line and returns what it printed. */
    public String run(String line) {
        out.setLength(0);
        out.append("> ").append(line).append('\n');
        String[] args = line.trim().split("\\s+");
        try {
            if (line.trim().startsWith("/")) {
                runCommand(line.trim().substring(1));
            } else {
                perform(args);
            }
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            println("Bad line: " + line);
        }
        List<String> messages = player.messages();
        while (messagesShown < messages.size()) println(messages.get(messagesShown++));
        if (player.shownOffers != null) {
            for (int i = 0; i < player.shownOffers.size(); i++) println("offer " + i + ": " + player.shownOffers.get(i));
            player.shownOffers = null;
        }
        if (minecraft.field_1755 != null) {
            class_332 context = new class_332();
            minecraft.field_1755.method_25394(context, 0, 0, 0);
            println("screen: " + String.join(" | ", context.drawn));
        }
        return out.toString();
    }

    private void println(String text) {
        out.append(text).append('\n');
    }

    private void runCommand(String command) {
        try {
            dispatcher.execute(command, new class_2168(player));
        } catch (CommandSyntaxException e) {
            println(e.getMessage());
        }
    }

    private void perform(String[] args) {
        switch (args[0]) {
            case "give" -> give(args[1], args.length > 2 ? Integer.parseInt(args[2]) : 1);
            case "slot" -> player.method_31548().field_7545 = Math.floorMod(Integer.parseInt(args[1]), 9);
            case "use" -> use(new class_2338(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3])));
            case "eat" -> eat();
            case "interact" -> interact(Integer.parseInt(args[1]));
            case "drop" -> {
                class_1799 held = player.method_5998(class_1268.field_5808);
                player.method_7328(held.method_7971(args.length > 1 ? Integer.parseInt(args[1]) : 1), false);
            }
            case "look" -> look(Double.parseDouble(args[1]), Double.parseDouble(args[2]), Double.parseDouble(args[3]));
            case "sneak" -> {
                boolean on = args[1].equals("on");
                player.method_5660(on);
                clientPlayer.method_5660(on);
                if (on) player.method_5848();
            }
            case "hunger" -> player.method_7344().method_7580(Math.max(0, Math.min(20, Integer.parseInt(args[1]))));
            case "tick" -> tick(args.length > 1 ? Integer.parseInt(args[1]) : 1);
            case "block" -> println(server.method_8320(new class_2338(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]))).toString());
            case "entities" -> server.entities().forEach(e -> println(e.toString()));
            case "inv" -> inventory();
            case "click" -> click(String.join(" ", List.of(args).subList(1, args.length)));
            case "type" -> type(args.length > 1 ? String.join(" ", List.of(args).subList(1, args.length)) : "");
            case "hud" -> {
                class_332 context = new class_332();
                HudRenderCallback.EVENT.invoker().onHudRender(context, 0.0f);
                println("hud: " + String.join(" ", context.drawn));
            }
            case "trade" -> trade(Integer.parseInt(args[1]));
            case "tabs" -> class_7923.field_44687.entries().forEach((id, tab) -> {
                println("tab " + id + " \"" + tab.method_7737().getString() + "\" icon " + tab.method_7747());
                tab.method_47313().forEach(stack -> println("  " + stack));
            });
            case "quit", "" -> { }
            default -> println("Unknown line: " + String.join(" ", args));
        }
    }

    private void give(String name, int count) {
        class_2960 id = class_2960.method_60654(name.contains(":") ? name : "xer_indian_delight:" + name);
        class_1792 item = class_7923.field_41178.method_10223(id);
        if (item == null) item = class_7923.field_41178.method_10223(class_2960.method_60654(name));
        if (item == null) {
            println("Unknown item: " + name);
            return;
        }
        for (int left = count; left > 0; left -= item.method_7882()) {
            class_1799 stack = new class_1799(item, Math.min(left, item.method_7882()));
            if (!player.method_7270(stack)) player.method_7328(stack, false);
        }
    }

    /** Right-clicks the block with the main hand, on the client view and then on the server. */
    private void use(class_2338 pos) {
        for (class_1657 user : List.of(clientPlayer, player)) {
            class_1937 world = user.method_37908();
            class_2680 state = world.method_8320(pos);
            class_1799 stack = user.method_5998(class_1268.field_5808);
            class_3965 hit = new class_3965(pos);
            class_1269 result = class_1269.field_5811;
            if (state.method_55780(stack, world, user, class_1268.field_5808, hit) == class_9062.field_47731) {
                result = state.method_55781(world, user, hit);
            }
            // The item's own use on the block runs only on the server view and ignores sneaking;
            // the game runs it on the client too, and skips the block's use when a sneaking player
            // holds an item.
            if (!world.method_8608() && result == class_1269.field_5811) {
                stack.method_7909().method_7884(new class_1750(world, user, stack, pos.method_10084()));
            }
        }
    }

    /** Eats the held food item as the game does. */
    private void eat() {
        class_1799 stack = player.method_5998(class_1268.field_5808);
        class_4174 food = stack.method_7909().food();
        if (food == null) {
            println("That is not food.");
        } else if (!player.method_7332(false) && !player.method_7337()) {
            println("You are not hungry.");
        } else {
            player.method_7344().method_7585(food.comp_2491(), food.comp_2492());
            for (class_4174.class_9423 entry : food.comp_2495()) {
                if (Math.random() < entry.comp_2497()) player.method_6092(new class_1293(entry.comp_2496()));
            }
            if (!player.method_7337()) stack.method_7934(1);
        }
    }

    /** Right-clicks the entity: Fabric's callback, then the entity's own interaction, main hand then off hand. */
    private void interact(int id) {
        class_1297 entity = server.entities().stream().filter(e -> e.method_5628() == id).findFirst().orElse(null);
        if (entity == null) {
            println("No entity #" + id);
            return;
        }
        for (class_1268 hand : class_1268.values()) {
            class_1269 result = UseEntityCallback.EVENT.invoker().interact(player, server, hand, entity, null);
            if (result == class_1269.field_5811) result = entity.method_5688(player, hand);
            if (result != class_1269.field_5811) return;
        }
    }

    private void look(double x, double y, double z) {
        class_243 eye = player.method_33571();
        double dx = x - eye.field_1352;
        double dy = y - eye.field_1351;
        double dz = z - eye.field_1350;
        float yaw = (float) Math.toDegrees(Math.atan2(-dx, dz));
        float pitch = (float) Math.toDegrees(-Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
        for (class_1657 p : List.of(player, clientPlayer)) {
            p.method_36456(yaw);
            p.method_36457(pitch);
        }
    }

    /** Each server tick ticks every entity, then fires END_WORLD_TICK. */
    private void tick(int count) {
        // Only server entities not yet removed are ticked; the game's world tick also advances
        // time, weather and scheduled block ticks, and the client world ticks too, none of which
        // happens here.
        for (int i = 0; i < count; i++) {
            for (class_1297 entity : server.entities()) {
                if (!entity.method_31481()) entity.method_5773();
            }
            ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(server);
        }
    }

    private void inventory() {
        class_1661 inventory = player.method_31548();
        for (int i = 0; i < inventory.field_7547.size(); i++) {
            class_1799 stack = inventory.field_7547.get(i);
            if (!stack.method_7960()) println("slot " + i + (i == inventory.field_7545 ? " (held)" : "") + ": " + stack);
        }
        if (!inventory.field_7544.get(0).method_7960()) println("off hand: " + inventory.field_7544.get(0));
        println("hunger " + player.method_7344().method_7586() + " saturation " + player.method_7344().method_7589());
        player.method_6026().forEach(effect -> println("effect " + effect));
        println("vehicle " + (player.method_5854() == null ? "none" : "#" + player.method_5854().method_5628()));
    }

    private void click(String label) {
        class_437 screen = minecraft.field_1755;
        for (class_339 widget : screen == null ? List.<class_339>of() : screen.children()) {
            if (widget instanceof class_4185 button && button.method_25369().getString().equals(label)) {
                button.method_25306();
                return;
            }
        }
        println("No button " + label);
    }

    private void type(String text) {
        class_437 screen = minecraft.field_1755;
        for (class_339 widget : screen == null ? List.<class_339>of() : screen.children()) {
            if (widget instanceof class_342 field) {
                field.method_1852(text);
                return;
            }
        }
        println("No text field");
    }

    /** Takes the offer's price from the inventory, gives its result and tells the merchant, as the trade screen does. */
    private void trade(int index) {
        if (!(player.field_7512 instanceof class_1728 handler)) {
            println("No trade screen is open.");
            return;
        }
        class_1916 offers = handler.merchant().method_8264();
        if (index < 0 || index >= offers.size()) {
            println("No offer " + index);
            return;
        }
        class_1914 offer = offers.get(index);
        class_9306 price = offer.method_57556();
        int owned = 0;
        // Only this one price is counted, and only in the main inventory list; the game's trade
        // screen also takes a second price when an offer has one.
        for (class_1799 stack : player.method_31548().field_7547) {
            if (stack.method_31574(price.comp_2512())) owned += stack.method_7947();
        }
        if (offer.method_8255() || owned < price.comp_2513()) {
            println("Trade refused: " + offer);
            return;
        }
        int left = price.comp_2513();
        for (class_1799 stack : player.method_31548().field_7547) {
            if (left > 0 && stack.method_31574(price.comp_2512())) {
                int taken = Math.min(left, stack.method_7947());
                stack.method_7934(taken);
                left -= taken;
            }
        }
        class_1799 result = offer.method_8250().method_7972();
        if (!player.method_7270(result)) player.method_7328(result, false);
        handler.merchant().method_8262(offer);
        println("Traded: " + offer);
    }
}
