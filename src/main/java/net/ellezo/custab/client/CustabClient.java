/*
 * Restores saved tabs when the client starts and adds two buttons to class_481 screens for
 * creating and managing tabs. Each tab read by TabConfigManager goes through
 * CustomTabManager.addTab, which registers it before the first screen opens. The screen listener
 * then adds a "+" button that opens AddTabScreen and a "≡" button that opens ManageTabsScreen.
 * Both get the class_481 screen as the parent to return to.
 */
package net.ellezo.custab.client;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_481;
import net.ellezo.custab.client.config.TabConfigManager;
import net.ellezo.custab.client.managers.CustomTabManager;
import net.ellezo.custab.client.models.CustomCreativeTab;
import net.ellezo.custab.client.screens.AddTabScreen;
import net.ellezo.custab.client.screens.ManageTabsScreen;

@Environment(EnvType.CLIENT)
public class CustabClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Load and register previously saved tabs
        List<CustomCreativeTab> tabs = TabConfigManager.loadTabs();
        for (CustomCreativeTab tab : tabs) {
            // addTab registers each tab right away and re-sorts the manager's list by order after
            // every insertion.
            CustomTabManager.addTab(tab.getName(), tab.getIconId(), tab.getItems(), tab.getOrder());
        }

        // Add "+" button on creative inventory
        ScreenEvents.AFTER_INIT.register((client, screen, width, height) -> {
            // Other screens get no buttons.
            if (screen instanceof class_481 creativeScreen) {
                // Both buttons are 20 by 20 at y 2, one at x 2 and one at x 24, which leaves a
                // 2-pixel gap between them.
                Screens.getButtons(screen).add(
                        class_4185.method_46430(class_2561.method_43470("+"), b -> client.method_1507(new AddTabScreen(creativeScreen)))
                                .method_46433(2, 2)
                                .method_46437(20, 20)
                                .method_46431()
                );
                // "≡" beside it opens the list of saved tabs.
                Screens.getButtons(screen).add(
                        class_4185.method_46430(class_2561.method_43470("≡"), b -> client.method_1507(new ManageTabsScreen(creativeScreen)))
                                .method_46433(24, 2)
                                .method_46437(20, 20)
                                .method_46431()
                );
            }
        });
    }
}
