// Stand-in for Minecraft's item stack (one item; count and other data are not kept).
package net.minecraft;

public class class_1799 {
    private final class_1792 item;

    public class_1799(class_1792 item) { this.item = item; }

    public class_1792 method_7909() { return item; }

    public class_2561 method_7964() { return class_2561.method_43470(item.getName()); }

    public class_1799 method_7972() { return new class_1799(item); }
}
