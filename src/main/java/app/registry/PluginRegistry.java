/*
 * Holds the given PluginProvider together with a raw HashMap that starts empty; neither is changed
 * here.
 */
package app.registry;

import app.plugins.PluginProvider;

import android.content.Context;

import java.util.HashMap;

public final class PluginRegistry {
    public final HashMap map = new HashMap<>();
    public final PluginProvider provider;

    public PluginRegistry(Context context, PluginProvider provider) {
        this.provider = provider;
    }
}
