/*
 * Checks that the creative inventory shows one + button and Add New Tab shows none, and that
 * leaving by Cancel or Esc brings back exactly one + and one ≡.
 */
package net.ellezo.custab;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.ellezo.custab.client.managers.CustomTabManager;
import net.minecraft.class_7923;

class PlusButtonTest extends Game {

    /**
     * A button draws its label as a text line ending in that label, so this counts the buttons
     * drawn with it.
     */
    long buttons(String label) { return frame().stream().filter(l -> l.startsWith("text ") && l.endsWith(" " + label)).count(); }

    @Test
    void plusOpensAddTabAndCancelOrEscGoBack() throws Exception {
        start(null);
        assertTrue(CustomTabManager.getTabs().isEmpty());
        // No item groups are registered when there is no config.
        assertTrue(!class_7923.field_44687.iterator().hasNext());
        assertEquals(1, buttons("+"));
        run("click 12 12");
        assertEquals("Add New Tab", title());
        assertEquals(0, buttons("+"));
        run("click 290 250");
        assertEquals("Creative Inventory", title());
        assertEquals(1, buttons("+"));
        assertEquals(1, buttons("≡"));
        run("click 12 12", "esc");
        assertEquals("Creative Inventory", title());
        assertEquals(1, buttons("+"));
        assertEquals(1, buttons("≡"));
    }
}
