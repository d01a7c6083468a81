// Stand-in for Fabric Loader and the game's client: loads the mods named in fabric.mod.json, opens
// the creative inventory and plays the mouse and keyboard from standard input, one command a line.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_437;
import net.minecraft.class_481;
import net.minecraft.class_7923;

/**
 * Stands in for the loader and game only as far as shown: mods are found through fabric.mod.json
 * on the classpath, each main then each client entrypoint is built with its no-argument
 * constructor, and the game opens straight in the creative inventory at a fixed 480 by 270, driven
 * by text commands instead of real input.
 */
public class Main {
    public static class_310 client;
    public static class_332 frame = new class_332();
    private static int mouseX, mouseY;

    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                if (!line.isBlank()) command(line.trim());
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                System.out.println("Bad command: " + line);
            }
        }
    }

    /** As the loader: vanilla items, lang files, then the main and client entrypoints; as the game: the creative inventory. */
    public static void start() throws Exception {
        class_7923.field_41178.iterator(); // loads the class, which registers the vanilla items
        List<JsonObject> mods = new ArrayList<>();
        ClassLoader loader = Main.class.getClassLoader();
        for (Enumeration<URL> e = loader.getResources("fabric.mod.json"); e.hasMoreElements(); ) {
            mods.add(JsonParser.parseString(read(e.nextElement())).getAsJsonObject());
        }
        for (JsonObject mod : mods) {
            URL lang = loader.getResource("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
            if (lang == null) continue;
            for (var entry : JsonParser.parseString(read(lang)).getAsJsonObject().entrySet()) {
                class_2561.LANG.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
        for (Object o : entrypoints(mods, "main", loader)) ((ModInitializer) o).onInitialize();
        for (Object o : entrypoints(mods, "client", loader)) ((ClientModInitializer) o).onInitializeClient();
        client = new class_310(480, 270);
        client.method_1507(new class_481());
        render();
    }

    private static List<Object> entrypoints(List<JsonObject> mods, String kind, ClassLoader loader) throws Exception {
        List<Object> found = new ArrayList<>();
        for (JsonObject mod : mods) {
            JsonObject points = mod.getAsJsonObject("entrypoints");
            if (points == null || !points.has(kind)) continue;
            for (JsonElement name : points.getAsJsonArray(kind)) {
                // Each entry is taken as a plain class name, whereas Fabric Loader also accepts
                // method or field references and object entries with an adapter, which this loop
                // does not handle.
                found.add(loader.loadClass(name.getAsString()).getDeclaredConstructor().newInstance());
            }
        }
        return found;
    }

    private static String read(URL url) throws Exception {
        try (var in = url.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs one input command, then renders one frame at the mouse position. */
    public static void command(String line) {
        String[] a = line.split(" ", 2);
        String[] n = a.length > 1 ? a[1].trim().split("\\s+") : new String[0];
        class_437 screen = client.currentScreen;
        switch (a[0]) {
            case "click" -> {
                mouseX = Integer.parseInt(n[0]);
                mouseY = Integer.parseInt(n[1]);
                if (screen != null) screen.method_25402(mouseX, mouseY, n.length > 2 ? Integer.parseInt(n[2]) : 0);
            }
            case "scroll" -> {
                mouseX = Integer.parseInt(n[0]);
                mouseY = Integer.parseInt(n[1]);
                if (screen != null) screen.method_25401(mouseX, mouseY, 0, Double.parseDouble(n[2]));
            }
            case "type" -> {
                if (screen != null) a[1].chars().forEach(c -> screen.charTyped((char) c));
            }
            case "backspace" -> {
                for (int i = n.length > 0 ? Integer.parseInt(n[0]) : 1; i > 0 && screen != null; i--) screen.backspace();
            }
            case "esc" -> {
                if (screen != null) screen.method_25419();
            }
            case "narrate" -> {
                class_339 w = screen == null ? null : screen.widgetAt(mouseX, mouseY);
                System.out.println("[Narrator] " + (w == null ? "" : w.narrate()));
            }
            case "screen" -> {} // printed below, once this command's frame is drawn
            default -> System.out.println("Unknown command: " + line);
        }
        render();
        if (a[0].equals("screen")) {
            System.out.println(screen == null ? "(no screen)" : "[Screen] " + screen.method_25440().getString());
            frame.lines.forEach(System.out::println);
        }
    }

    private static void render() {
        frame = new class_332();
        if (client.currentScreen != null) client.currentScreen.method_25394(frame, mouseX, mouseY, 0);
    }
}
