// Stand-in for Minecraft's item.
package net.minecraft;

public class class_1792 {
    private final String name;

    /**
     * Minecraft's item is built from settings; this stub keeps only a name.
     */
    public class_1792(String name) { this.name = name; }

    public String getName() { return name; }

    public class_1799 method_7854() { return new class_1799(this); }
}
