/*
 * Lists picked stacks as scrollable 20-pixel rows, each with icon and name, and drops one on a
 * left click. It keeps its own copy for drawing plus a reference to the list handed to setItems,
 * so a removal updates both; scrollOffset is the index of the top row, clamped on each draw and
 * scroll.
 */
package net.ellezo.custab.client.screens.components;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_6382;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class SelectedItemsList extends class_339 {
    private final class_327 textRenderer;
    private final List<class_1799> items = new ArrayList<>();
    // The selection this panel was handed; a click on a row removes the stack from it too.
    private List<class_1799> selection = new ArrayList<>();
    private int scrollOffset;
    private static final int ITEM_H = 20, SCROLL_W = 6, MARGIN = 2;

    public SelectedItemsList(int x, int y, int w, int h, class_327 textRenderer) {
        super(x, y, w, h, class_2561.method_43470("Selected Items"));
        this.textRenderer = textRenderer;
        this.scrollOffset = 0;
    }

    public void setItems(List<class_1799> newItems) {
        this.selection = newItems;
        // The reference is updated on every call, but the copy and the scroll reset happen only
        // when the contents differ, so repeated calls with an unchanged list keep the scroll
        // position.
        if (!this.items.equals(newItems)) {
            this.items.clear();
            this.items.addAll(newItems);
            this.scrollOffset = 0;
        }
    }

    @Override
    protected void method_48579(class_332 ctx, int mx, int my, float delta) {
        ctx.method_25294(method_46426(), method_46427(), method_46426() + this.field_22758, method_46427() + this.field_22759, 0x66FFFFFF);
        // Whole rows that fit; height 70 gives 3, and the leftover pixels stay empty.
        int visible = this.field_22759 / ITEM_H;
        int maxOff = Math.max(0, items.size() - visible);
        // Pulls the offset back after the list shrinks; 10 items and 3 rows allow offsets 0 to 7.
        scrollOffset = Math.min(scrollOffset, maxOff);

        for (int i = 0; i < visible; i++) {
            int idx = scrollOffset + i;
            if (idx >= items.size()) break;
            int rowY = method_46427() + i * ITEM_H;
            ctx.method_51427(items.get(idx), method_46426() + MARGIN, rowY + MARGIN);
            ctx.method_27535(textRenderer,
                    items.get(idx).method_7964(),
                    method_46426() + ITEM_H + MARGIN,
                    rowY + MARGIN + 4,
                    0xFFFFFF);
        }
        // Scrollbar track and thumb, only when the list overflows
        if (items.size() > visible) {
            ctx.method_25294(method_46426() + this.field_22758 - SCROLL_W, method_46427(), method_46426() + this.field_22758, method_46427() + this.field_22759, 0xFF000000);
            // Thumb height scales with the visible share but is at least 10; height 70, 3 rows and
            // 10 items give 3 * 70 / 10 = 21.
            int barH = Math.max(10, visible * this.field_22759 / items.size());
            // Thumb travels (70 - 21) / 7 = 7 pixels per offset, so offset 7 puts its bottom at
            // the widget bottom; the divisor is at least 1 because this branch needs more items
            // than rows.
            int barY = method_46427() + scrollOffset * (this.field_22759 - barH) / (items.size() - visible);
            ctx.method_25294(method_46426() + this.field_22758 - SCROLL_W, barY, method_46426() + this.field_22758, barY + barH, 0xFFFFFFFF);
        }
    }

    @Override
    public boolean method_25402(double mx, double my, int btn) {
        if (btn == GLFW.GLFW_MOUSE_BUTTON_LEFT && method_25405(mx, my)) {
            // Row under the cursor counted from the top row; 45 pixels below the top with offset 2
            // gives index 2 + 2 = 4.
            int idx = scrollOffset + (int)((my - method_46427()) / ITEM_H);
            // Only a drawn row counts, and not the scrollbar beside it when one is drawn.
            int visible = this.field_22759 / ITEM_H;
            boolean onBar = items.size() > visible && mx >= method_46426() + this.field_22758 - SCROLL_W;
            // The scrollOffset + visible bound rejects the partial strip below the last whole row.
            if (idx >= 0 && idx < items.size() && idx < scrollOffset + visible && !onBar) {
                // Removes by index from the copy, then that object from the handed list by
                // equality, so the first equal element there goes.
                selection.remove(items.remove(idx));
                return true;
            }
        }
        // Other buttons and clicks that miss a row fall through to the base widget.
        return super.method_25402(mx, my, btn);
    }

    @Override
    protected void method_47399(class_6382 builder) {}

    @Override
    public boolean method_25401(double mx, double my, double hAmt, double vAmt) {
        int visible = this.field_22759 / ITEM_H;
        int maxOff = Math.max(0, items.size() - visible);
        // A positive amount moves toward the top; the amount is truncated to an int, so steps
        // below 1 do not scroll, and the event is reported handled either way.
        scrollOffset = Math.max(0, Math.min(scrollOffset - (int) vAmt, maxOff));
        return true;
    }
}
