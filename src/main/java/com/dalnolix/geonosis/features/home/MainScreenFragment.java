/*
 * Hosts the home screen: the constructor builds lazy view-model accessors and a view binding, and
 * onViewCreated picks the starting bottom tab from deep-link state, then renders a Compose tree
 * into the layout's ComposeView. onViewCreated also starts coroutines in two places: the view
 * lifecycle scope and the LogoutTaskHolder's scope. These handle resubscribe, deep-link navigation
 * and paywall work, and onViewCreated registers a coach-picker result listener. Flags on the
 * LogoutTaskHolder and its saved state handle let some one-shot actions run once even when the
 * view is recreated. The other lifecycle callbacks reset MainViewModel.resumeHandled on resume,
 * block in-app message display on pause, and cancel and drop the dialog on stop.
 */
package com.dalnolix.geonosis.features.home;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.IExerciseDurationsManager;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData;

import unnamed.AccountHelper;
import unnamed.ActivityCoroutine;
import unnamed.AnalyticsTracker;
import app.network2.ApiClient;
import unnamed.AppDialog;
import logging.Logger;
import unnamed.AppPreferences;
import unnamed.BindingFactory;
import kotlin.jvm.internal.Reflection;
import unnamed.ClassReference;
import unnamed.DaldaZoResultListener;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposeContentLambda;
import unnamed.ComposeFragmentBinding;
import unnamed.ContextCompat;
import unnamed.ContinuationState;
import unnamed.CoroutineHelpers;
import unnamed.DeepLinkViewModel;
import unnamed.DispatchWrapper;
import unnamed.FactoryProducer;
import unnamed.FragmentCoroutine;
import unnamed.FragmentHost;
import app.fragments.support.FragmentLambda;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import unnamed.HiltBaseFragment;
import unnamed.HomeTab;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import unnamed.InAppMessageLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.LazyStoreProducer;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyViewModel;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LogoutCoroutine;
import unnamed.LogoutTaskHolder;
import unnamed.MainScreenCoroutine;
import app.core.MainViewModel;
import unnamed.ManifestFlowFunction;
import unnamed.NavDataWrapper;
import unnamed.NotificationsRepository;
import unnamed.PaywallCoroutine;
import unnamed.ProducerWrapper;
import unnamed.PropertyRef;
import unnamed.PropertyReferenceImpl;
import unnamed.MivoViaStore;
import unnamed.RemoteConfigHolder;
import unnamed.SerializationUtils;
import unnamed.StateHandleWrapper;
import unnamed.StoreProducer;
import unnamed.TodayViewModel;
import unnamed.ViewModelAccessor;
import unnamed.ViewModelScopeProvider;

public final class MainScreenFragment extends HiltBaseFragment implements FragmentHost {
    /**
     * Property reference for the binding delegate. Every read of binding$delegate passes
     * PROPERTIES[0] as its key, so this single slot must stay matched to that delegate.
     */
    public static final PropertyRef[] PROPERTIES = {new PropertyReferenceImpl(MainScreenFragment.class, "binding",
            "getBinding()Lcom/dalnolix/geonosis/databinding/ComposeFragmentBinding;")};
    /**
     * Assigned from outside this class. onPause throws if it is still null when the fragment
     * pauses.
     */
    public InAppMessageLogger brazeInAppMessageListener;
    public AnalyticsTracker analyticsTracker;
    public AppPreferences preferences;
    public AccountHelper accountHelper;
    public IExerciseDurationsManager exerciseDurationsManager;
    /**
     * This class only ever assigns null here. onStop cancels whatever dialog it holds and then
     * clears it.
     */
    public AppDialog dialog;
    /**
     * The first six accessors are built in the constructor from a class reference plus store,
     * factory and extras producers. For each of them, those three producers share one lazily
     * computed owner.
     */
    public final ViewModelAccessor logoutTaskHolderDelegate;
    public final ViewModelAccessor todayViewModelDelegate;
    public final ViewModelAccessor remoteConfigDelegate;
    public final ViewModelAccessor continuationStateDelegate;
    public final ViewModelAccessor notificationsDelegate;
    public final ViewModelAccessor mivoViaDelegate;
    public final ViewModelAccessor mainViewModelDelegate;
    /**
     * Single-producer lazy holder read through getDeepLinkViewModel. onViewCreated takes
     * initialTab, resubscribe, navData, skipRepeatPaywall and paywallFlag from it.
     */
    public final LazyViewModel deepLinkViewModelDelegate;
    public final FragmentViewBindingDelegate binding$delegate;

