/*
 * Shows the thumbs-up / thumbs-down feedback screen after an exercise. onViewCreated copies the
 * exercise result from a shared feedback view model, fills in the exercise name, logs an analytics
 * event, and wires the toolbar navigation and both buttons. onStart then subscribes to the close,
 * thumbs-up and thumbs-down streams. Android runs onViewCreated before onStart, so the lifecycle
 * is registered with the disposables holder before any subscription is added. The exercise name is
 * taken from the start model's exercise type, which must be a Plan2 or a SingleExerciseType.
 */
package com.dalnolix.geonosis.features.post_exercise.feedbackEnabled;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;

import unnamed.AbstractDispatcher;
import unnamed.ActionListener;
import unnamed.AnalyticsTracker;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.Checks;
import kotlin.reflect.KProperty;
import unnamed.CompositeDisposableHolder;
import unnamed.ContinuationSupport;
import unnamed.DefaultHandlers;
import unnamed.DefaultViewModelFactorySupplier;
import unnamed.DisposableSupport;
import unnamed.ErrorHandler;
import unnamed.ExerciseStartModelHolder;
import unnamed.ExerciseType;
import app.binding.FeedbackClickListener;
import unnamed.FeedbackEnabledBinder;
import unnamed.FeedbackEnabledBinding;
import unnamed.FeedbackEnabledViewModel;
import unnamed.FeedbackSharedViewModel;
import unnamed.FragmentCallback;
import unnamed.FragmentExtensions;
import unnamed.FragmentLambda2;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import unnamed.InjectedFragmentBase;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.LifecycleHolder;
import unnamed.MultiTypeHandler;
import unnamed.ObservableValue;
import app.navigation.actionplan.ObserverAdapter;
import unnamed.Plan2;
import io.reactivex.rxjava3.core.Observable;
import unnamed.SingleExerciseType;
import unnamed.StateObserver;
import unnamed.StoreOwnerLambda;
import unnamed.Subscription;
import unnamed.SupplierWrapper;
import unnamed.TaggedDispatcher2;
import unnamed.ViewAnimations;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelProperty;

public final class FeedbackEnabledFragment extends InjectedFragmentBase {
    /**
     * This is the property reference passed to the binding delegate; getBinding reads entry 0, the
     * only entry.
     */
    public static final KProperty[] bindingProperties = {new PropertyReference1Impl(FeedbackEnabledFragment.class, "binding", "getBinding()Lcom/dalnolix/geonosis/databinding/FeedbackEnabledFragmentBinding;")};
    public final FragmentViewBindingDelegate binding;
    public final CompositeDisposableHolder disposables;
    public final ViewModelDelegate sharedViewModel;
    public final ViewModelProperty viewModel;

