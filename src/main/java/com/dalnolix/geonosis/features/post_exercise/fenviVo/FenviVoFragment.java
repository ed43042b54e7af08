/*
 * Shows a post-exercise survey as a list, with back and continue buttons. onCreate points the
 * injected start-model holder at a shared survey view model's provider. onViewCreated copies the
 * feedback index and exercise result from that shared view model, fills a RecyclerView from the
 * survey items, and listens for an input-text fragment result. onStart logs an analytics event and
 * subscribes to the close, continue and input-text streams. The Controller view model is the hub
 * that the adapter, the event and all three streams read from. The lifecycle order matters,
 * because onStart throws if onViewCreated has not set the exercise result.
 */
package com.dalnolix.geonosis.features.post_exercise.fenviVo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;

import unnamed.AbstractDispatcher;
import unnamed.ActionDispatcher;
import unnamed.AnalyticsTracker;
import app.network2.ApiClient;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import unnamed.CompositeDisposableHolder;
import unnamed.ContinuationSupport;
import unnamed.Controller;
import unnamed.DefaultHandlers;
import unnamed.DefaultViewModelFactorySupplier;
import unnamed.DispatchAdapter;
import unnamed.DisposableSupport;
import unnamed.ErrorHandler;
import unnamed.ExerciseStartModelHolder;
import unnamed.FenviVoBinder;
import unnamed.FenviVoBinding;
import unnamed.FragmentExtensions;
import unnamed.FragmentLambda3;
import unnamed.GeneralHelper;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import unnamed.InjectedFragmentBase;
import unnamed.LateinitChecks;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.LifecycleHolder;
import unnamed.ObservableTransforms;
import unnamed.ObservableValue;
import app.navigation.actionplan.ObserverAdapter;
import io.reactivex.rxjava3.core.Observable;
import unnamed.StoreOwnerLambda;
import unnamed.Subscription;
import unnamed.SupplierWrapper;
import unnamed.SurveyAdapter;
import unnamed.SurveyAnalyticsEvent;
import unnamed.SurveyClickListener;
import unnamed.SurveySharedViewModel;
import unnamed.SwitchLambda3;
import unnamed.TaggedDispatcher2;
import unnamed.ViewAnimations;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelProperty;

public final class FenviVoFragment extends InjectedFragmentBase {
    public static final KProperty[] bindingProperties = {new PropertyReference1Impl(FenviVoFragment.class, "binding", "getBinding()Lcom/dalnolix/geonosis/databinding/FenviVoFragmentBinding;")};
    public final FragmentViewBindingDelegate binding;
    public final CompositeDisposableHolder disposables;
    /**
     * The constructor leaves this null, and it must be injected before onCreate, which throws
     * otherwise.
     */
    public ExerciseStartModelHolder exerciseStartModelProvider;
    public final ViewModelProperty viewModel;
    public final ViewModelDelegate sharedViewModel;

    public FenviVoFragment() {
        super(R.layout.feedback_survey_fragment, (byte) 4);
        FragmentLambda3 vmProducer = new FragmentLambda3(this, (byte) 1);
        SupplierWrapper ownerProducer = new SupplierWrapper((byte) 23, vmProducer);
        // The owner is created lazily without synchronisation, so access is limited to one thread.
        Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        // The Controller is resolved lazily through this property, and all three lambdas share
        // viewModelLazy.
        this.viewModel = new ViewModelProperty(ContinuationSupport.classOf(Controller.class), new StoreOwnerLambda(viewModelLazy, (byte) 6), new DefaultViewModelFactorySupplier(this, viewModelLazy, (byte) 20), new StoreOwnerLambda(viewModelLazy, (byte) 7));
        this.binding = FragmentExtensions.viewBinding(this, FenviVoBinder.INSTANCE);
        // The shared view model supplies the start provider in onCreate, and the index and result
        // in onViewCreated.
        this.sharedViewModel = new ViewModelDelegate(ContinuationSupport.classOf(SurveySharedViewModel.class), new FragmentLambda3(this, (byte) 0));
        this.disposables = new CompositeDisposableHolder();
    }

