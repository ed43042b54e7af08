package app.core;

import dagger.hilt.internal.GeneratedComponent;
import app.di.managers.ComponentSupplier;
import app.di.managers.ManagedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ComponentImpl implements ManagedComponent, ComponentSupplier, GeneratedComponent {
    public final AppModule module;
    public final ComponentImpl self = this;
    /**
     * The raw provider would build a new factory per call, so it is reached only through the
     * CachingProvider wrapper.
     */
    public final Provider factory = DoubleCheck.provider(new ProviderFactory());

    public ComponentImpl(AppModule module) {
        this.module = module;
    }
}
