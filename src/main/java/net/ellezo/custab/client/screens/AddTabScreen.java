/*
 * Form that creates a new custom tab or, when given one, edits an existing tab, then returns to
 * the screen it was opened from. Initialization builds four text fields, an ItemGrid for picking
 * items and a SelectedItemsList panel, and prefills them from the edited tab. Each render copies
 * the grid's selection into the panel. onSave checks the inputs in turn, replaces or appends the
 * tab in CustomTabManager's list, re-sorts by order and writes the whole list through
 * TabConfigManager. The tab is not registered here, so it shows only after the next launch reloads
 * the file.
 */
package net.ellezo.custab.client.screens;

import java.util.Comparator;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7923;
import net.ellezo.custab.client.config.TabConfigManager;
import net.ellezo.custab.client.managers.CustomTabManager;
import net.ellezo.custab.client.models.CustomCreativeTab;
import net.ellezo.custab.client.screens.components.ItemGrid;
import net.ellezo.custab.client.screens.components.SelectedItemsList;

@Environment(EnvType.CLIENT)
public class AddTabScreen extends class_437 {

    private final class_437 parent;
    /**
     * Null when creating a tab. Otherwise it holds the tab being edited, which sets the title and
     * button text and which onSave removes from the manager's list.
     */
    private final CustomCreativeTab editingTab;

    // Fields
    private class_342 nameField;
    private class_342 iconField;
    private class_342 orderField;
    private class_342 searchField;

    // Components
    private ItemGrid itemGrid;
    private SelectedItemsList selectedList;  // list of chosen items

    private static final int FIELD_WIDTH = 200;
    private static final int FIELD_HEIGHT = 20;
    private static final int SPACING = 10;
    private static final int LEFT = 20;

    public AddTabScreen(class_437 parent) {
        this(parent, null);
    }

    public AddTabScreen(class_437 parent, CustomCreativeTab tab) {
        // The one-argument constructor passes null, which gives the title "Add New Tab".
        super(class_2561.method_43470(tab == null ? "Add New Tab" : "Edit Tab"));
        this.parent = parent;
        this.editingTab = tab;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // The form column sits at x 240 and each field steps y by 30 (20 high plus 10 spacing),
        // giving y 30, 60, 90 and 120; the grid then starts at 150.
        int y = 30;
        nameField = new class_342(field_22793, 240, y, FIELD_WIDTH, FIELD_HEIGHT, class_2561.method_43470(""));
        nameField.method_47404(class_2561.method_43470("Tab Name"));
        y += FIELD_HEIGHT + SPACING;

        iconField = new class_342(field_22793, 240, y, FIELD_WIDTH, FIELD_HEIGHT, class_2561.method_43470(""));
        iconField.method_47404(class_2561.method_43470("Icon Item ID (e.g. minecraft:diamond)"));
        y += FIELD_HEIGHT + SPACING;

        orderField = new class_342(field_22793, 240, y, FIELD_WIDTH, FIELD_HEIGHT, class_2561.method_43470(""));
        orderField.method_47404(class_2561.method_43470("Order Index"));
        // Starts at "0", so a form saved without touching this field still parses as order 0; when
        // editing, the prefill overwrites it.
        orderField.method_1852("0");
        y += FIELD_HEIGHT + SPACING;

        searchField = new class_342(field_22793, 240, y, FIELD_WIDTH, FIELD_HEIGHT, class_2561.method_43470(""));
        searchField.method_47404(class_2561.method_43470("Search Items..."));
        y += FIELD_HEIGHT + SPACING;

        // Item selection grid
        itemGrid = new ItemGrid(this, 240, y, FIELD_WIDTH, 58);

        // Selected items list panel
        selectedList = new SelectedItemsList(
                LEFT,
                30,
                FIELD_WIDTH,
                field_22790 - 60 - SPACING,
                field_22793
        );

        // Prefill if editing
        if (editingTab != null) {
            nameField.method_1852(editingTab.getName());
            iconField.method_1852(editingTab.getIconId());
            orderField.method_1852(String.valueOf(editingTab.getOrder()));
            List<class_1799> sel = editingTab.getItems();
            selectedList.setItems(sel);
            // onSave reads the grid's selection, not the panel's, and render copies the grid into
            // the panel. So the edited tab's items must go into the grid to stay selected.
            itemGrid.getSelectedItems().addAll(sel);
        }

        // Validate icon on change
        iconField.method_1863(text -> {
            class_2960 id = class_2960.method_12829(text);
            // Green when the text parses to an id and the lookup is not air (what an unknown id
            // gives), otherwise red. This mirrors the check in onSave.
            if (id != null && class_7923.field_41178.method_63535(id) != class_1802.field_8162) iconField.method_1868(0x00FF00);
            else iconField.method_1868(0xFF0000);
        });

        // Every text change is passed to the grid as its search string.
        searchField.method_1863(itemGrid::updateSearch);

        // Buttons
        int by = field_22790 - 30;
        String btnText = (editingTab == null ? "Create" : "Save");
        // The two buttons are 100 wide, 10 apart, centred and 30 above the bottom edge. On a
        // 400-wide screen Create/Save spans 95 to 195 and Cancel spans 205 to 305.
        class_4185 action = class_4185.method_46430(class_2561.method_43470(btnText), b -> onSave())
                .method_46433(field_22789 / 2 - 105, by).method_46437(100, 20).method_46431();
        class_4185 cancel = class_4185.method_46430(class_2561.method_43470("Cancel"), b -> method_25419())
                .method_46433(field_22789 / 2 + 5, by).method_46437(100, 20).method_46431();

        method_37063(nameField);
        method_37063(iconField);
        method_37063(orderField);
        method_37063(searchField);
        method_37063(itemGrid);
        method_37063(selectedList);
        method_37063(action);
        method_37063(cancel);
    }