    public MainScreenFragment() {
        super(R.layout.compose_fragment, (byte) 0);
        // The owner producer is wrapped and made lazy. The store, extras and factory producers
        // below therefore all resolve the same owner instance, computed on first use.
        FragmentLambda ownerProducer = new FragmentLambda(this, (byte) 6);
        ProducerWrapper ownerWrapper = new ProducerWrapper((byte) 9, ownerProducer);
        // NONE computes each lazy owner without locking, so its first access should come from a
        // single thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        Lazy logoutTaskHolderOwner = ContextCompat.lazy(mode, ownerWrapper);
        ClassReference logoutTaskHolderClass = Reflection.getOrCreateKotlinClass(LogoutTaskHolder.class);
        StoreProducer logoutTaskHolderStore = new StoreProducer(logoutTaskHolderOwner, (byte) 28);
        StoreProducer logoutTaskHolderExtras = new StoreProducer(logoutTaskHolderOwner, (byte) 29);
        FactoryProducer logoutTaskHolderFactory = new FactoryProducer(this, logoutTaskHolderOwner, (byte) 5);
        // Argument order is class, store, factory, extras: the factory producer goes third even
        // though the extras producer is built before it.
        logoutTaskHolderDelegate = new ViewModelAccessor(logoutTaskHolderClass, logoutTaskHolderStore,
                logoutTaskHolderFactory, logoutTaskHolderExtras);
        FragmentLambda todayOwnerProducer = new FragmentLambda(this, (byte) 9);
        Lazy todayOwner = ContextCompat.lazy(mode, new ProducerWrapper((byte) 10, todayOwnerProducer));
        ClassReference todayClass = Reflection.getOrCreateKotlinClass(TodayViewModel.class);
        LazyStoreProducer todayStore = new LazyStoreProducer(todayOwner, (byte) 0);
        LazyStoreProducer todayExtras = new LazyStoreProducer(todayOwner, (byte) 1);
        FactoryProducer todayFactory = new FactoryProducer(this, todayOwner, (byte) 0);
        todayViewModelDelegate = new ViewModelAccessor(todayClass, todayStore, todayFactory, todayExtras);
        FragmentLambda remoteConfigOwnerProducer = new FragmentLambda(this, (byte) 4);
        Lazy remoteConfigOwner = ContextCompat.lazy(mode, new ProducerWrapper((byte) 5, remoteConfigOwnerProducer));
        ClassReference remoteConfigClass = Reflection.getOrCreateKotlinClass(RemoteConfigHolder.class);
        StoreProducer remoteConfigStore = new StoreProducer(remoteConfigOwner, (byte) 20);
        StoreProducer remoteConfigExtras = new StoreProducer(remoteConfigOwner, (byte) 21);
        FactoryProducer remoteConfigFactory = new FactoryProducer(this, remoteConfigOwner, (byte) 1);
        remoteConfigDelegate = new ViewModelAccessor(remoteConfigClass, remoteConfigStore, remoteConfigFactory,
                remoteConfigExtras);
        FragmentLambda continuationOwnerProducer = new FragmentLambda(this, (byte) 5);
        Lazy continuationOwner = ContextCompat.lazy(mode, new ProducerWrapper((byte) 6, continuationOwnerProducer));
        ClassReference continuationClass = Reflection.getOrCreateKotlinClass(ContinuationState.class);
        StoreProducer continuationStore = new StoreProducer(continuationOwner, (byte) 22);
        StoreProducer continuationExtras = new StoreProducer(continuationOwner, (byte) 23);
        FactoryProducer continuationFactory = new FactoryProducer(this, continuationOwner, (byte) 2);
        continuationStateDelegate = new ViewModelAccessor(continuationClass, continuationStore, continuationFactory,
                continuationExtras);
        FragmentLambda notificationsOwnerProducer = new FragmentLambda(this, (byte) 7);
        Lazy notificationsOwner = ContextCompat.lazy(mode, new ProducerWrapper((byte) 7, notificationsOwnerProducer));
        ClassReference notificationsClass = Reflection.getOrCreateKotlinClass(NotificationsRepository.class);
        StoreProducer notificationsStore = new StoreProducer(notificationsOwner, (byte) 24);
        StoreProducer notificationsExtras = new StoreProducer(notificationsOwner, (byte) 25);
        FactoryProducer notificationsFactory = new FactoryProducer(this, notificationsOwner, (byte) 3);
        notificationsDelegate = new ViewModelAccessor(notificationsClass, notificationsStore, notificationsFactory,
                notificationsExtras);
        FragmentLambda mivoViaOwnerProducer = new FragmentLambda(this, (byte) 8);
        Lazy mivoViaOwner = ContextCompat.lazy(mode,
                new ProducerWrapper((byte) 8, mivoViaOwnerProducer));
        ClassReference mivoViaClass = Reflection.getOrCreateKotlinClass(MivoViaStore.class);
        StoreProducer mivoViaStore = new StoreProducer(mivoViaOwner, (byte) 26);
        StoreProducer mivoViaExtras = new StoreProducer(mivoViaOwner, (byte) 27);
        FactoryProducer mivoViaFactory = new FactoryProducer(this, mivoViaOwner, (byte) 4);
        this.mivoViaDelegate = new ViewModelAccessor(mivoViaClass, mivoViaStore,
                mivoViaFactory, mivoViaExtras);
        // Unlike the accessors above, MainViewModel's store, extras and factory come from three
        // separate fragment lambdas with no shared lazy owner.
        ClassReference mainViewModelClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        FragmentLambda mainViewModelStore = new FragmentLambda(this, (byte) 0);
        FragmentLambda mainViewModelExtras = new FragmentLambda(this, (byte) 1);
        FragmentLambda mainViewModelFactory = new FragmentLambda(this, (byte) 2);
        mainViewModelDelegate = new ViewModelAccessor(mainViewModelClass, mainViewModelStore, mainViewModelFactory,
                mainViewModelExtras);
        deepLinkViewModelDelegate = new LazyViewModel(Reflection.getOrCreateKotlinClass(DeepLinkViewModel.class),
                new FragmentLambda(this, (byte) 3));
        // View binding built through BindingFactory. onViewCreated reads it with PROPERTIES[0] to
        // reach composeContent.
        binding$delegate = FragmentViewBindingKt.viewBinding(this, BindingFactory.INSTANCE);
    }

