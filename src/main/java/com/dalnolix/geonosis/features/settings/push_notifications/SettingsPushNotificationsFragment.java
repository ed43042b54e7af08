/*
 * Shows the push-notification settings as an option list. It is configured by
 * SettingsPushNotificationsFragmentArgs, which carry a dark-mode flag and a source. onViewCreated
 * copies both into SettingsPushNotificationsViewModel, tracks an analytics event chosen by the
 * source, and refreshes. It then binds alert dialog data, permission state and the settings items
 * to the view. onStart refreshes again and subscribes to events and dialog events through a
 * disposable holder registered with the fragment lifecycle. Inflation uses a wrapped context, and
 * the StateHolder's open dialog is dismissed and cleared on each stop.
 */
package com.dalnolix.geonosis.features.settings.push_notifications;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnolix.geonosis.R;

import java.util.Objects;

import unnamed.ActivityResolver;
import unnamed.AdapterUpdater;
import unnamed.AlertDialogs;
import unnamed.AnalyticsTracker;
import unnamed.CompositeDisposableHolder;
import unnamed.DefaultSource;
import unnamed.DispatchWrapper;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import unnamed.FragmentViewModelFactoryFunction;
import unnamed.HiltFragmentBase;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import unnamed.LiveDataObserver;
import unnamed.NotificationStatusTracker;
import unnamed.OwnerWrapper;
import unnamed.PushNotificationsArgsProvider;
import unnamed.SettingsAdapter;
import unnamed.SettingsCallback;
import unnamed.SettingsEventFactory;
import unnamed.SettingsEventSupplier;
import unnamed.SettingsOptionsBinding;
import unnamed.SettingsPushBindingFactory;
import unnamed.SettingsPushNotificationsFragmentArgs;
import unnamed.SettingsPushNotificationsGetter;
import unnamed.SettingsPushNotificationsViewModel;
import unnamed.SleepRemindersToggle;
import unnamed.StateHolder;
import unnamed.TaggedDispatcher4;
import unnamed.ViewModelCreator;
import unnamed.bo7;
import unnamed.c08;
import unnamed.fz;
import unnamed.ge5;
import unnamed.gz2;
import unnamed.h15;
import unnamed.ha5;
import unnamed.hn9;
import unnamed.l0b;
import kotlin.LazyThreadSafetyMode;
import unnamed.lx;
import unnamed.ms6;
import unnamed.p24;
import unnamed.qa5;
import unnamed.qj6;
import kotlin.Lazy;
import unnamed.s25;
import unnamed.u22;
import unnamed.vc;
import unnamed.w91;
import unnamed.zoa;

public final class SettingsPushNotificationsFragment extends HiltFragmentBase {
    public static final h15[] bindingProperties = {new bo7(SettingsPushNotificationsFragment.class, "binding",
            "getBinding()Lcom/dalnolix/geonosis/databinding/SettingsOptionsFragmentBinding;")};
    public AnalyticsTracker tracker;
    public NotificationStatusTracker notificationHelper;
    public AlertDialogs permissionHelper;
    /**
     * Resolves SettingsPushNotificationsFragmentArgs, not a view model, through qj6 and
     * PushNotificationsArgsProvider. getSettingsViewModel returns the result.
     */
    public final qj6 settingsViewModel = new qj6(c08.a(SettingsPushNotificationsFragmentArgs.class), new PushNotificationsArgsProvider(this, (byte) 0));
    public final FragmentViewBindingDelegate binding = FragmentViewBindingKt.viewBinding(this, SettingsPushBindingFactory.INSTANCE);
    /**
     * A lazily built context, first read by onCreateView for inflation and later by onViewCreated
     * for the toolbar colour.
     */
    public final hn9 contextWrapper;
    public final zoa viewModel;
    public final CompositeDisposableHolder disposables;
    public final StateHolder dialogController;

