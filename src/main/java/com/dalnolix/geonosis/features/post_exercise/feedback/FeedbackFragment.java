/*
 * Shows the post-exercise rating screen. It links its own feedback view model to the shared
 * exercise view model, logs one analytics event when the view is built, and wires the close, next
 * and five rating buttons. Android calls onCreate, then onViewCreated, then onStart, and each step
 * relies on the one before it. onCreate points the injected start-model holder at the exercise
 * view model's provider. onViewCreated registers the disposables holder with the fragment
 * lifecycle, copies the exercise result across and requires it to be present. onStart then adds
 * three stream subscriptions to that holder.
 */
package com.dalnolix.geonosis.features.post_exercise.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;

import unnamed.AbstractDispatcher;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsTracker;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.Checks;
import unnamed.ClickListener;
import kotlin.reflect.KProperty;
import unnamed.CompositeDisposableHolder;
import unnamed.ContinuationSupport;
import unnamed.DefaultHandlers;
import unnamed.DefaultViewModelFactorySupplier;
import unnamed.DisposableSupport;
import unnamed.ErrorHandler;
import unnamed.EventConsumer;
import unnamed.ExerciseStartModelHolder;
import unnamed.ExerciseViewModel;
import unnamed.FeedbackFragmentBinder;
import com.dalnolix.geonosis.databinding.FeedbackFragmentBinding;
import unnamed.FeedbackViewModel;
import unnamed.FragmentExtensions;
import app.fragments.support.FragmentLambda;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import unnamed.InjectedFragmentBase;
import unnamed.LateinitChecks;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.LifecycleHolder;
import unnamed.MultiLambda;
import unnamed.MultiRoleHandler;
import unnamed.ObservableValue;
import app.navigation.actionplan.ObserverAdapter;
import io.reactivex.rxjava3.core.Observable;
import unnamed.StateConsumer;
import unnamed.StoreOwnerLambda;
import unnamed.Subscription;
import unnamed.SupplierWrapper;
import unnamed.ViewAnimations;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelProperty;

public final class FeedbackFragment extends InjectedFragmentBase {
    /**
     * This is the property reference that the view binding delegate receives on every read in
     * getBinding, which always reads entry 0, the only entry.
     */
    public static final KProperty[] bindingProperties = {new PropertyReference1Impl(FeedbackFragment.class, "binding", "getBinding()Lcom/dalnolix/geonosis/databinding/FeedbackFragmentBinding;")};
    public final FragmentViewBindingDelegate binding;
    public final CompositeDisposableHolder disposables;
    /**
     * The constructor leaves this null, and it is expected to be injected before onCreate runs;
     * onCreate throws if it is still null.
     */
    public ExerciseStartModelHolder exerciseStartModelProvider;
    public final ViewModelDelegate exerciseViewModel;
    public final ViewModelProperty viewModel;

    public FeedbackFragment() {
        super(R.layout.feedback_fragment, (byte) 3);
        FragmentLambda vmProducer = new FragmentLambda(this, (byte) 1);
        SupplierWrapper ownerProducer = new SupplierWrapper((byte) 22, vmProducer);
        // NONE means the owner is created on first access with no synchronisation, so it must only
        // be read from one thread.
        Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        // The feedback view model is resolved lazily through this property, and all three lambdas
        // go through the same viewModelLazy, so they see one owner instance.
        this.viewModel = new ViewModelProperty(ContinuationSupport.classOf(FeedbackViewModel.class), new StoreOwnerLambda(viewModelLazy, (byte) 4), new DefaultViewModelFactorySupplier(this, viewModelLazy, (byte) 19), new StoreOwnerLambda(viewModelLazy, (byte) 5));
        this.binding = FragmentExtensions.viewBinding(this, FeedbackFragmentBinder.INSTANCE);
        // The exercise view model comes from its own delegate rather than from the lazy owner
        // above; onCreate reads its start provider and onViewCreated reads its result.
        this.exerciseViewModel = new ViewModelDelegate(ContinuationSupport.classOf(ExerciseViewModel.class), new FragmentLambda(this, (byte) 0));
        this.disposables = new CompositeDisposableHolder();
    }