    public final DeepLinkViewModel getDeepLinkViewModel() {
        return (DeepLinkViewModel) deepLinkViewModelDelegate.getValue();
    }

    /**
     * Returns the LogoutTaskHolder from logoutTaskHolderDelegate, not the MainViewModel from
     * mainViewModelDelegate. The resubscribe, deep-link and paywall work in onViewCreated all goes
     * through this object.
     */
    public final LogoutTaskHolder getMainViewModel() {
        return (LogoutTaskHolder) logoutTaskHolderDelegate.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Window window = requireActivity().getWindow();
        // Clears the fullscreen and immersive-sticky system UI flags
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & -4101);
        ((MainViewModel) mainViewModelDelegate.getValue()).resumeHandled = false;
        // After resumeHandled is cleared above, each resume launches a fresh coroutine in the
        // scope of the view's lifecycle owner rather than the fragment's.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        CoroutineHelpers.launch(SerializationUtils.lifecycleScope(viewLifecycleOwner), null, null,
                new FragmentCoroutine(this, null, (byte) 4), 3);
    }

    @Override
    public final void onPause() {
        super.onPause();
        InAppMessageLogger inAppMessageLogger = this.brazeInAppMessageListener;
        // An unset listener is treated as an error: the helper raises, and throw null only backs
        // it up so the method still aborts.
        if (inAppMessageLogger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customBrazeInAppMessageManagerListener");
            throw null;
        }
        // Stops in-app messages from being displayed while the fragment is paused.
        inAppMessageLogger.displayAllowed = false;
    }

    @Override
    public final void onStop() {
        super.onStop();
        Dialog appDialog = this.dialog;
        // The null check covers the case where no dialog is held. Cancelling keeps the dialog from
        // outliving the stopped fragment, and clearing the field stops a later onStop from
        // cancelling the same dialog again.
        if (appDialog != null) {
            appDialog.cancel();
        }
        this.dialog = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Maps the deep-link tab name to a HomeTab, e.g. "sleep" gives SLEEP. Both an unknown
        // string such as "home" and a null name fall back to TODAY.
        String initialTab = getDeepLinkViewModel().initialTab;
        HomeTab tab;
        if (initialTab != null) {
            switch (initialTab) {
                case "profile":
                    tab = HomeTab.PROFILE;
                    break;
                case "plans":
                    tab = HomeTab.PLANS;
                    break;
                case "sleep":
                    tab = HomeTab.SLEEP;
                    break;
                case "singles":
                    tab = HomeTab.SINGLES;
                    break;
                default:
                    tab = HomeTab.TODAY;
                    break;
            }
        } else {
            tab = HomeTab.TODAY;
        }
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // These two view-lifecycle coroutines start before any view-model work, and they are
        // launched again on every view creation.
        CoroutineHelpers.launch(SerializationUtils.lifecycleScope(viewLifecycleOwner), null, null,
                new FragmentCoroutine(this, null, (byte) 3), 3);
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        CoroutineHelpers.launch(SerializationUtils.lifecycleScope(viewLifecycleOwner1), null, null,
                new FragmentCoroutine(this, null, (byte) 1), 3);
        LogoutTaskHolder viewModel = getMainViewModel();
        FragmentActivity activity = requireActivity();
        StateHandleWrapper savedStateHandle = viewModel.savedStateHandle;
        // The resubscribe request lives in the saved state handle. It is set back to FALSE before
        // launching, so a recreated view, which runs onViewCreated again, does not start the flow
        // a second time.
        if (Intrinsics.areEqual(savedStateHandle.get("shouldStartResubscribeFlow"), Boolean.TRUE)) {
            savedStateHandle.set("shouldStartResubscribeFlow", Boolean.FALSE);
            // Runs in the LogoutTaskHolder's scope with the activity passed in, rather than in the
            // view lifecycle scope.
            CoroutineHelpers.launch(ViewModelScopeProvider.viewModelScope(viewModel), null, null,
                    new ActivityCoroutine(viewModel, activity, null, (byte) 9), 3);
        }
        // This deep-link flag is read but not cleared here, so the resubscribe coroutine runs on
        // every view creation while the flag stays true.
        if (getDeepLinkViewModel().resubscribe) {
            LogoutTaskHolder resubscribeViewModel = getMainViewModel();
            CoroutineHelpers.launch(ViewModelScopeProvider.viewModelScope(resubscribeViewModel), null, null,
                    new LogoutCoroutine(resubscribeViewModel, null, (byte) 2), 3);
        }
        // Launched unconditionally on each view creation.
        LogoutTaskHolder taskViewModel = getMainViewModel();
        CoroutineHelpers.launch(ViewModelScopeProvider.viewModelScope(taskViewModel), null, null,
                new LogoutCoroutine(taskViewModel, null, (byte) 3), 3);
        ((ComposeFragmentBinding) binding$delegate.getValue(this, PROPERTIES[0])).composeContent
                .setViewCompositionStrategy(new DispatchWrapper(getViewLifecycleOwner()));
        // The composition strategy, tied to the view lifecycle owner, is set before setContent.
        // The composable then receives the starting tab chosen above.
        ComposeView composeView = ((ComposeFragmentBinding) binding$delegate.getValue(this, PROPERTIES[0])).composeContent;
        ComposeContentLambda content = new ComposeContentLambda(this, tab, (byte) 0);
        composeView.setContent(new ComposableLambda(-1053621585, true, content));
        ExerciseSetupNavData navData = getDeepLinkViewModel().navData;
        if (navData != null) {
            LogoutTaskHolder deepLinkViewModel = getMainViewModel();
            // True only when initialTab was "sleep". The flag travels with navData into
            // NavDataWrapper.
            boolean isSleepDeepLink = tab == HomeTab.SLEEP;
            // deepLinkHandled is set before the launch, so a later onViewCreated on the same
            // LogoutTaskHolder skips this navigation and the deep link is not replayed.
            if (!deepLinkViewModel.deepLinkHandled) {
                deepLinkViewModel.deepLinkHandled = true;
                NavDataWrapper wrappedDeepLink = new NavDataWrapper(navData, isSleepDeepLink);
                CoroutineHelpers.launch(ViewModelScopeProvider.viewModelScope(deepLinkViewModel), null, null,
                        new ManifestFlowFunction(deepLinkViewModel, wrappedDeepLink, null, (byte) 25), 3);
            }
        } else {
            // With no navData the paywall path runs instead. The debug line records
            // skipRepeatPaywall before it is checked.
            Logger.Logger2.debug("[DEBUG_DEEPLINK] Mainscreen, skipRepeatPaywall: "
                    + getDeepLinkViewModel().skipRepeatPaywall);
            boolean paywallFromDeepLink = getDeepLinkViewModel().paywallFlag;
            // When skipRepeatPaywall is true, neither paywall coroutine starts. Otherwise one runs
            // in the LogoutTaskHolder's scope and one in the view lifecycle scope, and both get
            // the paywallFlag value read just above.
            if (!getDeepLinkViewModel().skipRepeatPaywall) {
                LogoutTaskHolder paywallViewModel = getMainViewModel();
                CoroutineHelpers.launch(ViewModelScopeProvider.viewModelScope(paywallViewModel), null, null,
                        new PaywallCoroutine(paywallViewModel, paywallFromDeepLink, null, (byte) 0), 3);
                LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                CoroutineHelpers.launch(SerializationUtils.lifecycleScope(viewLifecycleOwner2), null, null,
                        new MainScreenCoroutine(this, paywallFromDeepLink, null, (byte) 1), 3);
            }
        }
        // Listens for results sent under "COACH_PICKER_RESULT_KEY". ExerciseSetupFragment
        // registers the same key with its own listener.
        ApiClient.setFragmentResultListener(this, "COACH_PICKER_RESULT_KEY", new DaldaZoResultListener(this, (byte) 0));
    }
}
