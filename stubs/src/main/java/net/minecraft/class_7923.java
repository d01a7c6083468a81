// Stand-in for Minecraft's registries: items (air, its default, and a few dozen vanilla ones) and
// item groups.
package net.minecraft;

/**
 * Registers only a fixed short list of items, named by title-casing each path, unlike the game's
 * full registry.
 */
public class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_2960.method_60655("minecraft", "air"));
    public static final class_2378<class_1761> field_44687 = new class_2378<>();

    static {
        for (String path : ("air stone granite dirt cobblestone oak_planks oak_log sand gravel glass bricks "
                + "coal iron_ingot gold_ingot diamond emerald redstone lapis_lazuli stick string feather "
                + "apple bread carrot potato cookie wooden_sword stone_sword iron_sword diamond_sword bow "
                + "arrow shield iron_pickaxe diamond_pickaxe torch chest crafting_table furnace name_tag book").split(" ")) {
            StringBuilder name = new StringBuilder();
            for (String word : path.split("_")) {
                name.append(name.length() == 0 ? "" : " ").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            class_2378.method_10230(field_41178, class_2960.method_60655("minecraft", path), new class_1792(name.toString()));
        }
    }
}