    public SettingsPushNotificationsFragment() {
        super(R.layout.settings_options_fragment, (byte) 29);
        SettingsPushNotificationsGetter contextProvider = new SettingsPushNotificationsGetter(this, (byte) 0);
        this.contextWrapper = new hn9(contextProvider);
        PushNotificationsArgsProvider ownerProducer = new PushNotificationsArgsProvider(this, (byte) 1);
        OwnerWrapper storeOwnerProducer = new OwnerWrapper((byte) 2, ownerProducer);
        // OwnerWrapper wraps the args provider to form the owner chain. It is resolved by a lazy
        // with LazyThreadSafetyMode.NONE, so no locking is done.
        Lazy owner = fz.x(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        w91 viewModelClass = c08.a(SettingsPushNotificationsViewModel.class);
        ViewModelCreator storeProducer = new ViewModelCreator(owner, (byte) 0);
        ViewModelCreator extrasProducer = new ViewModelCreator(owner, (byte) 1);
        FragmentViewModelFactoryFunction factory = new FragmentViewModelFactoryFunction(this, owner, (byte) 13);
        // The view model is assembled from ViewModelCreator producers for the store and extras,
        // with FragmentViewModelFactoryFunction supplying the factory.
        this.viewModel = new zoa(viewModelClass, storeProducer, factory, extrasProducer);
        this.disposables = new CompositeDisposableHolder();
        // The StateHolder receives this fragment and four SettingsPushNotificationsGetter
        // callbacks. onStop reads and clears its dialog field.
        StateHolder createDialogController = new StateHolder(this,
                new SettingsPushNotificationsGetter(this, (byte) 1),
                new SettingsPushNotificationsGetter(this, (byte) 2),
                new SettingsPushNotificationsGetter(this, (byte) 3),
                new SettingsPushNotificationsGetter(this, (byte) 4));
        this.dialogController = createDialogController;
    }

    @Override
    public final boolean isEnabled() {
        // Reads dark mode directly from the arguments, not from the copy that onViewCreated places
        // on the view model.
        return this.getSettingsViewModel().darkMode;
    }

    public final SettingsPushNotificationsFragmentArgs getSettingsViewModel() {
        return (SettingsPushNotificationsFragmentArgs) settingsViewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate with the wrapped context so the layout uses its theme
        LayoutInflater cloneInContext = inflater.cloneInContext((Context) contextWrapper.getValue());
        return super.onCreateView(cloneInContext, container, savedInstanceState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Every start calls refresh before the two subscriptions are made.
        this.getViewModel().refresh();
        SettingsPushNotificationsViewModel viewModel = getViewModel();
        ms6 value = (ms6) viewModel.events.getValue();
        DispatchWrapper eventHandler = new DispatchWrapper((byte) 7, this);
        // A single p24.e value is shared by both subscriptions.
        gz2 e = p24.e;
        s25 subscription = new s25(eventHandler, e);
        value.m(subscription);
        // Each start adds new subscriptions to disposables, which onViewCreated registered with
        // the fragment lifecycle.
        u22.addTo(subscription, this.disposables);
        SettingsPushNotificationsViewModel viewModel2 = this.getViewModel();
        ms6 value2 = (ms6) viewModel2.dialogEvents.getValue();
        TaggedDispatcher4 dialogHandler = new TaggedDispatcher4((byte) 10, this);
        s25 subscription2 = new s25(dialogHandler, e);
        value2.m(subscription2);
        u22.addTo(subscription2, this.disposables);
    }

    @Override
    public final void onStop() {
        super.onStop();
        StateHolder controller = this.dialogController;
        // A null dialog is skipped. The field is cleared either way.
        lx activeDialog = (vc) controller.dialog;
        if (activeDialog != null) {
            activeDialog.dismiss();
        }
        controller.dialog = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ha5 lifecycle = this.getLifecycle();
        this.disposables.register(lifecycle);
        // The arguments must be copied in before getSource and refresh read them, because the
        // analytics branch below depends on the source.
        this.getViewModel().darkMode = this.getSettingsViewModel().darkMode;
        this.getViewModel().source = this.getSettingsViewModel().source;
        SettingsPushNotificationsViewModel viewModel = this.getViewModel();
        AnalyticsTracker analyticsEventsHandler = viewModel.analyticsTracker;
        SettingsPushNotificationsSource source = viewModel.getSource();
        // The source picks the analytics event. DefaultSource tracks a SettingsEventFactory, and
        // SleepRemindersToggle tracks a SettingsEventSupplier. Any other source calls l0b.k and
        // returns, which leaves the toolbar, observers and adapter unset.
        if (source.equals(DefaultSource.INSTANCE)) {
            AnalyticsTracker.track(analyticsEventsHandler, new SettingsEventFactory(analyticsEventsHandler, (byte) 10));
        } else {
            if (!source.equals(SleepRemindersToggle.INSTANCE)) {
                l0b.k();
                return;
            }
            AnalyticsTracker.track(analyticsEventsHandler, new SettingsEventSupplier(analyticsEventsHandler, (byte) 3));
        }
        // Refreshes after the source is set. onStart, which runs after this method, calls refresh
        // again.
        this.getViewModel().refresh();
        this.getBinding().toolbarContainer.toolbar.setBackgroundColor(
                ActivityResolver.getColorFromAttr((Context) contextWrapper.getValue(), R.attr.backgroundColorTertiary)
        );
        ge5 value = (ge5) this.getViewModel().alertDialogData.getValue();
        qa5 viewLifecycleOwner = this.getViewLifecycleOwner();
        SettingsCallback dialogCallback = new SettingsCallback(this, (byte) 0);
        // Dialog data is observed against the view lifecycle owner through SettingsCallback.
        value.e(viewLifecycleOwner, new LiveDataObserver(dialogCallback, (byte) 5));
        ge5 value2 = (ge5) this.getViewModel().permissionState.getValue();
        qa5 viewLifecycleOwner2 = this.getViewLifecycleOwner();
        SettingsCallback permissionCallback = new SettingsCallback(this, (byte) 1);
        // Permission state is observed the same way, through a second SettingsCallback.
        value2.e(viewLifecycleOwner2, new LiveDataObserver(permissionCallback, (byte) 5));
        // The adapter receives resources, the view model and the host activity. requireNonNull
        // wraps values that the platform getters already provide while the fragment is attached.
        SettingsAdapter adapter = new SettingsAdapter(Objects.requireNonNull(this.getResources()), this.getViewModel(), Objects.requireNonNull(this.requireActivity()));
        this.getBinding().recyclerView.setAdapter(adapter);
        // With no item animator, updates from settingsItems redraw the rows without change
        // animations.
        this.getBinding().recyclerView.setItemAnimator(null);
        ge5 value3 = (ge5) this.getViewModel().settingsItems.getValue();
        qa5 viewLifecycleOwner3 = this.getViewLifecycleOwner();
        AdapterUpdater updater = new AdapterUpdater(adapter, (byte) 3);
        // settingsItems is observed against the view lifecycle owner, and AdapterUpdater passes
        // each value to the adapter.
        value3.e(viewLifecycleOwner3, new LiveDataObserver(updater, (byte) 5));
    }

    /**
     * Goes through the delegate with the property entry at index 0 on each call.
     */
    public final SettingsOptionsBinding getBinding() {
        return (SettingsOptionsBinding) binding.getValue(this, bindingProperties[0]);
    }

    /**
     * Casts the value held by zoa, which is fetched through getValue on each call.
     */
    public final SettingsPushNotificationsViewModel getViewModel() {
        return (SettingsPushNotificationsViewModel) viewModel.getValue();
    }
}
