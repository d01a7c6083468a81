// Stand-in for Minecraft's one-line text field: holds its text and calls its listener on each change.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends class_339 {
    private final class_327 textRenderer;
    private String text = "";
    private class_2561 placeholder;
    private Consumer<String> listener;
    private int color = 0xE0E0E0;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
        this.textRenderer = textRenderer;
    }

    public void method_47404(class_2561 placeholder) { this.placeholder = placeholder; }

    /**
     * Kept whole in this stub, whereas the game's field cuts text to its maximum length, 32 by
     * default.
     */
    public void method_1852(String text) {
        this.text = text;
        if (listener != null) listener.accept(text);
    }

    public String method_1882() { return text; }

    public void method_1863(Consumer<String> listener) { this.listener = listener; }

    public void method_1868(int color) { this.color = color; }

    /** A typed character, appended at the end. */
    public void charTyped(char c) { method_1852(text + c); }

    public void backspace() {
        if (!text.isEmpty()) method_1852(text.substring(0, text.length() - 1));
    }

    @Override
    public boolean method_25402(double mx, double my, int button) { return method_25405(mx, my); }

    @Override
    protected void method_48579(class_332 ctx, int mx, int my, float delta) {
        int x = method_46426(), y = method_46427();
        ctx.method_25294(x, y, x + field_22758, y + field_22759, 0xFF000000);
        if (text.isEmpty() && placeholder != null) {
            ctx.method_25303(textRenderer, placeholder.getString(), x + 4, y + 6, 0x707070);
        } else {
            ctx.method_25303(textRenderer, text, x + 4, y + 6, color);
        }
    }
}
