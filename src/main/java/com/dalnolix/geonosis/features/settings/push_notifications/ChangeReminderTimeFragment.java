/*
 * Lets the user switch a reminder on or off and open its time setting. The reminder type and the
 * dark-mode flag come from ReminderPickerViewModel. onViewCreated copies those two values into
 * ChangeReminderViewModel, then binds the toolbar, the enable toggle and the time row to that view
 * model's state. onStart queues a LoginAction and subscribes to three event streams, each kept in
 * a disposable holder tied to the fragment lifecycle. Layouts are inflated through a wrapped
 * context. Dialog state lives in a StateHolder, whose open dialog is dismissed and cleared on
 * every stop.
 */
package com.dalnolix.geonosis.features.settings.push_notifications;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.ReminderType;

import unnamed.ActivityResolver;
import unnamed.AlertDialogs;
import unnamed.AnalyticsTracker;
import unnamed.ChangeReminderTimeBinder;
import unnamed.ChangeReminderTimeBinding;
import unnamed.ChangeReminderViewModel;
import unnamed.CompositeDisposableHolder;
import unnamed.DefaultViewModelFactorySupplier;
import unnamed.DispatchAdapter;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import unnamed.HiltFragmentBase;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import unnamed.ItemHandler;
import unnamed.LiveDataObserver;
import unnamed.LoginAction;
import unnamed.NotificationStatusTracker;
import unnamed.OwnerLambda;
import unnamed.ReminderCallback;
import unnamed.ReminderCheckedListener;
import unnamed.ReminderEventCallback;
import unnamed.ReminderLabels;
import unnamed.ReminderPickerViewModel;
import unnamed.ReminderTimeProvider;
import unnamed.StateHolder;
import unnamed.StoreOwnerSupplier;
import unnamed.TaggedDispatcher2;
import unnamed.ViewAnimations;
import unnamed.ViewModelProducer;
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

public final class ChangeReminderTimeFragment extends HiltFragmentBase {
    public static final h15[] bindingProperties = {new bo7(ChangeReminderTimeFragment.class, "binding",
            "getBinding()Lcom/dalnolix/geonosis/databinding/ChangeReminderTimeFragmentBinding;")};
    public AnalyticsTracker tracker;
    public NotificationStatusTracker notificationHelper;
    public AlertDialogs permissionHelper;
    /**
     * Resolved through qj6 with a different owner supplier from the one behind reminderViewModel.
     * It is the source of darkMode and reminderType for this screen.
     */
    public final qj6 pickerViewModel = new qj6(c08.a(ReminderPickerViewModel.class), new StoreOwnerSupplier(this, (byte) 0));
    public final FragmentViewBindingDelegate binding = FragmentViewBindingKt.viewBinding(this, ChangeReminderTimeBinder.BINDER);
    /**
     * Holds a lazily built context, which is first read in onCreateView for inflation and reused
     * in onViewCreated for the toolbar colour.
     */
    public final hn9 contextWrapper;
    public final zoa reminderViewModel;
    public final CompositeDisposableHolder disposables;
    public final StateHolder dialogController;

