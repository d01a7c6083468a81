/*
 * Empty common initializer; all of the mod's work runs in CustabClient.
 */
package net.ellezo.custab;

import net.fabricmc.api.ModInitializer;

public class Custab implements ModInitializer {

    @Override
    public void onInitialize() {}
}