    public FeedbackEnabledFragment() {
        super(R.layout.feedback_enabled_fragment, (byte) 2);
        FragmentLambda2 vmProducer = new FragmentLambda2(this, (byte) 1);
        SupplierWrapper ownerProducer = new SupplierWrapper((byte) 21, vmProducer);
        // The owner is created on first access without synchronisation, so it must be read from a
        // single thread.
        Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        // The view model is resolved lazily, and all three lambdas share viewModelLazy, so they
        // resolve against one owner.
        this.viewModel = new ViewModelProperty(ContinuationSupport.classOf(FeedbackEnabledViewModel.class), new StoreOwnerLambda(viewModelLazy, (byte) 2), new DefaultViewModelFactorySupplier(this, viewModelLazy, (byte) 18), new StoreOwnerLambda(viewModelLazy, (byte) 3));
        this.binding = FragmentExtensions.viewBinding(this, FeedbackEnabledBinder.INSTANCE);
        // The shared view model is the source of the exercise result that onViewCreated copies
        // into this screen's view model.
        this.sharedViewModel = new ViewModelDelegate(ContinuationSupport.classOf(FeedbackSharedViewModel.class), new FragmentLambda2(this, (byte) 0));
        this.disposables = new CompositeDisposableHolder();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each of the three streams gets a consumer with the shared default error handler, is
        // subscribed, and is added to disposables. This runs on every start, so each start makes
        // new subscriptions.
        Observable closeEvents = (Observable) getViewModel().closeEvents.getValue();
        TaggedDispatcher2 closeHandler = new TaggedDispatcher2((byte) 18, this);
        ErrorHandler onError = DefaultHandlers.onError;
        Subscription closeSubscription = new Subscription(closeHandler, onError);
        closeEvents.subscribe(closeSubscription);
        CompositeDisposableHolder disposables = this.disposables;
        DisposableSupport.addTo(closeSubscription, disposables);
        Observable thumbsUpEvents = (Observable) getViewModel().thumbsUpEvents.getValue();
        FragmentCallback thumbsUpHandler = new FragmentCallback((byte) 14, this);
        Subscription thumbsUpSubscription = new Subscription(thumbsUpHandler, onError);
        thumbsUpEvents.subscribe(thumbsUpSubscription);
        DisposableSupport.addTo(thumbsUpSubscription, disposables);
        Observable thumbsDownEvents = (Observable) getViewModel().thumbsDownEvents.getValue();
        MultiTypeHandler thumbsDownHandler = new MultiTypeHandler((byte) 16, this);
        Subscription thumbsDownSubscription = new Subscription(thumbsDownHandler, onError);
        thumbsDownEvents.subscribe(thumbsDownSubscription);
        DisposableSupport.addTo(thumbsDownSubscription, disposables);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AbstractDispatcher lifecycle = getLifecycle();
        // The lifecycle is registered here, before onStart puts subscriptions into this holder.
        this.disposables.register(lifecycle);
        // The result is copied first because the analytics event below reads it back through
        // getExerciseResult.
        getViewModel().exerciseResult = ((FeedbackSharedViewModel) this.sharedViewModel.getValue()).exerciseResult;
        FeedbackEnabledViewModel viewModel = getViewModel();
        ObservableValue exerciseNameValue = viewModel.exerciseName;
        ExerciseStartModelHolder exerciseStartModelHolder = viewModel.provider;
        // The start model is read twice from this holder: once here for its type, and once below
        // as a whole for analytics.
        ExerciseType exerciseType = exerciseStartModelHolder.get().getExerciseType();
        String exerciseName;
        // For example, a Plan2 type gives the plan's name and a SingleExerciseType gives the
        // single exercise's name.
        if (exerciseType instanceof Plan2) {
            exerciseName = ((Plan2) exerciseType).name;
        } else if (exerciseType instanceof SingleExerciseType) {
            exerciseName = ((SingleExerciseType) exerciseType).name;
        } else {
            // Any other type ends setup here: no name is set, no event is logged and no listeners
            // are attached.
            Checks.unreachable();
            return;
        }
        exerciseNameValue.setValue(exerciseName);
        AnalyticsTracker analyticsTracker = viewModel.analyticsTracker;
        ExerciseStartModel exerciseStartModel = exerciseStartModelHolder.get();
        ExerciseResult exerciseResult = viewModel.getExerciseResult();
        // The event is logged once per view creation, using the start model and the result copied
        // above.
        AnalyticsTracker.backgroundHandler(analyticsTracker, new StateObserver(analyticsTracker, exerciseStartModel, exerciseResult, (byte) 4));
        // The toolbar navigation gets its own listener, separate from the two feedback buttons
        // below.
        getBinding().toolbar.setNavigationOnClickListener(new ActionListener((byte) 5, this));
        TextView thumbsUp = getBinding().thumbsUpButton;
        ViewAnimations.setOnClickListenerWith(new FeedbackClickListener(this, (byte) 0), thumbsUp);
        TextView thumbsDown = getBinding().thumbsDownButton;
        ViewAnimations.setOnClickListenerWith(new FeedbackClickListener(this, (byte) 1), thumbsDown);
        ObservableValue buttonsEnabled = (ObservableValue) getViewModel().buttonsEnabled.getValue();
        LifecycleHolder viewLifecycleOwner = getViewLifecycleOwner();
        FeedbackClickListener buttonOnClickListener = new FeedbackClickListener(this, (byte) 2);
        // The observer reuses the FeedbackClickListener class with a different tag, and it is
        // bound to the view lifecycle owner rather than the fragment.
        buttonsEnabled.observe(viewLifecycleOwner, new ObserverAdapter(buttonOnClickListener, (byte) 4));
    }

    public final FeedbackEnabledBinding getBinding() {
        return (FeedbackEnabledBinding) this.binding.getValue(this, bindingProperties[0]);
    }

    public final FeedbackEnabledViewModel getViewModel() {
        return (FeedbackEnabledViewModel) this.viewModel.getValue();
    }
}
