package net.ellezo.custab;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class ItemGridTest extends Game {

    /** The items drawn in the grid (x 240 and on) or in the Selected Items panel. */
    List<String> items(boolean grid) {
        return frame().stream().filter(l -> l.startsWith("item ") && (Integer.parseInt(l.split(" ")[1]) >= 240) == grid)
                .map(l -> l.split(" ")[3]).toList();
    }

    @Test
    void pickSearchDeselectAndScroll() throws Exception {
        start(null);
        run("click 12 12", "click 300 130", "type DiAmOnD");
        assertEquals(List.of("minecraft:diamond", "minecraft:diamond_sword", "minecraft:diamond_pickaxe"), items(true));
        run("click 250 160", "click 259 153");
        assertEquals(List.of("minecraft:diamond_sword", "minecraft:diamond_pickaxe"), items(true));
        assertEquals(List.of("minecraft:diamond"), items(false));
        run("click 30 40");
        assertEquals(List.of(), items(false));
        assertEquals(3, items(true).size());
        // Eleven picks (the first cell is air) overflow the ten rows of the panel; the wheel shows
        // the eleventh.
        run("click 300 130", "backspace 7");
        for (int i = 0; i < 11; i++) run("click 268 160");
        assertEquals(List.of("minecraft:stone", "minecraft:bricks"), List.of(items(false).get(0), items(false).get(9)));
        run("scroll 100 100 -3");
        assertEquals(List.of("minecraft:granite", "minecraft:coal"), List.of(items(false).get(0), items(false).get(9)));
    }
}