    public ChangeReminderTimeFragment() {
        super(R.layout.change_reminder_time_fragment, (byte) 4);
        ReminderTimeProvider contextProvider = new ReminderTimeProvider(this, (byte) 0);
        // The ReminderTimeProvider is stored unevaluated inside hn9. The context it yields is
        // obtained through getValue.
        this.contextWrapper = new hn9(contextProvider);
        StoreOwnerSupplier ownerProducer = new StoreOwnerSupplier(this, (byte) 1);
        OwnerLambda storeOwnerProducer = new OwnerLambda((byte) 8, ownerProducer);
        // Owner chain for ChangeReminderViewModel: the fragment, then StoreOwnerSupplier, then
        // OwnerLambda. It is resolved by a lazy that does no locking because of
        // LazyThreadSafetyMode.NONE.
        Lazy owner = fz.x(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        w91 viewModelClass = c08.a(ChangeReminderViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(owner, (byte) 10);
        ViewModelProducer extrasProducer = new ViewModelProducer(owner, (byte) 11);
        DefaultViewModelFactorySupplier factoryProducer = new DefaultViewModelFactorySupplier(this, owner, (byte) 5);
        this.reminderViewModel = new zoa(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.disposables = new CompositeDisposableHolder();

        // The StateHolder receives this fragment and four ReminderTimeProvider callbacks. Its
        // dialog field is what onStop dismisses.
        StateHolder createDialogController = new StateHolder(this,
                new ReminderTimeProvider(this, (byte) 1),
                new ReminderTimeProvider(this, (byte) 2),
                new ReminderTimeProvider(this, (byte) 3),
                new ReminderTimeProvider(this, (byte) 4));
        this.dialogController = createDialogController;
    }

    @Override
    public final boolean isEnabled() {
        // Returns the picker's dark-mode flag. This is the same value that onViewCreated copies
        // into ChangeReminderViewModel.
        return this.getPickerViewModel().darkMode;
    }

    public final ReminderPickerViewModel getPickerViewModel() {
        return (ReminderPickerViewModel) this.pickerViewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate with the wrapped context so the layout uses its theme
        LayoutInflater cloneInContext = inflater.cloneInContext((Context) this.contextWrapper.getValue());
        return super.onCreateView(cloneInContext, container, savedInstanceState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        ChangeReminderViewModel viewModel = this.getViewModel();
        // Each start queues a LoginAction for the view model on its handler, before the three
        // subscriptions below are made.
        viewModel.handler.post(new LoginAction((byte) 24, viewModel));
        ChangeReminderViewModel viewModel2 = this.getViewModel();
        ms6 value = (ms6) viewModel2.events.getValue();
        DispatchAdapter eventHandler = new DispatchAdapter((byte) 9, this);
        // A single p24.e value serves as the second argument of all three subscriptions.
        gz2 e = p24.e;
        s25 subscription = new s25(eventHandler, e);
        // The subscription is started, then added to disposables. That holder was registered with
        // the fragment lifecycle in onViewCreated, before the first start.
        value.m(subscription);
        u22.addTo(subscription, this.disposables);
        ChangeReminderViewModel viewModel3 = this.getViewModel();
        ms6 value2 = (ms6) viewModel3.dialogEvents.getValue();
        TaggedDispatcher2 dialogHandler = new TaggedDispatcher2((byte) 9, this);
        s25 subscription2 = new s25(dialogHandler, e);
        value2.m(subscription2);
        // The dialog-event subscription is built the same way, with TaggedDispatcher2 as its
        // handler.
        u22.addTo(subscription2, this.disposables);
        ChangeReminderViewModel viewModel4 = this.getViewModel();
        ms6 value3 = (ms6) viewModel4.permissionEvents.getValue();
        ReminderEventCallback callback1 = new ReminderEventCallback((byte) 5, this);
        s25 subscription3 = new s25(callback1, e);
        value3.m(subscription3);
        // The permission-event subscription is built the same way, with ReminderEventCallback as
        // its handler.
        u22.addTo(subscription3, this.disposables);
    }

    @Override
    public final void onStop() {
        super.onStop();
        StateHolder controller = this.dialogController;
        // A null dialog is skipped. The field is cleared in either case, so a later stop finds no
        // dialog that was already dismissed.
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
        // These copies must come before anything reads darkMode or reminderType on
        // ChangeReminderViewModel. The back-arrow choice and the analytics event below both read
        // them.
        this.getViewModel().darkMode = this.getPickerViewModel().darkMode;
        this.getViewModel().reminderType = this.getPickerViewModel().reminderType;
        ChangeReminderViewModel viewModel = this.getViewModel();
        // Chooses the drawable from the flag just copied. For example, darkMode true gives
        // back_arrow_night, and false gives back_arrow.
        viewModel.backArrowIcon.j(viewModel.darkMode ? R.drawable.back_arrow_night : R.drawable.back_arrow);
        // savedInstanceState is null on first creation and non-null when the fragment is restored.
        // The analytics event is therefore tracked only for a newly created screen.
        if (savedInstanceState == null) {
            ChangeReminderViewModel viewModel2 = this.getViewModel();
            AnalyticsTracker analyticsTracker = viewModel2.analyticsTracker;
            ReminderType reminderType = viewModel2.getReminderType();

            AnalyticsTracker.track(analyticsTracker, new ItemHandler(analyticsTracker, reminderType, (byte) 12));
        }
        TextView title = this.getBinding().toolbarContainer.title;
        // Looks up a title string id for the picker's reminder type. A type with no entry in
        // ReminderLabels.labels goes to the else branch.
        Integer labelId = (Integer) ReminderLabels.labels.get(this.getPickerViewModel().reminderType);
        if (labelId != null) {
            String string = this.getString(labelId.intValue());
            title.setText(string);
            this.getBinding().toolbarContainer.toolbar.setBackgroundColor(ActivityResolver.getColorFromAttr((Context) contextWrapper.getValue(), R.attr.backgroundColorTertiary));
            ge5 value = (ge5) getViewModel().enabledState.getValue();
            qa5 viewLifecycleOwner = getViewLifecycleOwner();
            ReminderCallback enabledCallback = new ReminderCallback(this, (byte) 1);
            // enabledState is observed against the view lifecycle owner, and each value reaches a
            // ReminderCallback.
            value.e(viewLifecycleOwner, new LiveDataObserver(enabledCallback, (byte) 0));
            this.getBinding().enableContainer.label.setText(this.getString(R.string.enable));
            this.getBinding().timeContainer.label.setText(this.getString(R.string.time));

            this.getBinding().enableContainer.toggle.setOnCheckedChangeListener(new ReminderCheckedListener((byte) 0, this));
            FrameLayout timeRoot = this.getBinding().timeContainer.root;
            // The click listener goes on the time row's root FrameLayout, so a tap anywhere on the
            // row reaches the ReminderCallback.
            ViewAnimations.setOnClickListenerWith(new ReminderCallback(this, (byte) 2), timeRoot);
            ge5 value1 = (ge5) getViewModel().timeText.getValue();
            qa5 viewLifecycleOwner1 = getViewLifecycleOwner();
            ReminderCallback timeCallback = new ReminderCallback(this, (byte) 3);
            // The time text is observed the same way, so the row reflects timeText for as long as
            // the view lifecycle owner is active.
            value1.e(viewLifecycleOwner1, new LiveDataObserver(timeCallback, (byte) 0));
            ge5 value2 = (ge5) getViewModel().alertDialogData.getValue();
            qa5 viewLifecycleOwner2 = getViewLifecycleOwner();
            ReminderCallback dialogCallback = new ReminderCallback(this, (byte) 0);
            // alertDialogData is observed against the view lifecycle owner through its own
            // ReminderCallback.
            value2.e(viewLifecycleOwner2, new LiveDataObserver(dialogCallback, (byte) 0));
        } else {
            // Logs the missing type through l0b.i. The title, toolbar colour, observers and
            // listeners are then left unset for this view.
            l0b.i("Reminder type not found in change reminder time fragment");
        }
    }

    /**
     * Goes through the delegate with the property entry at index 0 on each call.
     */
    public final ChangeReminderTimeBinding getBinding() {
        return (ChangeReminderTimeBinding) binding.getValue(this, bindingProperties[0]);
    }

    /**
     * Casts the value produced by zoa, which is fetched again through getValue on each call.
     */
    public final ChangeReminderViewModel getViewModel() {
        return (ChangeReminderViewModel) reminderViewModel.getValue();
    }
}
