/*
 * Hosts the settings screen: a RecyclerView filled from the view model's item list, plus many
 * view-model streams that drive dialogs, navigation and one-off actions. The view model is built
 * lazily by ViewModelLazy, and its store, extras and factory producers all share one lazily built
 * owner. onStart subscribes the event and request streams into a shared disposables holder, which
 * onViewCreated registers with the fragment lifecycle. The combined item stream is subscribed once
 * per view and disposed in onDestroyView. A destination passed in the arguments is captured in
 * onViewCreated, the arguments are cleared, and the next onResume opens that destination once.
 */
package com.dalnolix.geonosis.features.settings;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.dalnolix.geonosis.R;

import java.util.Objects;

import app.navigation.ActionDispatcher2;
import unnamed.ActionDispatcher4;
import app.exercise.setup.ActionWrapper;
import unnamed.ActivityRouter;
import unnamed.AdapterBinder;
import unnamed.AlertDialogs;
import unnamed.AnalyticsTracker;
import unnamed.AppAlertDialog;
import com.dalnolix.geonosis.BaseFragment;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KProperty;
import unnamed.CompositeDisposableHolder;
import unnamed.CoroutineLauncher;
import unnamed.Dispatchers2;
import unnamed.DpConverter;
import unnamed.FragmentLifecycle;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import unnamed.FragmentViewModelFactoryFunction;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.LiveDataObserver;
import unnamed.Log2;
import unnamed.OwnerFactory;
import unnamed.Preconditions;
import kotlin.jvm.internal.PropertyReference;
import io.reactivex.rxjava3.core.Observable;
import unnamed.SettingsActionConsumer;
import unnamed.SettingsAdapter;
import unnamed.SettingsAuthCallback;
import unnamed.SettingsBinding;
import unnamed.SettingsBindingFactory;
import unnamed.SettingsCallback;
import unnamed.SettingsDestination;
import unnamed.SettingsEvent;
import unnamed.SettingsEventFactory;
import unnamed.SettingsFeedbackCallback;
import unnamed.SettingsFragmentCallback;
import unnamed.SettingsItemFactory;
import unnamed.SettingsLiveDataCallback;
import unnamed.SettingsNavigationHandler;
import unnamed.SettingsTermsCallback;
import unnamed.SettingsToggleCallback;
import unnamed.SettingsViewModel;
import unnamed.Source;
import unnamed.StateLiveData;
import unnamed.Subscription;
import app.storage.SwitchRunnable;
import unnamed.TaggedDispatcher3;
import unnamed.ViewAnimations;
import androidx.lifecycle.ViewModelLazy;
import unnamed.ViewModelProducer;
import unnamed.ViewOwner;

public final class SettingsFragment extends BaseFragment {

    /**
     * Creates the SettingsViewModel only on the first getValue call, which getViewModel makes.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * Holds every subscription opened in onStart. onViewCreated registers it with the fragment's
     * lifecycle.
     */
    public final CompositeDisposableHolder disposables;
    public final FragmentViewBindingDelegate bindingDelegate;
    public AppAlertDialog dialog;
    public ActivityRouter settingsRepository;
    public AlertDialogs preferencesStore;
    /**
     * The subscription to the combined item stream for the current view, or null when there is no
     * view.
     */
    private Subscription combinedSubscription;
    public static final KProperty[] delegatedProperties;

    public SettingsFragment() {
        super(R.layout.settings_fragment, (byte) 28);
        OwnerFactory ownerFactory = new OwnerFactory((byte) 0, this);
        OwnerFactory storeOwnerFactory = new OwnerFactory((byte) 1, ownerFactory);
        // NONE means no locking, so the owner must first be requested on one thread. All three
        // producers share this single Lazy, so they resolve the same owner.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerFactory);
        ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(owner, (byte) 28);
        ViewModelProducer extrasProducer = new ViewModelProducer(owner, (byte) 29);
        FragmentViewModelFactoryFunction factoryProducer = new FragmentViewModelFactoryFunction(this, owner, (byte) 12);
        // Nothing is created here; the view model is built on the first getViewModel call, using
        // the store, factory and extras producers in that argument order.
        this.viewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.disposables = new CompositeDisposableHolder();
        this.bindingDelegate = FragmentViewBindingKt.viewBinding(this, SettingsBindingFactory.INSTANCE);
    }

    public final SettingsBinding getBinding() {
        Object value = this.bindingDelegate.getValue(this, delegatedProperties[0]);
        return (SettingsBinding) value;
    }

    public final SettingsViewModel getViewModel() {
        Object value = this.viewModelDelegate.getValue();
        return (SettingsViewModel) value;
    }

