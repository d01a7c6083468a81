/*
 * Creates tabs through the Add New Tab screen and checks the chat reply, the return to the
 * creative inventory and the JSON written, which is kept sorted by order.
 */
package net.ellezo.custab;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

class CreateTest extends Game {

    void create(String name, String icon, String order, String search, String... picks) {
        // The saved order 7 shows that one backspace empties the order field before the number is
        // typed.
        run("click 12 12", "click 300 40", "type " + name, "click 300 70", "type " + icon,
                "click 300 100", "backspace", "type " + order, "click 300 130", "type " + search);
        run(picks);
        run("click 185 250");
    }

    @Test
    void createWritesTheTabSortedByOrder() throws Exception {
        start(null);
        // Clicking the same cell twice picks two different swords, stored stone first and then
        // iron.
        create("My Tab", "minecraft:diamond", "7", "sword", "click 260 152", "click 260 152");
        assertTrue(printed("[Chat] ").contains("[Chat] Tab saved! restart your game to apply changes."));
        assertEquals("Creative Inventory", title());
        assertEquals(JsonParser.parseString("""
                {"name": "My Tab", "description": "minecraft:diamond", "order": 7,
                 "items": ["minecraft:stone_sword", "minecraft:iron_sword"]}"""), saved().get(0));
        // With order 2 the new tab goes ahead of the one with order 7, at index 0.
        create("First", "bread", "2", "", "click 260 152");
        assertEquals(2, saved().size());
        JsonObject first = saved().get(0).getAsJsonObject();
        assertEquals("First", first.get("name").getAsString());
        assertEquals("[\"minecraft:stone\"]", first.get("items").toString());
    }
}
