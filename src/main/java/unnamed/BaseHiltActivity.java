package unnamed;

import android.os.Bundle;

import com.dalnolix.geonosis.MainActivity;

import java.util.Objects;
import kotlin.jvm.internal.Reflection;

/**
 * Activity base that builds its component holder lazily and keeps saved-state extras on a retained
 * holder between onCreate and onDestroy.
 */
public abstract class BaseHiltActivity extends PurchaseListener implements v34 {
    public volatile ActivityComponentHolder componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseHiltActivity() {
        // Only MainActivity may extend this class. Any other subclass throws ClassCastException
        // here. The listener runs once the activity's context is available.
        addOnContextAvailableListener(new ActivityInjectionListener((MainActivity) this, (byte) 1));
    }

    @Override
    public final Object a() {
        return getComponentManager().getComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        ViewModelFactory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ActivityComponentImpl component = (ActivityComponentImpl) (ViewModelFactoryEntryPoint) EntryPointAccessor.get(this, ViewModelFactoryEntryPoint.class);
        ViewModelKeys viewModelKeys = component.getViewModelKeys();
        ViewModelComponentBuilder builder = new ViewModelComponentBuilder(component.singletonComponent, component.retainedComponent, false, (byte) 11);
        // Wraps the default factory so that view models listed in viewModelKeys are built by the
        // injecting factory. A null default fails here at once.
        return new InjectingViewModelFactory(viewModelKeys, Objects.requireNonNull(defaultViewModelProviderFactory), builder);
    }

    public final ActivityComponentHolder getComponentManager() {
        // Double-checked locking. The volatile field makes the fully built holder visible to other
        // threads, and the lock ensures only one holder is ever created.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityComponentHolder componentManager = getComponentManager();
        RetainedComponentHolder retainedHolder = componentManager.retainedHolder;
        ViewModelStoreHolder owner = retainedHolder.owner;
        BaseHiltActivity activity = retainedHolder.activity;
        ViewModelFactory3 factory = new ViewModelFactory3((byte) 0, activity);
        ModelStore viewModelStore = owner.getViewModelStore();
        ExtrasBundle creationExtras = StoreOwners.defaultCreationExtras(owner);
        viewModelStore.getClass();
        creationExtras.getClass();
        TokenProvider provider = new TokenProvider(viewModelStore, factory, creationExtras);
        ClassReference modelClass = Reflection.getOrCreateKotlinClass(RetainedComponentViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName != null) {
            // Uses ViewModelProvider's default key format, so this finds the same retained
            // instance that a plain get by class would.
            JsonValueWriter holder = ((RetainedComponentViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName))).holder;
            componentManager.savedStateHolder = holder;
            // Extras are set only when absent, and onDestroy clears them, so each new onCreate
            // takes them from the current activity.
            if ((ExtrasBundle) holder.extras == null) {
                ExtrasBundle defaultViewModelCreationExtras = componentManager.activity.getDefaultViewModelCreationExtras();
                ContextCompat.checkState(holder.validActivity, "setExtras should only be called for an Activity that extends ComponentActivity");
                holder.extras = defaultViewModelCreationExtras;
            }
            return;
        }
        // Reached only when the class has no qualified name, as with local or anonymous classes.
        Preconditions.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        JsonValueWriter holder = getComponentManager().savedStateHolder;
        if (holder != null) {
            // The holder outlives the activity, so its extras are dropped here.
            holder.extras = null;
        }
    }
}
