package net.ellezo.custab.client.managers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.ellezo.custab.client.models.CustomCreativeTab;

@Environment(EnvType.CLIENT)
public class CustomTabManager {

    /**
     * Shared mutable list. getTabs hands it out directly, and the screens add, remove and sort on
     * it.
     */
    private static final List<CustomCreativeTab> TABS = new ArrayList<>();

    /**
     * Add a new tab and register it immediately
     */
    public static void addTab(String name, String iconId, List<class_1799> items, int order) {
        // Registers with the game at once. The sort only changes list order, not the order of
        // registration.
        CustomCreativeTab tab = new CustomCreativeTab(name, iconId, items, order);
        TABS.add(tab);
        registerTab(tab);
        TABS.sort(Comparator.comparingInt(CustomCreativeTab::getOrder));
    }

    public static List<CustomCreativeTab> getTabs() {
        return TABS;
    }

    private static void registerTab(CustomCreativeTab tab) {
        // Registry id is "custab:" plus the tab's derived id, e.g. "custab:my_tab", with "_2", "_3"
        // and so on added when an earlier tab has it (names that differ only in case or
        // punctuation).
        class_2960 id = class_2960.method_60655("custab", tab.getId());
        for (int n = 2; class_7923.field_44687.method_63535(id) != null; n++) {
            id = class_2960.method_60655("custab", tab.getId() + "_" + n);
        }

        // The icon and entries lambdas read the tab when called, so they see the item list as it
        // is then.
        class_1761 group = FabricItemGroup.builder()
                .method_47320(tab::getIcon)
                .method_47321(class_2561.method_43470(tab.getName()))
                .method_47317((displayContext, entries) -> entries.method_45423(tab.getItems()))
                .method_47324();

        class_2378.method_10230(class_7923.field_44687, id, group);
    }
}
