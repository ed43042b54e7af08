package app.core;

import javax.inject.Provider;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class ProviderFactory implements Provider {
    @Override
    public final Object get() {
        // Makes a new retained lifecycle on every call. ComponentImpl wraps this provider with
        // CachingProvider.
        return new RetainedLifecycleImpl();
    }
}
