package app.core;

import dagger.hilt.internal.GeneratedComponent;
import app.di.managers.ComponentSupplier;
import app.di.managers.ManagedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import android.app.Activity;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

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

    /** The activity's own component, built over the singleton module and this retained component. */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new ExcludedClassesModule(module, self);
            }
        };
    }

    /** One lifecycle per retained component; Hilt clears it when the activity's retained view model is cleared. */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) factory.get();
    }
}
