// Stand-in for Fabric Loader's main entrypoint type; the host (Fabric) cannot be had here.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