    public final Controller getViewModel() {
        return (Controller) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExerciseStartModelHolder exerciseStartModelProvider = this.exerciseStartModelProvider;
        if (exerciseStartModelProvider != null) {
            // This is done in onCreate, so the holder is wired before the view is built and before
            // onStart reads start data.
            exerciseStartModelProvider.provider = ((SurveySharedViewModel) this.sharedViewModel.getValue()).exerciseStartModelProvider;
        } else {
            LateinitChecks.throwUninitialized("exerciseStartModelProvider");
            // A missing injection always ends the branch with an exception, even if the check call
            // were to return.
            throw null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Controller controller = getViewModel();
        AnalyticsTracker analyticsTracker = controller.analyticsTracker;
        ExerciseStartModel model = controller.provider.get();
        ExerciseResult it = controller.exerciseResult;
        // A null result means onViewCreated did not copy one; the branch below then throws, and no
        // event or subscription is made.
        if (it != null) {
            int feedbackIndex = controller.feedbackIndex;
            // The event carries the feedback index copied in onViewCreated. It is sent on every
            // start, so returning to the screen logs it again.
            AnalyticsTracker.backgroundHandler(analyticsTracker, new SurveyAnalyticsEvent(analyticsTracker, model, it, feedbackIndex, (byte) 1));
            // Every stream follows the same steps: a consumer with the shared default error
            // handler, subscribe, then add to disposables. A new set of subscriptions is made on
            // every start.
            Observable closeEvents = (Observable) getViewModel().closeEvents.getValue();
            GeneralHelper closeHandler = new GeneralHelper((byte) 17, this);
            ErrorHandler onError = DefaultHandlers.onError;
            Subscription closeSubscription = new Subscription(closeHandler, onError);
            closeEvents.subscribe(closeSubscription);
            CompositeDisposableHolder disposables = this.disposables;
            DisposableSupport.addTo(closeSubscription, disposables);
            Observable continueEvents = (Observable) getViewModel().continueEvents.getValue();
            DispatchAdapter continueHandler = new DispatchAdapter((byte) 20, this);
            Subscription continueSubscription = new Subscription(continueHandler, onError);
            continueEvents.subscribe(continueSubscription);
            DisposableSupport.addTo(continueSubscription, disposables);
            Observable inputTextEvents = (Observable) getViewModel().inputTextEvents.getValue();
            TaggedDispatcher2 inputTextHandler = new TaggedDispatcher2((byte) 19, this);
            Subscription inputTextSubscription = new Subscription(inputTextHandler, onError);
            inputTextEvents.subscribe(inputTextSubscription);
            DisposableSupport.addTo(inputTextSubscription, disposables);
            return;
        }
        LateinitChecks.throwUninitialized("exerciseResult");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AbstractDispatcher lifecycle = getLifecycle();
        // The lifecycle is registered before onStart adds subscriptions to this holder.
        this.disposables.register(lifecycle);
        Controller controller = getViewModel();
        ViewModelDelegate sharedViewModel = this.sharedViewModel;
        // The index and the result are both copied before onStart, which reads both of them from
        // the Controller.
        controller.feedbackIndex = ((SurveySharedViewModel) sharedViewModel.getValue()).index;
        getViewModel().exerciseResult = ((SurveySharedViewModel) sharedViewModel.getValue()).exerciseResult;
        ImageButton backButton = getBinding().backButton;
        ViewAnimations.setOnClickListenerWith(new SurveyClickListener(this, (byte) 0), backButton);
        View continueButton = getBinding().continueButton;
        ViewAnimations.setOnClickListenerWith(new SurveyClickListener(this, (byte) 1), continueButton);
        // The adapter is built around the Controller itself, not a copy of the item list.
        SurveyAdapter surveyAdapter = new SurveyAdapter(getViewModel());
        getBinding().recyclerView.setAdapter(surveyAdapter);
        // distinctUntilChanged keeps equal consecutive item lists from reaching the adapter; for
        // example, emissions A, A, B arrive as A, B.
        ObservableValue distinct = ObservableTransforms.distinctUntilChanged((ObservableValue) getViewModel().surveyItems.getValue());
        LifecycleHolder viewLifecycleOwner = getViewLifecycleOwner();
        ActionDispatcher itemsObserver = new ActionDispatcher((byte) 26, surveyAdapter);
        // The observer is bound to the view lifecycle owner, so it belongs to this view instance
        // and feeds the adapter created above.
        distinct.observe(viewLifecycleOwner, new ObserverAdapter(itemsObserver, (byte) 6));
        // The key must match the one the input-text screen uses when it sets its result. The
        // listener is registered again on each view creation.
        ApiClient.setFragmentResultListener(this, "INPUT_TEXT_RESULT_KEY", new SwitchLambda3((byte) 21, this));
    }

    public final FenviVoBinding getBinding() {
        return (FenviVoBinding) this.binding.getValue(this, bindingProperties[0]);
    }
}
