// Stand-in for Fabric Loader's ModInitializer: the "main" entrypoint named in fabric.mod.json.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