    public final FeedbackViewModel getViewModel() {
        return (FeedbackViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        ExerciseStartModelHolder exerciseStartModelProvider = this.exerciseStartModelProvider;
        if (exerciseStartModelProvider != null) {
            // This is done in onCreate, so the provider is in place before onViewCreated and
            // onStart run.
            exerciseStartModelProvider.provider = getExerciseViewModel().exerciseStartModelProvider;
        } else {
            LateinitChecks.throwUninitialized("exerciseStartModelProvider");
            // A missing injection always ends the branch with an exception; the throw null makes
            // sure the branch cannot fall through even if the check call returns.
            throw null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Every stream here uses the same three steps: a consumer with the shared default error
        // handler, then subscribe, then add to disposables. onStart can run many times per
        // fragment, so each start creates a fresh set of subscriptions.
        Observable exerciseFeedbackEvents = (Observable) getViewModel().exerciseFeedbackState.getValue();
        EventConsumer exerciseFeedbackHandler = new EventConsumer((byte) 17, this);
        ErrorHandler onError = DefaultHandlers.onError;
        Subscription exerciseFeedbackSubscription = new Subscription(exerciseFeedbackHandler, onError);
        exerciseFeedbackEvents.subscribe(exerciseFeedbackSubscription);
        CompositeDisposableHolder disposables = this.disposables;
        DisposableSupport.addTo(exerciseFeedbackSubscription, disposables);
        Observable enableCloseButtonEvents = (Observable) getViewModel().enableCloseButtonState.getValue();
        StateConsumer enableCloseButtonHandler = new StateConsumer((byte) 17, this);
        Subscription enableCloseButtonSubscription = new Subscription(enableCloseButtonHandler, onError);
        enableCloseButtonEvents.subscribe(enableCloseButtonSubscription);
        DisposableSupport.addTo(enableCloseButtonSubscription, disposables);
        Observable autoStyleEvents = (Observable) getViewModel().autoStyleState.getValue();
        MultiRoleHandler autoStyleHandler = new MultiRoleHandler((byte) 18, this);
        Subscription autoStyleSubscription = new Subscription(autoStyleHandler, onError);
        autoStyleEvents.subscribe(autoStyleSubscription);
        DisposableSupport.addTo(autoStyleSubscription, disposables);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AbstractDispatcher lifecycle = getLifecycle();
        // The lifecycle is registered before onStart adds any subscription to this holder.
        this.disposables.register(lifecycle);
        // This copy must come before the null check below; without it the feedback view model has
        // no result and setup stops at Checks.fail.
        getViewModel().exerciseResult = getExerciseViewModel().exerciseResult;
        FeedbackViewModel viewModel = getViewModel();
        ExerciseStartModelHolder exerciseStartModelHolder = viewModel.exerciseStartModelHolder;
        ExerciseResult exerciseResult = viewModel.exerciseResult;
        // All the work below, including the button wiring, happens only when a result exists. A
        // null result skips straight to Checks.fail, and no listeners are attached.
        if (exerciseResult != null) {
            AnalyticsTracker analyticsTracker = viewModel.analyticsTracker;
            String exerciseName = exerciseStartModelHolder.get().getExerciseModel().name;
            String planId = exerciseStartModelHolder.get().getPlanId();
            String singleId = exerciseStartModelHolder.get().getSingleId();
            String uuid = exerciseResult.getUuid();
            int selectedDurationInMinutes = exerciseStartModelHolder.get().getSelectedDurationInMinutes();
            CoachId selectedCoachId = exerciseStartModelHolder.get().getSelectedCoachId();
            // The event is sent on every view creation, so it is logged again if the view is
            // rebuilt. The holder is read five times, once for each start-model field.
            AnalyticsTracker.backgroundHandler(analyticsTracker, new AnalyticsEvent(analyticsTracker, exerciseName, planId, singleId, uuid, selectedDurationInMinutes, selectedCoachId, (byte) 1));
            ImageView closeButton = getBinding().closeButton;
            ViewAnimations.setOnClickListenerWith(new ClickListener(this, (byte) 0), closeButton);
            View nextButton = getBinding().nextButton;
            ViewAnimations.setOnClickListenerWith(new ClickListener(this, (byte) 1), nextButton);
            ClickListener feedbackOnClickListener = new ClickListener(this, (byte) 2);
            // The list keeps the order ratingButton1 to ratingButton5 and is passed to the
            // enabled-state observer below as well as used for the click loop.
            Iterable buttons = FragmentExtensions.asIterable(new ImageButton[]{getBinding().ratingButton1, getBinding().ratingButton2, getBinding().ratingButton3, getBinding().ratingButton4, getBinding().ratingButton5});
            // All rating buttons share one click listener
            for (ImageButton imageButton : (Iterable<ImageButton>) buttons) {
                ViewAnimations.setOnClickListenerWith(feedbackOnClickListener, imageButton);
            }
            ObservableValue enabledState = (ObservableValue) getViewModel().enabledState.getValue();
            LifecycleHolder viewLifecycleOwner = getViewLifecycleOwner();
            MultiLambda enabledStateObserver = new MultiLambda(buttons, this, (byte) 7);
            // It is observed with the view lifecycle owner rather than the fragment, so the
            // observer is bound to this view instance; it receives the same five-button list.
            enabledState.observe(viewLifecycleOwner, new ObserverAdapter(enabledStateObserver, (byte) 5));
            return;
        }
        Checks.fail("Exercise result should have been set before tracking rating screen");
    }

    /**
     * The view model is resolved through its delegate on each call, and both onCreate and
     * onViewCreated read it.
     */
    public final ExerciseViewModel getExerciseViewModel() {
        return (ExerciseViewModel) this.exerciseViewModel.getValue();
    }

    public final FeedbackFragmentBinding getBinding() {
        return (FeedbackFragmentBinding) this.binding.getValue(this, bindingProperties[0]);
    }

}
