/*
 * Starts with nine saved tabs and walks the Manage Custom Tabs screen: it scrolls the list, edits
 * the first tab's order and removes the top row, checking the config after each change.
 */
package net.ellezo.custab;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonElement;

class ManageTest extends Game {

    List<String> savedNames() throws Exception {
        List<String> names = new ArrayList<>();
        // Each entry becomes name@order, with the order as its JSON text.
        for (JsonElement e : saved()) names.add(e.getAsJsonObject().get("name").getAsString() + "@" + e.getAsJsonObject().get("order"));
        return names;
    }

    @Test
    void listEditRemoveScrollAndBack() throws Exception {
        StringBuilder config = new StringBuilder("[");
        for (int i = 1; i <= 9; i++) {
            // The ninth, "t1", differs from the first only in case; editing "T1" keeps it.
            config.append(i > 1 ? "," : "").append("{\"name\": \"").append(i == 9 ? "t1" : "T" + i)
                    .append("\", \"description\": \"minecraft:stick\", \"order\": ").append(i).append(", \"items\": [\"minecraft:apple\"]}");
        }
        start(config.append("]").toString());
        run("click 34 12");
        assertEquals("Manage Custom Tabs", title());
        assertTrue(frame().containsAll(List.of("text 24 46 #FFFFFF T1", "text 120 46 #AAAAAA minecraft:stick")));
        // Eight rows fit, so the wheel moves the nine tabs by one at most.
        run("scroll 100 100 -5");
        assertTrue(frame().contains("text 24 46 #FFFFFF T2"));
        run("scroll 100 100 5");
        assertTrue(frame().contains("text 24 46 #FFFFFF T1"));

        // The click at 350 50 opens the first row, T1, for editing.
        run("click 350 50");
        assertEquals("Edit Tab", title());
        assertTrue(frame().containsAll(List.of("text 244 36 #E0E0E0 T1", "text 244 66 #E0E0E0 minecraft:stick",
                "text 244 96 #E0E0E0 1", "item 22 32 minecraft:apple")));
        // Backspace removes the shown order "1" before 20 is typed, and saving returns to the
        // list.
        run("click 300 100", "backspace", "type 20", "click 185 250");
        assertEquals("Manage Custom Tabs", title());
        // At order 20 the edited T1 moves to the end, after t1 at 9.
        assertEquals(List.of("T2@2", "T3@3", "T4@4", "T5@5", "T6@6", "T7@7", "T8@8", "t1@9", "T1@20"), savedNames());

        // The top row is now T2, so this click removes it.
        run("click 420 50");
        assertEquals(List.of("T3@3", "T4@4", "T5@5", "T6@6", "T7@7", "T8@8", "t1@9", "T1@20"), savedNames());
        run("click 50 260");
        assertEquals("Creative Inventory", title());
    }
}