    private void onSave() {
        class_310 client = class_310.method_1551();
        // All three inputs are trimmed, so a name of only spaces counts as empty and " 5 " parses
        // as 5.
        String name = nameField.method_1882().trim();
        String iconId = iconField.method_1882().trim();
        String orderText = orderField.method_1882().trim();

        // Checks run in the order name, icon, order, items. The first one that fails sends its
        // message to the player and returns, which leaves the screen open and nothing saved.
        if (name.isEmpty()) {
            client.field_1724.method_7353(class_2561.method_43470("§cTab name required"), false);
            return;
        }
        class_2960 id = class_2960.method_12829(iconId);
        // A malformed id gives null from the parse and an unknown one looks up as air; both are
        // rejected.
        if (id == null || class_7923.field_41178.method_63535(id) == class_1802.field_8162) {
            client.field_1724.method_7353(class_2561.method_43470("§cInvalid icon ID"), false);
            return;
        }
        int order;
        try {
            // An empty field or text such as "1.5" throws and is reported. Negative numbers are
            // accepted and sort first.
            order = Integer.parseInt(orderText);
        } catch (NumberFormatException e) {
            client.field_1724.method_7353(class_2561.method_43470("§cOrder must be integer"), false);
            return;
        }
        List<class_1799> items = itemGrid.getSelectedItems();
        if (items.isEmpty()) {
            client.field_1724.method_7353(class_2561.method_43470("§cSelect at least one item"), false);
            return;
        }
        if (editingTab != null) {
            // Removing the edited tab before adding means the new one replaces it instead of
            // sitting next to it. Another tab with the same id stays.
            CustomTabManager.getTabs().remove(editingTab);
        }
        // The tab is built fresh even when editing, so its id is derived again from the possibly
        // changed name.
        CustomCreativeTab tab = new CustomCreativeTab(name, iconId, items, order);
        CustomTabManager.getTabs().add(tab);
        // List.sort is stable, so tabs with equal order keep their positions and a new tab lands
        // after existing tabs with the same order.
        CustomTabManager.getTabs().sort(Comparator.comparingInt(CustomCreativeTab::getOrder));

        // Save to config
        TabConfigManager.saveTabs(CustomTabManager.getTabs());

        // The list and the file change, but nothing here calls registerTab, hence the restart
        // message.
        client.field_1724.method_7353(class_2561.method_43470("§aTab saved! restart your game to apply changes."), false);
        // When this screen was opened from ManageTabsScreen, this returns there. That screen reads
        // the same list, so the change shows at once.
        client.method_1507(parent);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The superclass draws the background, then the widgets; the labels come last, so they draw
        // on top.
        super.method_25394(context, mouseX, mouseY, delta);

        // Update selected list from the grid
        selectedList.setItems(itemGrid.getSelectedItems());

        // The label sits at y 15, just above the panel that starts at y 30.
        context.method_25303(field_22793, "Selected Items", LEFT, 15, 0xFFFFFF);

        // Field labels
        context.method_25303(field_22793, "Tab Configuration", 240, 15, 0xFFFFFF);
    }

    /**
     * Cancel and closing both return to the parent without saving anything.
     */
    @Override
    public void method_25419() { field_22787.method_1507(parent); }
}
