// Stand-in for Minecraft's item group (a creative tab) and its builder.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 displayName;
    private final Supplier<class_1799> icon;
    private final EntryCollector entryCollector;

    private class_1761(Builder b) {
        this.displayName = b.displayName;
        this.icon = b.icon;
        this.entryCollector = b.entryCollector;
    }

    public class_2561 getDisplayName() { return displayName; }

    /**
     * Calls the supplier on every call, whereas the game's group keeps the first stack it gets.
     */
    public class_1799 getIcon() { return icon.get(); }

    /** The group's items, collected anew each time the game shows it. */
    public List<class_1799> getItems() {
        Entries entries = new Entries();
        entryCollector.accept(new DisplayContext(), entries);
        return entries.stacks;
    }

    public static class DisplayContext {}

    public static class Entries {
        private final List<class_1799> stacks = new ArrayList<>();

        public void method_45423(Collection<class_1799> stacks) { this.stacks.addAll(stacks); }
    }

    public interface EntryCollector {
        void accept(DisplayContext displayContext, Entries entries);
    }

    public static class Builder {
        private class_2561 displayName = class_2561.method_43473();
        /**
         * Null until set, whereas the game's builder defaults to an empty stack.
         */
        private Supplier<class_1799> icon;
        private EntryCollector entryCollector = (context, entries) -> {};

        public Builder method_47320(Supplier<class_1799> icon) { this.icon = icon; return this; }

        public Builder method_47321(class_2561 displayName) { this.displayName = displayName; return this; }

        public Builder method_47317(EntryCollector collector) { this.entryCollector = collector; return this; }

        public class_1761 method_47324() { return new class_1761(this); }
    }
}
