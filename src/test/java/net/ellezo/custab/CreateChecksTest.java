/*
 * Drives the Add New Tab screen through four saves that each fail one check (empty name, unknown
 * icon, non-integer order, no items), expecting one chat line per save, the screen still open and
 * no config file.
 */
package net.ellezo.custab;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

class CreateChecksTest extends Game {

    @Test
    void eachFailingCheckSaysWhyAndWritesNothing() throws Exception {
        start(null);
        run("click 12 12", "click 185 250", "click 300 40", "type X", "click 300 70", "type minecraft:nothing");
        assertTrue(frame().contains("text 244 66 #FF0000 minecraft:nothing"));
        // Seven backspaces take "nothing" off, leaving "minecraft:" for "stone".
        run("click 185 250", "click 300 70", "backspace 7", "type stone");
        assertTrue(frame().contains("text 244 66 #00FF00 minecraft:stone"));
        // The single backspace removes only the typed "a", so the last save passes the order check
        // and stops at the item check.
        run("click 300 100", "type a", "click 185 250", "click 300 100", "backspace", "click 185 250");
        assertEquals(List.of("[Chat] Tab name required", "[Chat] Invalid icon ID", "[Chat] Order must be integer",
                "[Chat] Select at least one item"), printed("[Chat] "));
        assertEquals("Add New Tab", title());
        assertFalse(Files.exists(CONFIG));
    }
}
