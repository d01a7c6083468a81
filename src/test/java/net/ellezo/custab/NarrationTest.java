/*
 * Checks that a click on the Add New Tab grid, then a narrate command, prints the grid's lang
 * text.
 */
package net.ellezo.custab;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class NarrationTest extends Game {

    @Test
    void gridNarratesTheLangText() throws Exception {
        start(null);
        run("click 12 12", "click 259 153", "narrate");
        assertEquals(List.of("[Narrator] Item selection grid"), printed("[Narrator] "));
    }
}
