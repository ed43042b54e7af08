package app.core;

import app.di.providers.LazyProvider;
import app.di.viewmodel.ViewModelFactory;

public final class ProviderFactory implements LazyProvider {
    @Override
    public final Object get() {
        // Makes a new ViewModelFactory on every call. ComponentImpl wraps this provider with
        // CachingProvider.
        return new ViewModelFactory();
    }
}
