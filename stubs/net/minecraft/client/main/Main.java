// Stand-in for the game: starts the mod, then runs each typed line and a client tick.
package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;
import java.io.*;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.*;

public final class Main {
    public final class_310 client = new class_310();
    private final CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();

    public Main(String localName) throws Exception {
        // Only the first listed client entrypoint is started here; Fabric Loader starts each one
        // listed in fabric.mod.json.
        String entrypoint = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes()).split("\"client\"\\s*:\\s*\\[\\s*\"")[1].split("\"")[0];
        ((ClientModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeClient();
        // Registry access is passed as null here, where Fabric API passes a real one.
        ClientCommandRegistrationCallback.EVENT.forEach(listener -> listener.register(dispatcher, null));
        client.field_1724 = new class_742(localName);
        play("join");
    }

    public static void main(String[] args) throws Exception {
        Main game = new Main(args.length > 0 ? args[0] : "Player");
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> System.out.print(game.play(line)));
    }

    public String play(String... lines) {
        StringBuilder out = new StringBuilder();
        for (String line : lines) {
            out.setLength(0);
            String[] words = line.split(" ");
            class_638 world = client.field_1687;
            if (line.startsWith("/")) {
                try {
                    dispatcher.execute(line.substring(1), message -> out.append(message.text() + "\n"));
                } catch (IllegalArgumentException e) {
                    out.append(e.getMessage() + "\n");
                }
            } else if (line.equals("disconnect")) {
                world = client.field_1687 = null;
            } else if (words[0].equals("join")) {
                if (world == null) {
                    world = client.field_1687 = new class_638();
                    world.method_18456().add(client.field_1724);
                }
                if (words.length > 1) {
                    world.method_18456().add(new class_742(words[1]));
                }
                if (words.length > 2) {
                    world.method_8428().method_1172(words[1], world.method_8428().method_1171(words[2]));
                }
            } else if (words[0].equals("leave") && world != null) {
                world.method_18456().removeIf(player -> line.equals("leave " + player.method_5820()));
            }
            // One end-of-tick event fires per input line here, not twenty times a second as in the
            // game.
            ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(client));
            for (class_742 player : world == null ? List.<class_742>of() : world.method_18456()) {
                class_268 team = world.method_8428().method_1164(player.method_5820());
                out.append("  " + player.method_5820() + (player.glowing ? " glowing" : "") + " team=" + (team == null ? "none" : team.method_1197()) + "\n");
            }
        }
        return out.toString();
    }
}
