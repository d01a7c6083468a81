/*
 * Starts the game with three saved tabs and checks the item groups registered from them (ids,
 * names, icons and items), the order getTabs keeps and the rows the creative inventory draws.
 */
package net.ellezo.custab;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.ellezo.custab.client.managers.CustomTabManager;
import net.ellezo.custab.client.models.CustomCreativeTab;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

class StartTest extends Game {

    /**
     * The registry id of the stack's item, such as "minecraft:torch".
     */
    static String id(class_1799 stack) { return class_7923.field_41178.method_10221(stack.method_7909()).toString(); }

    static class_1761 group(String path) { return class_7923.field_44687.method_63535(class_2960.method_60655("custab", path)); }

    @Test
    void savedTabsBecomeItemGroupsAtStart() throws Exception {
        start("""
                [{"name": "Zeta Tools", "description": "minecraft:stick", "order": 5,
                  "items": ["minecraft:diamond_sword", "minecraft:no_such_item", "minecraft:torch"]},
                 {"name": "Alpha!", "description": "minecraft:apple", "order": 1, "items": []},
                 {"name": "zeta tools", "description": "no item", "order": 7, "items": ["minecraft:bread"]}]""");
        // "Zeta Tools" gets the path zeta_tools: lower case, with an underscore for the space.
        class_1761 zeta = group("zeta_tools");
        assertEquals("Zeta Tools", zeta.getDisplayName().getString());
        assertEquals("minecraft:stick", id(zeta.getIcon()));
        // The unknown "minecraft:no_such_item" is left out of the items.
        assertEquals(List.of("minecraft:diamond_sword", "minecraft:torch"), zeta.getItems().stream().map(StartTest::id).toList());
        // The "!" of "Alpha!" becomes an underscore as well.
        assertEquals("minecraft:apple", id(group("alpha_").getIcon()));
        assertEquals(List.of(), group("alpha_").getItems());
        // A name that differs only in case gets an id of its own; no item id as icon falls back to the first item.
        assertEquals("minecraft:bread", id(group("zeta_tools_2").getIcon()));
        // getTabs is sorted by order: 1, 5, 7.
        assertEquals(List.of("Alpha!", "Zeta Tools", "zeta tools"), CustomTabManager.getTabs().stream().map(CustomCreativeTab::getName).toList());
        // The creative inventory shows the groups
        List<String> frame = frame();
        // The inventory draws groups in registration order, 20 pixels apart from y 30 with text 4
        // lower, so Zeta Tools, first in the file, is at 34 and Alpha! at 54.
        assertTrue(frame.contains("text 24 34 #FFFFFF Zeta Tools") && frame.contains("text 24 54 #FFFFFF Alpha!"));
    }
}
