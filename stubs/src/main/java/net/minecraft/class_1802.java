// Stand-in for Minecraft's item constants.
package net.minecraft;

public class class_1802 {
    /**
     * Looked up in the item registry, whereas the game's Items class registers each item itself.
     */
    public static final class_1792 field_8162 = class_7923.field_41178.method_63535(class_2960.method_60655("minecraft", "air"));
    public static final class_1792 field_8448 = class_7923.field_41178.method_63535(class_2960.method_60655("minecraft", "name_tag"));
}
