/*
 * Shows the screen that follows a completed daily session. Navigation arguments carry the exercise
 * model, its result and seven days of week data. onCreate puts the model in the shared
 * ExerciseStartModelHolder. onViewCreated copies the result and week data into
 * DailySessionViewModel before anything reads them, records an analytics event, wires the explore
 * button, observes the session and recommendation loaders against the view lifecycle and fills
 * CompletedWeekView. onStart subscribes to the stats and balance loaders, and those subscriptions
 * go into a disposable holder tied to the lifecycle in onViewCreated.
 */
package com.dalnolix.geonosis.features.post_exercise.completed_daily_session;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.DailySessionDay;
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;
import com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetManager;

import unnamed.AnalyticsTask;
import unnamed.AnalyticsTracker;
import unnamed.BindingFactory;
import unnamed.ClickListener;
import unnamed.CompletedDailySessionArgs;
import unnamed.CompletedDailySessionBinding;
import unnamed.CompositeDisposableHolder;
import unnamed.CoroutineLauncher;
import unnamed.DailySessionViewModel;
import unnamed.DefaultViewModelFactorySupplier;
import unnamed.ExerciseStartModelHolder;
import unnamed.FragmentOwnerSupplier;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import unnamed.InjectedFragmentBase;
import unnamed.LazyStoreSupplier;
import unnamed.LiveDataObserver;
import unnamed.MultiRoleHandler;
import unnamed.MultiTypeHandler;
import unnamed.PurchaseResubscriber;
import unnamed.StoreProvider;
import unnamed.ViewAnimations;
import unnamed.ViewModelRunnable;
import unnamed.bo7;
import unnamed.c08;
import unnamed.fz;
import unnamed.ge5;
import unnamed.gz2;
import unnamed.h15;
import unnamed.ha5;
import kotlin.LazyThreadSafetyMode;
import unnamed.ms6;
import unnamed.p24;
import unnamed.qa5;
import unnamed.qj6;
import kotlin.Lazy;
import unnamed.s25;
import unnamed.w91;
import unnamed.zoa;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedDailySessionFragment extends InjectedFragmentBase {
    /**
     * Property reference handed to the binding delegate's getValue in getBinding; index 0 is the
     * binding property.
     */
    public static final h15[] $$delegatedProperties = {new bo7(CompletedDailySessionFragment.class, "binding",
            "getBinding()Lcom/dalnolix/geonosis/databinding/CompletedDailySessionFragmentBinding;")};
    /**
     * Collects the subscriptions made in onStart; it is bound to the fragment lifecycle in
     * onViewCreated.
     */
    public final CompositeDisposableHolder disposables = new CompositeDisposableHolder();
    public final qj6 argsViewModel;
    public ExerciseStartModelHolder exerciseStartModelProvider;
    public RecommendationWidgetManager dailyMeditationWidget;
    public PurchaseResubscriber analyticsTracker;
    public final zoa viewModel;
    public final FragmentViewBindingDelegate binding;

    public final DailySessionViewModel getViewModel() {
        return (DailySessionViewModel)this.viewModel.getValue();
    }

    public CompletedDailySessionFragment() {
        super(R.layout.completed_daily_session_fragment, (byte)0);
        // Typed navigation arguments of class CompletedDailySessionArgs, read through getValue in
        // onCreate and onViewCreated.
        this.argsViewModel = new qj6(c08.a(CompletedDailySessionArgs.class), new FragmentOwnerSupplier(this, (byte)0));
        this.binding = FragmentViewBindingKt.viewBinding(this, BindingFactory.INSTANCE);
        FragmentOwnerSupplier ownerSupplier = new FragmentOwnerSupplier(this, (byte)1);
        StoreProvider ownerProducer = new StoreProvider((byte)10, ownerSupplier);
        // The owner is resolved lazily without synchronization (LazyThreadSafetyMode.NONE), so it
        // must first be read from a single thread; the store, extras and factory producers all
        // share it.
        Lazy owner = fz.x(LazyThreadSafetyMode.NONE, ownerProducer);
        w91 viewModelClass = c08.a(DailySessionViewModel.class);
        LazyStoreSupplier storeProducer = new LazyStoreSupplier(owner, (byte)14);
        LazyStoreSupplier extrasProducer = new LazyStoreSupplier(owner, (byte)15);
        DefaultViewModelFactorySupplier factoryProducer = new DefaultViewModelFactorySupplier(this, owner, (byte)7);
        this.viewModel = new zoa(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider must already be injected when onCreate runs; otherwise an
        // uninitialized-property exception is thrown.
        ExerciseStartModelHolder modelHolder = this.exerciseStartModelProvider;
        if (modelHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exerciseStartModelProvider");
            throw null;
        }

        // Code that reads this holder afterwards gets the model of the session that was just
        // completed.
        modelHolder.model = ((CompletedDailySessionArgs)this.argsViewModel.getValue()).model;
    }

    @Override
    public void onStart() {
        super.onStart();
        ms6 statsLoader = (ms6)this.getViewModel().statsLoader.getValue();
        MultiTypeHandler statsHandler = new MultiTypeHandler((byte)9, this);
        gz2 onError;
        // Both subscriptions share the same error handler, p24.e.
        s25 statsObserver = new s25(statsHandler, onError = p24.e);
        statsLoader.m(statsObserver);
        CompositeDisposableHolder disposables = this.disposables;
        // Each subscription is added to the holder bound to the lifecycle in onViewCreated, which
        // runs before onStart.
        CoroutineLauncher.addTo(statsObserver, disposables);
        ms6 balanceLoader = (ms6)this.getViewModel().balanceLoader.getValue();
        MultiRoleHandler balanceHandler = new MultiRoleHandler((byte)9, this);
        s25 balanceObserver = new s25(balanceHandler, onError);
        balanceLoader.m(balanceObserver);
        CoroutineLauncher.addTo(balanceObserver, disposables);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ha5 lifecycle = this.getLifecycle();
        // Must happen before onStart, which adds subscriptions to this holder.
        this.disposables.bindTo(lifecycle);
        DailySessionViewModel sessionViewModel = this.getViewModel();
        qj6 args = this.argsViewModel;
        // Order matters: exerciseResult and weekData must be set here before the analytics event
        // and the week view read them, or those reads throw uninitialized-property exceptions.
        sessionViewModel.exerciseResult = ((CompletedDailySessionArgs)args.getValue()).exerciseResult;
        this.getViewModel().weekData = ((CompletedDailySessionArgs)args.getValue()).weekData;
        DailySessionViewModel eventViewModel = this.getViewModel();
        AnalyticsTracker tracker = eventViewModel.analyticsTracker;
        ExerciseStartModel model = eventViewModel.exerciseStartModelProvider.getModel();
        ExerciseResult exerciseResult = eventViewModel.exerciseResult;
        if (exerciseResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exerciseResult");
            throw null;
        }

        // Records an analytics event built from the start model and this session's result.
        AnalyticsTracker.track(tracker, new AnalyticsTask(tracker, model, exerciseResult, (byte)3));
        DailySessionViewModel weekViewModel = this.getViewModel();
        // Posted to the view model's handler, so it runs later on that handler's thread rather
        // than inline.
        weekViewModel.handler.post(new ViewModelRunnable((byte)27, weekViewModel));
        Button exploreButton = this.getBinding().exploreButton;
        ViewAnimations.setOnClickListenerWith(new ClickListener(this, (byte)0), exploreButton);
        ge5 sessionLoader = (ge5)this.getViewModel().sessionLoader.getValue();
        qa5 lifecycleOwner = this.getViewLifecycleOwner();
        ClickListener sessionListener = new ClickListener(this, (byte)1);
        // Observed against the view lifecycle owner, so these observers follow the view rather
        // than the fragment.
        sessionLoader.e(lifecycleOwner, new LiveDataObserver(sessionListener, (byte)1));
        ge5 recommendationLoader = (ge5)this.getViewModel().recommendationLoader.getValue();
        qa5 recommendationOwner = this.getViewLifecycleOwner();
        ClickListener recommendationListener = new ClickListener(this, (byte)2);
        recommendationLoader.e(recommendationOwner, new LiveDataObserver(recommendationListener, (byte)1));
        CompletedWeekView weekView = this.getBinding().weekView;
        DailySessionDay[] weekData = this.getViewModel().weekData;
        if (weekData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("weekData");
            throw null;
        }

        // setWeekData throws unless the array holds exactly seven days.
        weekView.setWeekData(weekData);
    }

    public final CompletedDailySessionBinding getBinding() {
        h15 property = $$delegatedProperties[0];
        // The delegate returns the binding for the current view, using the property reference.
        return (CompletedDailySessionBinding)this.binding.getValue(this, property);
    }
}
