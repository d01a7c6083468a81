package net.ellezo.custab.client.models;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

@Environment(EnvType.CLIENT)
public class CustomCreativeTab {
    private final String id;
    private final String name;
    private final String description;
    private final List<class_1799> items;
    private final int order;

    public CustomCreativeTab(String name, String description, List<class_1799> items, int order) {
        // ID derived from the name
        this.id = name.toLowerCase().replace(" ", "_");
        this.name = name;
        this.description = description;
        // The given list is kept as is, not copied, so later changes to it show up in this tab.
        this.items = items;
        this.order = order;
    }

    // The icon shown in the tab (use first item)
    public class_1799 getIcon() {
        // An empty list falls back to a fixed item so the tab always has an icon.
        return items.isEmpty() ? new class_1799(class_1802.field_8448) : items.get(0);
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public List<class_1799> getItems() { return items; }
    public int getOrder() { return order; }
    public String getDescription() { return description; }
}
