package app.core;

import app.di.internal.GeneratedComponentMarker;
import app.di.managers.ComponentSupplier;
import app.di.managers.ManagedComponent;
import app.di.providers.CachingProvider;
import app.di.providers.LazyProvider;

public final class ComponentImpl implements ManagedComponent, ComponentSupplier, GeneratedComponentMarker {
    public final AppModule module;
    public final ComponentImpl self = this;
    /**
     * The raw provider would build a new factory per call, so it is reached only through the
     * CachingProvider wrapper.
     */
    public final LazyProvider factory = CachingProvider.wrap(new ProviderFactory());

    public ComponentImpl(AppModule module) {
        this.module = module;
    }
}
