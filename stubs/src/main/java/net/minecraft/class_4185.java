// Stand-in for Minecraft's button: a left click runs its press action.
package net.minecraft;

public class class_4185 extends class_339 {
    private final PressAction onPress;

    private class_4185(Builder b) {
        super(b.x, b.y, b.width, b.height, b.message);
        this.onPress = b.onPress;
    }

    public static Builder method_46430(class_2561 message, PressAction onPress) { return new Builder(message, onPress); }

    @Override
    public boolean method_25402(double mx, double my, int button) {
        // No active or visible check and no click sound, unlike the game's button.
        if (button != 0 || !method_25405(mx, my)) return false;
        onPress.onPress(this);
        return true;
    }

    @Override
    protected void method_48579(class_332 ctx, int mx, int my, float delta) {
        ctx.method_25294(method_46426(), method_46427(), method_46426() + field_22758, method_46427() + field_22759,
                method_25405(mx, my) ? 0xFF8080A0 : 0xFF606060);
        ctx.method_25300(class_310.method_1551().textRenderer, message.getString(),
                method_46426() + field_22758 / 2, method_46427() + (field_22759 - 8) / 2, 0xFFFFFF);
    }

    public interface PressAction {
        void onPress(class_4185 button);
    }

    public static class Builder {
        private final class_2561 message;
        private final PressAction onPress;
        private int x, y, width = 150, height = 20;

        private Builder(class_2561 message, PressAction onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public Builder method_46433(int x, int y) { this.x = x; this.y = y; return this; }

        public Builder method_46437(int width, int height) { this.width = width; this.height = height; return this; }

        public class_4185 method_46431() { return new class_4185(this); }
    }
}
