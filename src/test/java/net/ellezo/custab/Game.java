package net.ellezo.custab;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import net.minecraft.client.main.Main;

/**
 * Plays the game through the launcher, as a player would. Each test class runs in a JVM of its own,
 * in target/run, since the registries are static.
 */
abstract class Game {
    static final Path CONFIG = Path.of("config", "custab_tabs.json");
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /** Starts the game with this config file, or with none when null. */
    void start(String config) throws Exception {
        Files.deleteIfExists(CONFIG);
        if (config != null) {
            Files.createDirectories(CONFIG.getParent());
            Files.writeString(CONFIG, config);
        }
        System.setOut(new PrintStream(out, true));
        Main.start();
    }

    void run(String... commands) {
        for (String c : commands) Main.command(c);
    }

    /** The printed lines that start with this, such as "[Chat] ". */
    List<String> printed(String prefix) { return out.toString().lines().filter(l -> l.startsWith(prefix)).toList(); }

    String title() { return Main.client.currentScreen.method_25440().getString(); }

    /** The frame drawn now, a line a draw call. */
    List<String> frame() {
        run("screen");
        return Main.frame.lines;
    }

    JsonArray saved() throws Exception {
        return JsonParser.parseString(Files.readString(CONFIG)).getAsJsonArray();
    }
}
