// Stand-in for Fabric API's ScreenEvents: listeners the game calls after each screen's init.
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_437;

public final class ScreenEvents {
    public static final Event AFTER_INIT = new Event();

    public interface AfterInit {
        void afterInit(class_310 client, class_437 screen, int scaledWidth, int scaledHeight);
    }

    public static final class Event {
        private final List<AfterInit> listeners = new ArrayList<>();

        public void register(AfterInit listener) { listeners.add(listener); }

        /** Called by the game once a screen has run its own init. */
        public void invoker(class_310 client, class_437 screen, int width, int height) {
            for (AfterInit l : listeners) l.afterInit(client, screen, width, height);
        }
    }
}