    /**
     * Opens the destination that was requested through the fragment arguments, once.
     */
    @Override
    public final void onResume() {
        super.onResume();
        SettingsViewModel viewModel = this.getViewModel();
        // Set in onViewCreated from the "settingsDestination" argument; it is null when there was
        // no argument or it has already been handled.
        String pendingDestination = viewModel.pendingDestination;
        if (pendingDestination == null) {
            return;
        }
        // Cleared before dispatching, so a later onResume does not open the same destination a
        // second time.
        viewModel.pendingDestination = null;
        // valueOf throws IllegalArgumentException when the string matches no SettingsDestination
        // constant name. Ordinal 0 pushes a SettingsEvent onto the view model's events stream.
        // Ordinal 1 posts a SwitchRunnable to the view model's handler, so that work runs after
        // onResume has returned.
        switch (SettingsDestination.valueOf(pendingDestination).ordinal()) {
            case 0: {
                viewModel.events.onNext(SettingsEvent.INSTANCE);
                break;
            }
            case 1: {
                viewModel.handler.post(new SwitchRunnable(viewModel, false, (byte) 4));
                break;
            }
            default: {
                // Reached only by ordinals other than 0 and 1.
                Preconditions.unreachable();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Sixteen streams are subscribed here, eight event streams followed by eight request
        // streams. Each gets a callback bound to this fragment and Dispatchers2.onError as its
        // error handler. Because this runs on every start, each subscription is added to
        // disposables rather than kept in a field.
        Observable result = (Observable) this.getViewModel().settingsEvents.getValue();
        SettingsCallback settingsCallback = new SettingsCallback(this, (byte) 0);
        Subscription subscription = new Subscription(settingsCallback, Dispatchers2.onError);
        result.subscribe(subscription);
        CompositeDisposableHolder disposable = this.disposables;
        // Every subscription in this method goes into the same holder; one left out would not be
        // released along with the others.
        CoroutineLauncher.addTo(subscription, disposable);

        // Each event stream and its matching request stream use the same callback class, but with
        // the other byte value: here the terms events get 1 and the terms requests below get 0.
        Observable result11 = (Observable) this.getViewModel().termsEvents.getValue();
        SettingsTermsCallback settings = new SettingsTermsCallback(this, (byte) 1);
        Subscription subscription2 = new Subscription(settings, Dispatchers2.onError);
        result11.subscribe(subscription2);
        CoroutineLauncher.addTo(subscription2, disposable);

        Observable result2 = (Observable) this.getViewModel().authEvents.getValue();
        SettingsAuthCallback settingsAuthCallback = new SettingsAuthCallback(this, (byte) 1);
        Subscription subscription3 = new Subscription(settingsAuthCallback, Dispatchers2.onError);
        result2.subscribe(subscription3);
        CoroutineLauncher.addTo(subscription3, disposable);

        Observable result3 = (Observable) this.getViewModel().fragmentEvents.getValue();
        SettingsFragmentCallback settingsFragmentCallback = new SettingsFragmentCallback(this, (byte) 1);
        Subscription subscription4 = new Subscription(settingsFragmentCallback, Dispatchers2.onError);
        result3.subscribe(subscription4);
        CoroutineLauncher.addTo(subscription4, disposable);

        Observable result4 = (Observable) this.getViewModel().actionEvents.getValue();
        SettingsActionConsumer settingsActionConsumer = new SettingsActionConsumer(this, (byte) 1);
        Subscription subscription5 = new Subscription(settingsActionConsumer, Dispatchers2.onError);
        result4.subscribe(subscription5);
        CoroutineLauncher.addTo(subscription5, disposable);

        Observable result5 = (Observable) this.getViewModel().toggleEvents.getValue();
        SettingsToggleCallback settingsToggleCallback = new SettingsToggleCallback(this, (byte) 1);
        Subscription subscription6 = new Subscription(settingsToggleCallback, Dispatchers2.onError);
        result5.subscribe(subscription6);
        CoroutineLauncher.addTo(subscription6, disposable);

        Observable result6 = (Observable) this.getViewModel().navigationEvents.getValue();
        SettingsNavigationHandler settingsNavigationHandler = new SettingsNavigationHandler(this, (byte) 1);
        Subscription subscription7 = new Subscription(settingsNavigationHandler, Dispatchers2.onError);
        result6.subscribe(subscription7);
        CoroutineLauncher.addTo(subscription7, disposable);

        Observable result7 = (Observable) this.getViewModel().feedbackEvents.getValue();
        SettingsFeedbackCallback SettingsFeedbackConsumer = new SettingsFeedbackCallback(this, (byte) 1);
        Subscription subscription8 = new Subscription(SettingsFeedbackConsumer, Dispatchers2.onError);
        result7.subscribe(subscription8);
        CoroutineLauncher.addTo(subscription8, disposable);

        // Request streams start here, subscribed in the same way as the event streams above. The
        // settings request callback gets 1, while the settings event callback got 0.
        Observable result8 = (Observable) this.getViewModel().settingsRequests.getValue();
        SettingsCallback settingsCallback1 = new SettingsCallback(this, (byte) 1);
        Subscription subscription9 = new Subscription(settingsCallback1, Dispatchers2.onError);
        result8.subscribe(subscription9);
        CoroutineLauncher.addTo(subscription9, disposable);

        Observable result9 = (Observable) this.getViewModel().termsRequests.getValue();
        SettingsTermsCallback settingsTermsCallback = new SettingsTermsCallback(this, (byte) 0);
        Subscription subscription10 = new Subscription(settingsTermsCallback, Dispatchers2.onError);
        result9.subscribe(subscription10);
        CoroutineLauncher.addTo(subscription10, disposable);

        Observable result10 = (Observable) this.getViewModel().authRequests.getValue();
        SettingsAuthCallback settingsAuthCallback1 = new SettingsAuthCallback(this, (byte) 0);
        Subscription subscription11 = new Subscription(settingsAuthCallback1, Dispatchers2.onError);
        result10.subscribe(subscription11);
        CoroutineLauncher.addTo(subscription11, disposable);

        Observable result12 = (Observable) this.getViewModel().fragmentRequests.getValue();
        SettingsFragmentCallback settingsFragmentCallback1 = new SettingsFragmentCallback(this, (byte) 0);
        Subscription subscription12 = new Subscription(settingsFragmentCallback1, Dispatchers2.onError);
        result12.subscribe(subscription12);
        CoroutineLauncher.addTo(subscription12, disposable);

        Observable result13 = (Observable) this.getViewModel().actionRequests.getValue();
        SettingsActionConsumer settingsActionConsumer1 = new SettingsActionConsumer(this, (byte) 0);
        Subscription subscription13 = new Subscription(settingsActionConsumer1, Dispatchers2.onError);
        result13.subscribe(subscription13);
        CoroutineLauncher.addTo(subscription13, disposable);

        Observable result14 = (Observable) this.getViewModel().toggleRequests.getValue();
        SettingsToggleCallback settingsToggleCallback1 = new SettingsToggleCallback(this, (byte) 0);
        Subscription subscription14 = new Subscription(settingsToggleCallback1, Dispatchers2.onError);
        result14.subscribe(subscription14);
        CoroutineLauncher.addTo(subscription14, disposable);

        Observable result15 = (Observable) this.getViewModel().navigationRequests.getValue();
        SettingsNavigationHandler settingsNavigationHandler1 = new SettingsNavigationHandler(this, (byte) 0);
        Subscription subscription15 = new Subscription(settingsNavigationHandler1, Dispatchers2.onError);
        result15.subscribe(subscription15);
        CoroutineLauncher.addTo(subscription15, disposable);

        Observable result16 = (Observable) this.getViewModel().feedbackRequests.getValue();
        SettingsFeedbackCallback SettingsFeedbackConsumer1 = new SettingsFeedbackCallback(this, (byte) 0);
        Subscription subscription16 = new Subscription(SettingsFeedbackConsumer1, Dispatchers2.onError);
        result16.subscribe(subscription16);
        // The last of the sixteen; like every one before it, it is added to disposables.
        CoroutineLauncher.addTo(subscription16, disposable);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // cancel, unlike dismiss, also runs any cancel listener on the dialog. The reference is
        // then dropped, so a dialog is never carried over into the next start.
        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            dialog2.cancel();
        }
        this.dialog = null;
    }

    @Override
    public final void onDestroyView() {
        // The combined stream is subscribed again in onViewCreated for the next view.
        Subscription combined = this.combinedSubscription;
        if (combined != null) {
            combined.dispose();
        }
        // Cleared so the field only ever refers to the current view's subscription.
        this.combinedSubscription = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentLifecycle lifecycle = this.getLifecycle();
        // The disposables holder is tied to the fragment's lifecycle, not the view's, matching the
        // onStart/onStop span of its subscriptions.
        this.disposables.register(lifecycle);
        SettingsViewModel viewModel = this.getViewModel();
        Bundle bundle = this.getArguments();
        // Null when there are no arguments or the key is missing; onResume reads and clears this
        // value.
        viewModel.pendingDestination = bundle != null ? bundle.getString("settingsDestination") : null;

        Bundle bundle2 = this.getArguments();
        if (bundle2 != null) {
            // The arguments Bundle outlives the view, so clearing it stops a recreated view from
            // capturing the same destination again.
            bundle2.clear();
        }

        // savedInstanceState is non-null when the fragment is restored from saved state, so the
        // analytics event is skipped then.
        if (savedInstanceState == null) {
            AnalyticsTracker tracker = this.getViewModel().analytics;
            AnalyticsTracker.backgroundHandler(tracker, new SettingsEventFactory(tracker, (byte) 17));
        }

        SettingsViewModel viewModel2 = this.getViewModel();
        SettingsItemFactory factory = viewModel2.itemFactory;
        TaggedDispatcher3 tagged = new TaggedDispatcher3((byte) 24, factory);
        // Wraps the view model's item factory; the result feeds the first source of the combined
        // stream.
        ActionWrapper dispatcher = new ActionWrapper((byte) 1, tagged);
        // The three sources are combined into one stream. Its subscription is owned by the view
        // model's disposables rather than the fragment's, and it is disposed when the view is
        // destroyed.
        Observable result = Observable.combine(
                new Source((byte) 2, dispatcher),
                DpConverter.toObservable(factory.store.updates),
                new ActionDispatcher4((byte) 6, factory));

        // Each combined value goes to an ActionDispatcher2 bound to the view model, and any error
        // goes to Dispatchers2.onError.
        Subscription subscription = new Subscription(new ActionDispatcher2((byte) 12, viewModel2), Dispatchers2.onError);
        result.subscribe(subscription);
        viewModel2.disposables.add(subscription);
        this.combinedSubscription = subscription;
        // Observed with the view's lifecycle owner, so LiveData removes this observer when the
        // view is destroyed. The next onViewCreated adds a fresh one without duplicates. The
        // dialog and message observers below follow the same pattern.
        StateLiveData data = (StateLiveData) this.getViewModel().screenState.getValue();
        ViewOwner owner = this.getViewLifecycleOwner();
        SettingsLiveDataCallback settingsLiveDataCallback = new SettingsLiveDataCallback(this, (byte) 0);
        LiveDataObserver observer = new LiveDataObserver(settingsLiveDataCallback, (byte) 4);
        data.observe(owner, observer);

        StateLiveData data2 = (StateLiveData) this.getViewModel().dialogState.getValue();
        ViewOwner owner2 = this.getViewLifecycleOwner();
        SettingsLiveDataCallback settingsLiveDataCallback2 = new SettingsLiveDataCallback(this, (byte) 1);
        LiveDataObserver observer2 = new LiveDataObserver(settingsLiveDataCallback2, (byte) 4);
        data2.observe(owner2, observer2);

        StateLiveData data3 = (StateLiveData) this.getViewModel().messageState.getValue();
        ViewOwner owner3 = this.getViewLifecycleOwner();
        SettingsLiveDataCallback settingsLiveDataCallback3 = new SettingsLiveDataCallback(this, (byte) 2);
        LiveDataObserver observer3 = new LiveDataObserver(settingsLiveDataCallback3, (byte) 4);
        data3.observe(owner3, observer3);

        ImageButton imageButton = this.getBinding().backButton;
        // The on-screen back button and the system back callback below use the same callback class
        // with byte values 3 and 4.
        ViewAnimations.setOnClick(new SettingsLiveDataCallback(this, (byte) 3), imageButton);

        ViewOwner owner4 = this.getViewLifecycleOwner();
        // Registered with the view's lifecycle owner rather than the fragment's.
        Log2.addCallback(this.requireActivity().getOnBackPressedDispatcher(), owner4, new SettingsLiveDataCallback(this, (byte) 4));

        Resources resources = this.getResources();
        // requireNonNull fails right away with a NullPointerException instead of passing null into
        // the adapter.
        Resources resources2 = Objects.requireNonNull(resources);
        SettingsAdapter adapter = new SettingsAdapter(resources2, this.getViewModel(), Objects.requireNonNull(this.requireActivity()));
        SettingsBinding binding = this.getBinding();
        binding.recyclerView.setAdapter(adapter);
        SettingsBinding binding2 = this.getBinding();
        // A null item animator turns off RecyclerView's add, remove and change animations, so
        // updated rows redraw in place.
        binding2.recyclerView.setItemAnimator(null);

        // Each item list emitted here is handed to the adapter through AdapterBinder, for as long
        // as the view exists.
        StateLiveData data4 = (StateLiveData) this.getViewModel().items.getValue();
        ViewOwner owner5 = this.getViewLifecycleOwner();
        AdapterBinder binder = new AdapterBinder(adapter, (byte) 2);
        LiveDataObserver observer4 = new LiveDataObserver(binder, (byte) 4);
        data4.observe(owner5, observer4);
    }

    static {
        // Runs once at class load, so delegatedProperties[0] is set before getBinding is ever
        // called.
        delegatedProperties = new KProperty[]{new PropertyReference(SettingsFragment.class, "binding", "getBinding()Lcom/dalnolix/geonosis/databinding/SettingsFragmentBinding;")};
    }
}
