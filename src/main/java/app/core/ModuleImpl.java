package app.core;

import app.audio.AudioComponent;
import app.di.internal.GeneratedComponentMarker;

/**
 * Audio component backed by the AppModule given to its constructor.
 */
public final class ModuleImpl implements AudioComponent, GeneratedComponentMarker {
    public final AppModule module;

    public ModuleImpl(AppModule appModule) {
        this.module = appModule;
    }
}
