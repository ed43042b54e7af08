/*
 * Component for the audio injection interface, backed by the shared AppModule it is built with.
 */
package app.core;

import app.audio.AudioComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ModuleImpl implements AudioComponent, GeneratedComponent {
    public final AppModule module;

    public ModuleImpl(AppModule appModule) {
        this.module = appModule;
    }
}
