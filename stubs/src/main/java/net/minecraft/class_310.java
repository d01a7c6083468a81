// Stand-in for Minecraft's client: the current screen, the GUI size and the player.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    public final class_327 textRenderer = new class_327();
    public final Player field_1724 = new Player();
    public final int width;
    public final int height;
    public class_437 currentScreen;

    public class_310(int width, int height) {
        this.width = width;
        this.height = height;
        instance = this;
    }

    public static class_310 method_1551() { return instance; }

    /** Shows the screen and initialises it; null goes back to the game. */
    public void method_1507(class_437 screen) {
        currentScreen = screen;
        if (screen != null) screen.init(this, width, height);
    }

    public static class Player {
        /** Chat shows the message with its formatting codes applied. */
        public void method_7353(class_2561 message, boolean overlay) {
            System.out.println("[Chat] " + message.getString().replaceAll("§.", ""));
        }
    }
}
