/*
 * Draws up to three rows of stacks, one per registry entry, that match a lowercase search text and
 * are not yet picked, and turns a click on a cell into a copy appended to the selection. Drawing
 * and clicking each rebuild the same filtered, capped list and the same cell layout, so the
 * clicked cell maps to the stack drawn there; changing one without the other would make clicks
 * pick the wrong stack.
 */
package net.ellezo.custab.client.screens.components;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_6381;
import net.minecraft.class_6382;
import net.minecraft.class_7923;
import net.ellezo.custab.client.screens.AddTabScreen;

@Environment(EnvType.CLIENT)
public class ItemGrid extends class_339 {
    private final AddTabScreen parent;
    /**
     * Filled once at construction, one stack per registry entry, and not changed afterward.
     */
    private final List<class_1799> allItems = new ArrayList<>();
    /**
     * Picked stacks in click order; the grid hides any stack whose item is already here, so a
     * click cannot add the same item twice.
     */
    private final List<class_1799> selectedItems = new ArrayList<>();
    private String searchQuery = "";
    private final int ITEM_SIZE = 18;
    private final int ROWS = 3;

    public ItemGrid(AddTabScreen parent, int x, int y, int width, int height) {
        super(x, y, width, height, class_2561.method_43473());
        this.parent = parent;
        class_7923.field_41178.forEach(item -> allItems.add(item.method_7854()));
    }

    /**
     * Stored lowercase to match the lowercased names in the filter; an empty query matches every
     * name.
     */
    public void updateSearch(String query) {
        this.searchQuery = query.toLowerCase();
    }

    /**
     * Returns the live list, so a holder that removes from it makes that item show in the grid
     * again.
     */
    public List<class_1799> getSelectedItems() {
        return selectedItems;
    }

    @Override
    protected void method_48579(class_332 ctx, int mouseX, int mouseY, float delta) {
        // Columns fit the width minus a 2-pixel inset on each side, at 18 pixels per cell; width
        // 100 gives 96 / 18 = 5 columns and 15 cells, and narrow widths still get one column.
        int cols = Math.max(1, (this.field_22758 - 4) / ITEM_SIZE);
        int max = cols * ROWS;
        // Items matching the search that have not been selected yet
        List<class_1799> filtered = allItems.stream()
                .filter(s -> s.method_7964().getString().toLowerCase().contains(searchQuery))
                .filter(s -> selectedItems.stream().noneMatch(sel -> sel.method_7909() == s.method_7909()))
                .limit(max).toList();

        ctx.method_25294(method_46426(), method_46427(), method_46426() + this.field_22758, method_46427() + this.field_22759, 0x66FFFFFF);
        for (int i = 0; i < filtered.size(); i++) {
            int col = i % cols;
            int row = i / cols;
            int x = method_46426() + 2 + col * ITEM_SIZE;
            int y = method_46427() + 2 + row * ITEM_SIZE;
            ctx.method_51427(filtered.get(i), x, y);
        }
    }

    @Override
    protected void method_47399(class_6382 builder) {
        builder.method_37034(class_6381.field_33788, class_2561.method_43471("custab.item_grid"));
    }

    @Override
    public boolean method_25402(double mx, double my, int btn) {
        if (!method_25405(mx, my)) return false;
        int cols = Math.max(1, (this.field_22758 - 4) / ITEM_SIZE);
        int max = cols * ROWS;
        List<class_1799> filtered = allItems.stream()
                .filter(s -> s.method_7964().getString().toLowerCase().contains(searchQuery))
                .filter(s -> selectedItems.stream().noneMatch(sel -> sel.method_7909() == s.method_7909()))
                .limit(max).toList();
        for (int i = 0; i < filtered.size(); i++) {
            int col = i % cols;
            int row = i / cols;
            int x = method_46426() + 2 + col * ITEM_SIZE;
            int y = method_46427() + 2 + row * ITEM_SIZE;
            // Points up to 16 pixels past the cell corner count, so the strip before the next cell
            // at 18 pixels hits nothing.
            if (mx >= x && mx <= x + ITEM_SIZE - 2 && my >= y && my <= y + ITEM_SIZE - 2) {
                // Adds a copy, so the selection does not share the grid's stack objects.
                selectedItems.add(filtered.get(i).method_7972());
                return true;
            }
        }
        return false;
    }
}
