/*
 * Persists custom tabs as a pretty-printed JSON array in config/custab_tabs.json and rebuilds them
 * from it. Each tab becomes an object holding its name, its icon id under the "description" key,
 * its order and its items as registry-id strings. loadTabs reads the same keys back and rebuilds
 * each item list by looking the ids up again. saveTabs rewrites the whole file from the list it is
 * given, so callers pass every tab. I/O failures in either method are printed, not thrown.
 */
package net.ellezo.custab.client.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.ellezo.custab.client.models.CustomCreativeTab;

@Environment(EnvType.CLIENT)
public class TabConfigManager {
    /**
     * A relative path, so it resolves against the process working directory.
     */
    private static final Path CONFIG_PATH = Path.of("config", "custab_tabs.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static void saveTabs(List<CustomCreativeTab> tabs) {
        List<JsonObject> jsonTabs = new ArrayList<>();
        for (CustomCreativeTab tab : tabs) {
            JsonObject obj = new JsonObject();
            obj.addProperty("name", tab.getName());
            // The icon id goes under "description", and loadTabs reads it from that same key, so
            // the two must change together.
            obj.addProperty("description", tab.getIconId());
            obj.addProperty("order", tab.getOrder());
            // Items list
            JsonArray items = new JsonArray();
            for (var stack : tab.getItems()) {
                // Only the item's id is written, so loadTabs brings each entry back as a new stack
                // of that item.
                class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
                items.add(id.toString());
            }
            obj.add("items", items);
            jsonTabs.add(obj);
        }
        try {
            // Creates the config directory on first save if it does not exist yet.
            Files.createDirectories(CONFIG_PATH.getParent());
            Files.writeString(CONFIG_PATH, GSON.toJson(jsonTabs));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static List<CustomCreativeTab> loadTabs() {
        List<CustomCreativeTab> tabs = new ArrayList<>();
        // A missing file gives an empty list, so the first launch registers no tabs.
        if (!Files.exists(CONFIG_PATH)) return tabs;
        try (var reader = Files.newBufferedReader(CONFIG_PATH)) {
            JsonArray array = JsonParser.parseReader(reader).getAsJsonArray();
            for (JsonElement element : array) {
                JsonObject obj = element.getAsJsonObject();
                String name = obj.get("name").getAsString();
                String iconId = obj.get("description").getAsString();
                int order = obj.get("order").getAsInt();
                List<class_1799> items = new ArrayList<>();
                for (JsonElement e : obj.get("items").getAsJsonArray()) {
                    class_2960 id = class_2960.method_12829(e.getAsString());
                    var item = class_7923.field_41178.method_63535(id);
                    // Ids whose lookup gives null or air (the lookup of an unknown id) are skipped,
                    // so a tab can load with fewer items than were saved.
                    if (item != null && item != class_1802.field_8162) items.add(new class_1799(item));
                }
                // Tabs keep their file order here; sorting by order is left to
                // CustomTabManager.addTab.
                tabs.add(new CustomCreativeTab(name, iconId, items, order));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return tabs;
    }
}
