/*
 * Shows the plan screen and turns view model events into navigation. Android calls onViewCreated
 * before onStart. onViewCreated binds autoDisposable to the lifecycle and may navigate away when
 * the provider asks to remove the plan card. For the CONTROL card type it also starts the item
 * calculation and wires the adapter to the card LiveData. onStart then subscribes to the view
 * model's home, explore-app and plan navigation streams. Each stream is handled by a consumer
 * built with this fragment. The view model is the shared state, held by viewModelLazy.
 */
package com.dalnolix.geonosis.features.recommended_plan;

import navhost.NavHostHelper;

import extensions.Extensions;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import rxcallbacks.CalculatorFunction;
import rxcallbacks.ErrorHandler;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.PlanStartCardType;
import com.dalnolix.geonosis.helpers.AutoDisposable;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;

import reactive.ObservableStream;
import reactive.SingleStream;

import cardlisteners.CardsObserver;

import unnamed.AnalyticsTracker;

import unnamed.TaskRunnable;

import callables.TaskCallable;

import rx.operators.CallbackObserver;
import observers.CallbackSingleObserver;

import runtime.ClassReferences;
import runtime.NullChecks;
import kotlin.jvm.internal.PropertyReference;
import androidx.viewbinding.ViewBindings;

import databinding.MivoViaFragmentBinding;

import plancards.PlanStartCardProvider;

import singles.CallableSingle;
import singles.MappedSingle;

import plannavigation.PlanNavigationConsumer;

import homenavigation.HomeNavigationConsumer;

import rxinternal.FunctionConstants;

import rxconsumers.SharedConsumer;

import planviews.BaseFragment;
import planviews.MivoViaAdapter;
import planviews.MivoViaDirections;

import providers.LottieAnimationFileIdProvider;

import reflect.PropertyRef;

public final class MivoViaFragment extends BaseFragment {
    /**
     * One-entry array; entry 0 is passed to binding.getValue as the property being read.
     */
    public static final PropertyRef<Object>[] delegatedProperties;
    public AnalyticsTracker analyticsTracker;
    /**
     * Builds the MivoViaFragmentBinding with BindingInflaterFunction.INSTANCE, which binds the
     * existing view rather than inflating one.
     */
    public final FragmentViewBindingDelegate binding = ViewBindings.viewBinding(this, BindingInflaterFunction.INSTANCE);

    public final AutoDisposable autoDisposable;

    /**
     * Must be set before onViewCreated reaches the CONTROL path, or view setup throws there.
     */
    public LottieAnimationFileIdProvider lottieAnimationFileIdProvider;
    /**
     * ViewModelLazy caches its value, so each getViewModel call returns the same MivoViaViewModel.
     */
    public final ViewModelLazy viewModelLazy;

    static {
        PropertyRef[] properties = new PropertyRef[1];
        properties[0] = new PropertyReference(MivoViaFragment.class, "getBinding()Lcom/dalnolix/geonosis/databinding/MivoViaFragmentBinding;");
        ClassReferences.FACTORY.getClass();
        delegatedProperties = properties;
    }

    public MivoViaFragment() {
        super(R.layout.recommended_plan_fragment);

        // OwnerProducer returns this fragment, so the store and factory producers both resolve
        // against it, and the view model is kept in this fragment's own store.
        OwnerProducer ownerProducer = new OwnerProducer(this);
        viewModelLazy = Extensions.createViewModelLazy(this, ClassReferences.of(MivoViaViewModel.class),
                new ViewModelStoreProducer(ownerProducer),
                new ViewModelFactoryProducer(ownerProducer, this)
        );

        autoDisposable = new AutoDisposable();
    }

    @Override
    public final boolean onBackPressed() {
        // Back runs the continue logic, so the view model emits either an explore-app or a home
        // tab bar event.
        getViewModel().onContinueClicked();
        return false;
    }

