// Stand-in for Minecraft's draw context: a renderer that records each call as one line of text. One
// is made for each frame.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> lines = new ArrayList<>();

    /** Blurs what is behind a screen; as in the game, a second blur in one frame throws. */
    public void blur() {
        if (lines.contains("blur")) throw new IllegalStateException("Can only blur once per frame");
        lines.add("blur");
    }

    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
        lines.add(String.format("fill %d %d %d %d #%08X", x1, y1, x2, y2, argb));
    }

    /** An empty stack (air) draws nothing. */
    public void method_51427(class_1799 stack, int x, int y) {
        if (stack.method_7909() == class_1802.field_8162) return;
        lines.add(String.format("item %d %d %s", x, y, class_7923.field_41178.method_10221(stack.method_7909())));
    }

    public void method_25300(class_327 font, String text, int centerX, int y, int rgb) {
        method_25303(font, text, centerX - font.getWidth(text) / 2, y, rgb);
    }

    public void method_25303(class_327 font, String text, int x, int y, int rgb) {
        lines.add(String.format("text %d %d #%06X %s", x, y, rgb & 0xFFFFFF, text));
    }

    public void method_27535(class_327 font, class_2561 text, int x, int y, int rgb) {
        method_25303(font, text.getString(), x, y, rgb);
    }
}
