/*
 * Hosts Hilt dependency injection for an activity. A lazily built component manager supplies the
 * generated component, and the default view-model factory is wrapped in Hilt's factory. A
 * saved-state holder receives creation extras in onCreate and is cleared in onDestroy. Injection
 * setup is registered from the constructor through a listener that runs once the context is
 * available.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.core.ActivityInitCallback;
import app.core.ExcludedClassesModule;

import com.dalnolix.geonosis.MainActivity;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Map;
import java.util.Objects;

import Rb.ViewModelFactoryEntryPoint;

public abstract class BaseHiltActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked locking in getComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder savedStateHolder;
    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseHiltActivity() {
        // The cast means only a MainActivity instance can finish this constructor; any other
        // subclass fails with ClassCastException.
        addOnContextAvailableListener(new ActivityInitCallback((MainActivity) this, 0));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Collects the view-model keys Hilt should build and a builder for their component; view
        // models without a key go to the default factory passed alongside them.
        ExcludedClassesModule component = (ExcludedClassesModule) (ViewModelFactoryEntryPoint) EntryPoints.get(this, ViewModelFactoryEntryPoint.class);
        Map viewModelKeys = component.buildExcludedMap();
        ViewModelComponentBuilder builder = new ViewModelComponentBuilder(component.module, component.component, false, (byte) 11);
        return new HiltViewModelFactory(viewModelKeys, Objects.requireNonNull(defaultViewModelProviderFactory), builder);
    }

    /**
     * Checks once without the lock and again inside it, so only the first callers contend and
     * exactly one manager is ever created.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is retained across configuration changes. Extras are set only when it has
        // none, and onDestroy clears them, so each new onCreate takes them from the current
        // activity.
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHolder = holder;
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
