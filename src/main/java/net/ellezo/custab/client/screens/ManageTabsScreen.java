/*
 * Scrollable list of the tabs held by CustomTabManager, where each row has Edit and Remove hit
 * areas that are drawn and tested during render rather than added as widgets. A left click sets a
 * flag in the mouse handler. The next render acts on that flag for whichever button is under the
 * cursor, then clears it, so one click acts at most once. Edit opens AddTabScreen with this screen
 * as its parent. Remove deletes the tab from the shared list and rewrites the config file.
 */
package net.ellezo.custab.client.screens;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.ellezo.custab.client.config.TabConfigManager;
import net.ellezo.custab.client.managers.CustomTabManager;
import net.ellezo.custab.client.models.CustomCreativeTab;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class ManageTabsScreen extends class_437 {

    private final class_437 parent;
    /**
     * The same list object that getTabs returns, so changes made here or in AddTabScreen show up
     * immediately.
     */
    private final List<CustomCreativeTab> tabs;
    /**
     * Index of the first row shown; both render and scrolling keep it between 0 and maxOffset.
     */
    private int scrollOffset;

    private static final int ENTRY_HEIGHT = 24;
    private static final int MARGIN = 20;

    public ManageTabsScreen(class_437 parent) {
        super(class_2561.method_43470("Manage Custom Tabs"));
        this.parent = parent;
        this.tabs = CustomTabManager.getTabs();
        this.scrollOffset = 0;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Back button
        method_37063(class_4185.method_46430(class_2561.method_43470("Back"), b -> {
            field_22787.method_1507(parent);
        }).method_46433(MARGIN, field_22790 - MARGIN).method_46437(60, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The background and the Back button first, so the rows draw over the background.
        super.method_25394(context, mouseX, mouseY, delta);

        // Title
        context.method_25300(field_22793, this.method_25440().getString(), field_22789 / 2, 10, 0xFFFFFF);

        int yStart = MARGIN + 20;
        // Counts the rows that fit between y 40 and MARGIN from the bottom. A 240-high screen
        // gives (240 - 40 - 20) / 24 = 7 rows, and with 10 tabs maxOffset is 3.
        int visibleCount = (field_22790 - yStart - MARGIN) / ENTRY_HEIGHT;
        int maxOffset = Math.max(0, tabs.size() - visibleCount);
        // Clamped again here because removing tabs can push maxOffset below the stored offset.
        scrollOffset = Math.min(scrollOffset, maxOffset);

        // Render entries
        for (int i = 0; i < visibleCount; i++) {
            int idx = scrollOffset + i;
            // Stops early when fewer tabs remain than the rows that fit.
            if (idx >= tabs.size()) break;
            CustomCreativeTab tab = tabs.get(idx);
            int y = yStart + i * ENTRY_HEIGHT;

            // Hover highlight
            if (mouseX >= MARGIN && mouseX <= field_22789 - MARGIN && mouseY >= y && mouseY < y + ENTRY_HEIGHT) {
                context.method_25294(MARGIN, y, field_22789 - MARGIN, y + ENTRY_HEIGHT, 0x44FFFFFF);
            }

            // Draw name and icon id
            context.method_25303(field_22793, tab.getName(), MARGIN + 4, y + 6, 0xFFFFFF);
            context.method_25303(field_22793, tab.getIconId(), MARGIN + 100, y + 6, 0xAAAAAA);

            // Edit button
            int btnW = 50;
            int btnH = ENTRY_HEIGHT - 4;
            // On a 400-wide screen Edit spans x 250 to 300 and Remove spans x 310 to 370.
            int editX = field_22789 - MARGIN - btnW - 80;
            if (mouseX >= editX && mouseX < editX + btnW && mouseY >= y + 2 && mouseY < y + 2 + btnH) {
                context.method_25294(editX, y + 2, editX + btnW, y + 2 + btnH, 0x88FFFFFF);
                // The action needs both a click since the last frame and the cursor over this
                // button at render time.
                if (mouseWasClicked) {
                    field_22787.method_1507(new AddTabScreen(this, tab));
                }
            }
            context.method_27535(field_22793, class_2561.method_43470("Edit"), editX + 12, y + 6, 0x000000);

            // Remove button
            int remX = field_22789 - MARGIN - 70;
            if (mouseX >= remX && mouseX < remX + 60 && mouseY >= y + 2 && mouseY < y + 2 + btnH) {
                context.method_25294(remX, y + 2, remX + 60, y + 2 + btnH, 0x88FFFFFF);
                if (mouseWasClicked) {
                    // Removal changes only the list and the file; nothing here unregisters the
                    // item group that registerTab built.
                    tabs.remove(tab);
                    TabConfigManager.saveTabs(tabs);
                }
            }
            context.method_27535(field_22793, class_2561.method_43470("Remove"), remX + 8, y + 6, 0x000000);
        }

        // A click is handled only once
        mouseWasClicked = false;
    }

    /**
     * Set by a mouse press and consumed by the next render; a press of any button other than left
     * sets it to false.
     */
    private boolean mouseWasClicked = false;

    @Override
    public boolean method_25402(double mx, double my, int button) {
        mouseWasClicked = (button == GLFW.GLFW_MOUSE_BUTTON_LEFT);
        return super.method_25402(mx, my, button);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // Gives the same row count as render: the height minus 60, divided by 24.
        int visibleCount = (field_22790 - MARGIN - 40) / ENTRY_HEIGHT;
        int maxOffset = Math.max(0, tabs.size() - visibleCount);
        // The offset drops by the whole-number part of the amount. With maxOffset 3, starting from
        // offset 2, an amount of 1.0 gives 1 and -3.0 gives 3.
        scrollOffset = Math.max(0, Math.min(scrollOffset - (int) verticalAmount, maxOffset));
        return true;
    }
}
