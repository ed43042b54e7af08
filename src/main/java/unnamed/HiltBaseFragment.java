/*
 * Wires one of two fragment screens into Hilt injection, with the byte variant choosing which
 * subclass's fields are filled. On attach it wraps the host context in a Hilt context wrapper and
 * then injects fields once from the application component. getContext and the layout inflater both
 * hand out a Hilt wrapper, so lookups made through them reach the component. The component manager
 * is created lazily under a lock, and the injected flag limits injection to the first attach.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.dalnolix.geonosis.features.authentication.onboarding.NativeWelcomeCardFragment;
import com.dalnolix.geonosis.features.home.MainScreenFragment;
import com.dalnolix.geonosis.djinni_interfaces.IExerciseDurationsManager;
import app.analytics4.AnalyticsEventLogger;
import app.analytics4.AnalyticsIntegration;
import app.experiments.ExperimentsStore;
import androidx.credentials.CredentialManager;
import app.analytics4.BrazeUserManager;
import app.analytics4.InAppMessageListener;
import app.core.AppComponent;
import app.core.AppModule;
import app.deeplink.DeepLinkHandler;
import app.navigation.NavigationFragmentComponent;
import app.session2.UserSessionManager;

public abstract class HiltBaseFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManager<Object> {

    // 0: MainScreenFragment, otherwise NativeWelcomeCardFragment
    public final byte variant;
    /**
     * Volatile so that the double-checked creation in generatedComponent shows other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Monitor used only for creating the component manager.
     */
    public final Object lock;
    /**
     * Set from Hilt's flag for whether the fragment getContext fix is disabled. While it is true,
     * getContext returns the wrapper even when the framework context is null.
     */
    public boolean contextInjected;
    public boolean injected;


    public HiltBaseFragment(final int layoutId, final byte variant) {
        super(layoutId);
        this.variant = variant;
        contextInjected = false;
        this.lock = new Object();
        injected = false;
    }

    /**
     * The outer null test skips locking once the manager exists. The inner test, made while
     * holding the lock, stops two threads from each building a manager.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Builds the wrapper only the first time, so later calls keep the first wrapper.
     * contextInjected is recorded at the same moment.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same steps as initContextWrapper; the variant decides which of the two runs.
     */
    public final void initContextWrapperCompat() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * When a framework context exists, the Hilt wrapper is returned in its place. When it is null,
     * the wrapper is returned only if contextInjected is true, and null otherwise.
     */
    @Override
    public final Context getContext() {
        if (variant != 0) {
            if (super.getContext() == null) {
                if (contextInjected) {
                    initContextWrapperCompat();
                    return contextWrapper;
                }
                return null;
            }
            initContextWrapperCompat();
            return contextWrapper;
        }
        if (super.getContext() == null) {
            if (contextInjected) {
                initContextWrapper();
                return contextWrapper;
            }
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested from this fragment can be built
        // by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * injected is set before any field is filled, so this runs once per instance. The variant must
     * match the concrete subclass, because this is cast to it before its fields are filled from
     * the component's AppModule.
     */
    public final void injectFragment() {
        if (variant != 0) {
            if (!injected) {
                injected = true;
                Object nativeWelcomeEntryPoint = generatedComponent();
                NativeWelcomeCardFragment cardFragment = (NativeWelcomeCardFragment) this;
                AppModule impl = ((AppComponent) nativeWelcomeEntryPoint).module;
                cardFragment.viewModelFactory = (AnalyticsIntegration) impl.analyticsTrackerProvider.get();
                // The credential client and the API environment, the two slots the sign-in helper reads.
                SessionHelper googleSignInProvider = new SessionHelper(CredentialManager.Companion.create(impl.contextHolder.context), impl.getApiEnvironment());
                cardFragment.googleSignInProvider = googleSignInProvider;
                ExperimentsStore amplitudeExperimentsManager = (ExperimentsStore) impl.sleepProvider.get();
                cardFragment.amplitudeExperimentsManager = amplitudeExperimentsManager;
                return;
            }
            return;
        }
        if (!injected) {
            injected = true;
            NavigationFragmentComponent mainScreenEntryPoint = (NavigationFragmentComponent) generatedComponent();
            MainScreenFragment fragment = (MainScreenFragment) this;
            AppModule impl2 = ((AppComponent) mainScreenEntryPoint).module;
            // The one listener the Braze user manager registers, so the fragment's flag reaches it.
            InAppMessageListener handler = ((BrazeUserManager) impl2.brazeUserManagerProvider.get()).getCustomBrazeInAppMessageManagerListener();
            fragment.customBrazeInAppMessageManagerListener = handler;
            fragment.eventTracker = (AnalyticsEventLogger) impl2.gatewayProvider.get();
            fragment.sessionTracker = (UserSessionManager) impl2.appStateProvider.get();
            fragment.deepLinkHandler = (DeepLinkHandler) impl2.deepLinkHandlerProvider.get();
            IExerciseDurationsManager exerciseDurationsManager = impl2.getExerciseDurationManager2();
            fragment.exerciseDurationsManager = exerciseDurationsManager;
        }
    }

    /**
     * The check accepts a first attach, when no wrapper exists yet, and rejects an attach to a
     * different activity from the one the existing wrapper was built on. After it, the wrapper is
     * made or kept and injection runs.
     */
    @Override
    public final void onAttach(final Activity activity) {
        if (variant != 0) {
            super.onAttach(activity);
            ContextWrapper wrapper = contextWrapper;
            Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            initContextWrapperCompat();
            injectFragment();
        } else {
            super.onAttach(activity);
            ContextWrapper contextWrapperVar = contextWrapper;
            Preconditions.checkState(contextWrapperVar == null || FragmentComponentManager.findActivity(contextWrapperVar) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            initContextWrapper();
            injectFragment();
        }
    }

    /**
     * Clones the framework inflater with a Hilt context wrapper, so views inflated by this
     * fragment see the wrapped context. Both variants do the same thing.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        LayoutInflater superLayoutInflater;
        if (variant != 0) {
            superLayoutInflater = super.onGetLayoutInflater(bundle);
            return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
        } else {
            superLayoutInflater = super.onGetLayoutInflater(bundle);
            return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
        }
    }

    /**
     * Same order as the Activity overload, minus the check: super runs first so a framework
     * context exists, then the wrapper is built, then injection runs.
     */
    @Override
    public final void onAttach(final Context context) {
        if (variant != 0) {
            super.onAttach(context);
            initContextWrapperCompat();
            injectFragment();
        } else {
            super.onAttach(context);
            initContextWrapper();
            injectFragment();
        }
    }
}