    public final MivoViaViewModel getViewModel() {
        return (MivoViaViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The lazy yields the view model's EventSubject, used here as an ObservableStream; a null
        // value fails the check before anything is subscribed.
        Object value = getViewModel().navigateToHomeTabBarObservable.getValue();
        NullChecks.checkExpressionNotNull("<get-navigateToHomeTabBarObservable>(...)", value);
        ObservableStream navigateToHomeTabBar = (ObservableStream) value;
        HomeNavigationConsumer homeConsumer = new HomeNavigationConsumer(19, this);
        // All three streams share this error handler and EMPTY_ACTION for completion; only the
        // consumer differs.
        FunctionConstants.ErrorConsumer logUnhandledThrowable = FunctionConstants.ON_ERROR;
        CallbackObserver homeObserver = new CallbackObserver(homeConsumer, logUnhandledThrowable, FunctionConstants.EMPTY_ACTION);
        navigateToHomeTabBar.subscribe(homeObserver);

        // onStart runs on every start, so each start adds a new observer to autoDisposable.
        Extensions.autoDispose(homeObserver, autoDisposable);
        MivoViaViewModel viewModel = getViewModel();

        Object value2 = viewModel.navigateToExploreAppObservable.getValue();
        NullChecks.checkExpressionNotNull("<get-navigateToExploreAppObservable>(...)", value2);
        ObservableStream navigateToExploreApp = (ObservableStream) value2;

        SharedConsumer exploreConsumer = new SharedConsumer(17, this);

        CallbackObserver exploreObserver = new CallbackObserver(exploreConsumer, logUnhandledThrowable, FunctionConstants.EMPTY_ACTION);

        navigateToExploreApp.subscribe(exploreObserver);

        Extensions.autoDispose(exploreObserver, autoDisposable);
        MivoViaViewModel viewModel2 = getViewModel();

        Object value3 = viewModel2.navigateToPlanObservable.getValue();
        NullChecks.checkExpressionNotNull("<get-navigateToPlanObservable>(...)", value3);
        ObservableStream navigateToPlan = (ObservableStream) value3;

        PlanNavigationConsumer planConsumer = new PlanNavigationConsumer(14, this);

        CallbackObserver planObserver = new CallbackObserver(planConsumer, logUnhandledThrowable, FunctionConstants.EMPTY_ACTION);

        navigateToPlan.subscribe(planObserver);

        Extensions.autoDispose(planObserver, autoDisposable);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkParameterNotNull("view", view);
        super.onViewCreated(view, bundle);

        AutoDisposable autoDisposable = this.autoDisposable;

        Lifecycle lifecycle = getLifecycle();
        NullChecks.checkExpressionNotNull("lifecycle", lifecycle);

        // This must happen before onStart subscribes; the fragment lifecycle guarantees that
        // order.
        autoDisposable.bindTo(lifecycle);

        MivoViaViewModel viewModel = getViewModel();
        // Queued on tatooineHandler rather than run inline.
        viewModel.tatooineHandler.post(new TaskRunnable(3, viewModel));

        PlanStartCardProvider provider = viewModel.planStartCardProvider;
        // There is no return after navigating, so the card type check below still runs.
        if (provider.manager.shouldRemovePlanCard()) {
            NavHostHelper.findNavController(this).navigate(new MivoViaDirections(null, false, false, false));
        }

        // the plan list is only loaded for the control card type
        if (getViewModel().planStartCardProvider.getPlanStartCardType() != PlanStartCardType.CONTROL) {
            return;
        }

        // Chains a CallableSingle over a TaskCallable with a MappedSingle using a
        // CalculatorFunction, both built on itemsCalculator. The result goes to a SharedConsumer
        // bound to the view model, and failures go to ErrorHandler(0).
        MivoViaViewModel viewModel2 = getViewModel();
        MivoViaItemsCalculator itemsCalculator = viewModel2.itemsCalculator;
        TaskCallable itemsCallable = new TaskCallable(8, itemsCalculator);
        CallableSingle itemsSource = new CallableSingle<>(itemsCallable);
        CalculatorFunction itemsMapper = new CalculatorFunction(2, itemsCalculator);
        SingleStream items = new MappedSingle<>(itemsSource, itemsMapper);
        SharedConsumer itemsConsumer = new SharedConsumer(18, viewModel2);
        ErrorHandler errorHandler = new ErrorHandler(0);
        CallbackSingleObserver itemsObserver = new CallbackSingleObserver<>(itemsConsumer, errorHandler);
        items.subscribe(itemsObserver);
        // Added to the view model's disposables, not autoDisposable, so it ends in onCleared and
        // can outlive this view.
        Extensions.addTo(itemsObserver, viewModel2.disposables);

        MivoViaViewModel viewModel3 = getViewModel();
        LottieAnimationFileIdProvider fileIdProvider = this.lottieAnimationFileIdProvider;
        // A null provider ends setup with an exception, so no adapter or card observer is created.
        if (fileIdProvider == null) {
            NullChecks.throwUninitialized("lottieAnimationFileIdProvider");
            throw null;
        }
        // The adapter is set on the binding's recycler view. The card LiveData is observed with
        // the view lifecycle owner, so updates stop when the view is destroyed.
        MivoViaAdapter adapter = new MivoViaAdapter(viewModel3, fileIdProvider);

        ((MivoViaFragmentBinding) binding.getValue(this, delegatedProperties[0])).recyclerView.setAdapter(adapter);

        ((MivoViaFragmentBinding) binding.getValue(this, delegatedProperties[0])).recyclerView.setHasFixedSize(true);

        ((LiveData) getViewModel().cardsObservable.getValue()).observe(getViewLifecycleOwner(), new CardsObserver(3, adapter, this));
    }

}
