package com.dalnolix.geonosis.djinni_interfaces;

/**
 * Stand-in for the native core's factory (a djinni static method backed by C++ that is not here):
 * create returns the plain Java stand-in for the core, StubApplication, whose requests go to the
 * backend base URL (the setting com.dalnolix.geonosis.backend.BackendServer.BASE_URL_PROPERTY).
 * The paths, platform, versions and the platform callbacks and asset manager (typed by the caller,
 * unnamed.ApplicationModule) serve the native code's storage and assets, which the stand-in keeps
 * in memory instead.
 */
public final class ApplicationFactory {
    private ApplicationFactory() {
    }

    public static IApplication create(String rootPath, String documentsPath, String assetPath, AssetSuffix assetSuffix, Platform platform,
            String osVersion, String appVersion, boolean isDebug, Object platformCallbacks, Object assetManager) {
        return new StubApplication();
    }
}
