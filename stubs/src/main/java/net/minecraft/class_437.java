// Stand-in for Minecraft's screen: holds widgets, draws them and hands them the mouse and keys.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

public abstract class class_437 {
    protected final class_2561 title;
    protected class_310 field_22787;
    protected class_327 field_22793;
    protected int field_22789;
    protected int field_22790;
    private final List<class_339> widgets = new ArrayList<>();
    private class_339 focused;

    protected class_437(class_2561 title) { this.title = title; }

    /** Called by the game when the screen is opened: a fresh set of widgets, then the AFTER_INIT listeners. */
    public void init(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.textRenderer;
        this.field_22789 = width;
        this.field_22790 = height;
        widgets.clear();
        focused = null;
        method_25426();
        ScreenEvents.AFTER_INIT.invoker(client, this, width, height);
    }

    protected void method_25426() {}

    public List<class_339> widgets() { return widgets; }

    protected <T extends class_339> T method_37063(T widget) {
        widgets.add(widget);
        return widget;
    }

    public class_2561 method_25440() { return title; }

    /** Draws the background, then the widgets. */
    public void method_25394(class_332 ctx, int mx, int my, float delta) {
        method_25420(ctx, mx, my, delta);
        for (class_339 w : widgets) w.method_25394(ctx, mx, my, delta);
    }

    public void method_25420(class_332 ctx, int mx, int my, float delta) {
        ctx.blur();
        ctx.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }

    public void method_25419() { field_22787.method_1507(null); }

    /** The widget under the mouse, or null. */
    public class_339 widgetAt(double mx, double my) {
        for (class_339 w : widgets) if (w.method_25405(mx, my)) return w;
        return null;
    }

    /**
     * The widget under the mouse takes focus even when it ignores the click, whereas the game's
     * screen focuses only a child that handles it.
     */
    public boolean method_25402(double mx, double my, int button) {
        focused = widgetAt(mx, my);
        return focused != null && focused.method_25402(mx, my, button);
    }

    public boolean method_25401(double mx, double my, double horizontal, double vertical) {
        class_339 w = widgetAt(mx, my);
        return w != null && w.method_25401(mx, my, horizontal, vertical);
    }

    public void charTyped(char c) {
        if (focused instanceof class_342 field) field.charTyped(c);
    }

    public void backspace() {
        if (focused instanceof class_342 field) field.backspace();
    }
}
