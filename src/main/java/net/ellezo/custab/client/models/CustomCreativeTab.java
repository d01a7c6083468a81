package net.ellezo.custab.client.models;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

@Environment(EnvType.CLIENT)
public class CustomCreativeTab {
    private final String id;
    private final String name;
    private final String iconId;
    private final List<class_1799> items;
    private final int order;

    public CustomCreativeTab(String name, String iconId, List<class_1799> items, int order) {
        // ID derived from the name; each character an identifier can't hold, such as a space,
        // becomes "_"
        this.id = name.toLowerCase().replaceAll("[^a-z0-9_.-]", "_");
        this.name = name;
        this.iconId = iconId;
        // The given list is kept as is, not copied, so later changes to it show up in this tab.
        this.items = items;
        this.order = order;
    }

    // The icon shown in the tab: the item iconId names, else the first item
    public class_1799 getIcon() {
        // An unknown or malformed id looks up as air.
        class_1792 icon = class_7923.field_41178.method_63535(class_2960.method_12829(iconId));
        if (icon != class_1802.field_8162) return new class_1799(icon);
        // An empty list falls back to a fixed item so the tab always has an icon.
        return items.isEmpty() ? new class_1799(class_1802.field_8448) : items.get(0);
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public List<class_1799> getItems() { return items; }
    public int getOrder() { return order; }
    public String getIconId() { return iconId; }
}
