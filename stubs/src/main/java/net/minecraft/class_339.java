// Stand-in for Minecraft's clickable widget.
package net.minecraft;

public abstract class class_339 {
    private final int x;
    private final int y;
    protected int field_22758;
    protected int field_22759;
    protected final class_2561 message;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.field_22759 = height;
        this.message = message;
    }

    public int method_46426() { return x; }

    public int method_46427() { return y; }

    public boolean method_25405(double mx, double my) {
        return mx >= x && my >= y && mx < x + field_22758 && my < y + field_22759;
    }

    /**
     * Always false in this stub, whereas the game's widget handles a valid click over it and
     * returns true.
     */
    public boolean method_25402(double mx, double my, int button) { return false; }

    public boolean method_25401(double mx, double my, double horizontal, double vertical) { return false; }

    public void method_25394(class_332 ctx, int mx, int my, float delta) { method_48579(ctx, mx, my, delta); }

    protected abstract void method_48579(class_332 ctx, int mx, int my, float delta);

    protected void method_47399(class_6382 builder) { builder.method_37034(class_6381.field_33788, message); }

    /** What the narrator says for this widget. */
    public String narrate() {
        class_6382 builder = new class_6382();
        method_47399(builder);
        return String.join(", ", builder.said);
    }
}
