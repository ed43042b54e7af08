/*
 * Displays the user's subscription plan and routes screen actions to a PremiumPlanViewModel that
 * is created lazily through a shared owner. When the view is created, the fragment records an
 * analytics event, feeds combined subscription status and purchase updates into the view model,
 * styles the toolbar, observes planState and hosts the resubscribe dialog in a ComposeView. Each
 * onStart subscribes to billingState and renewalState and keeps those subscriptions in the
 * fragment's disposable holder. User actions come back through handleEvent, and bindViewState
 * copies a view state into the plan summary views.
 */
package com.dalnolix.geonosis.features.subscription;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;

import com.dalnolix.geonosis.R;

import unnamed.ActionDispatcher4;
import unnamed.AnalyticsEventProducer;
import unnamed.AnalyticsEventSupplier;
import unnamed.AnalyticsTracker;
import unnamed.ClassLookup;
import kotlin.jvm.internal.ClassReference;
import unnamed.Combiners;
import unnamed.ComposableBlock;
import unnamed.ComposableContent;
import unnamed.CompositeDisposableHolder;
import unnamed.ConsumerSubscriber;
import unnamed.CoroutineLauncher;
import unnamed.CustomerInfoCallback;
import unnamed.DefaultHandlers;
import unnamed.DisposableBag;
import unnamed.ErrorConsumer;
import unnamed.ExpiresInStatus;
import unnamed.FadeTransition;
import unnamed.FlowConverters;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import unnamed.FragmentViewModelFactoryFunction;
import unnamed.FunctionWrapper;
import unnamed.HiltFragmentBase;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import unnamed.LazyValue;
import unnamed.LazyViewModel;
import unnamed.LifecycleHandle;
import unnamed.LifecycleSource;
import androidx.navigation.Navigator;
import unnamed.ObservableData;
import app.navigation.actionplan.ObserverAdapter;
import unnamed.Preconditions;
import unnamed.PremiumPlanViewModel;
import unnamed.PrimaryAction;
import unnamed.PropertyRef;
import unnamed.PropertyRefImpl;
import app.purchases.PurchaseManager;
import unnamed.RenewalStatus;
import unnamed.ResubscribeAction;
import unnamed.ResubscribeCoroutine;
import io.reactivex.rxjava3.core.Observable;
import unnamed.SerializationUtils;
import unnamed.ShareFeedbackConsumer;
import unnamed.StateConsumer;
import unnamed.SubscriptionBindingFunction;
import unnamed.SubscriptionFragmentBinding;
import unnamed.SubscriptionViews;
import unnamed.ThemeColors;
import unnamed.ToolbarSetup;
import kotlin.Unit;
import unnamed.ViewEvent;
import unnamed.ViewModelFactory;
import unnamed.ViewModelProducer;
import unnamed.ViewModelScopeProvider;
import unnamed.ViewState;

public final class SubscriptionFragment extends HiltFragmentBase {

    /**
     * Single property reference; getBinding passes it to the binding delegate on every read.
     */
    public static final PropertyRef[] delegatedProperties = {new PropertyRefImpl(SubscriptionFragment.class, "binding",
            "getBinding()Lcom/dalnolix/geonosis/databinding/SubscriptionFragmentBinding;")};
    public ViewModelFactory viewModelFactory;
    public Navigator navigator;
    public final FragmentViewBindingDelegate binding$delegate = FragmentViewBindingKt.viewBinding(this, SubscriptionBindingFunction.INSTANCE);
    public final LazyViewModel viewModel$delegate;
    public final CompositeDisposableHolder disposables;
    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is null before the first view is
     * created and after each view is destroyed.
     */
    private ConsumerSubscriber planUpdatesSubscription;

    public SubscriptionFragment() {
        super(R.layout.subscription_fragment, (byte) 6);
        // The view model store owner is resolved lazily on first access
        FunctionWrapper ownerProducer = new FunctionWrapper((byte) 11, this);
        FunctionWrapper storeOwnerProducer = new FunctionWrapper((byte) 12, ownerProducer);
        // Kotlin's NONE mode computes the owner on first read without locking, so that read must
        // happen on one thread.
        LazyValue owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        ClassReference viewModelClass = ClassLookup.classOf(PremiumPlanViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(owner, (byte) 16);
        ViewModelProducer extrasProducer = new ViewModelProducer(owner, (byte) 17);
        FragmentViewModelFactoryFunction factoryProducer = new FragmentViewModelFactoryFunction(this, owner, (byte) 21);
        // The store and extras producers share one lazy owner, so both resolve against the same
        // object; the factory also receives this fragment.
        viewModel$delegate = new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        disposables = new CompositeDisposableHolder();
    }

    /**
     * A null state hides the container. Otherwise the title is set first, and then the subtitle
     * text comes from the status subtype. Both ExpiresInStatus and RenewalStatus carry their own
     * text, and either one makes the container visible. Any other status reaches
     * Preconditions.fail() and returns early, leaving the new title in place and the container's
     * visibility unchanged.
     */
    public static void bindViewState(SubscriptionViews subscriptionViews, ViewState state) {
        if (state != null) {
            subscriptionViews.titleView.setText(state.title);
            TextView subtitleView = subscriptionViews.subtitleView;
            SerializationUtils status = state.status;
            if (status instanceof ExpiresInStatus) {
                subtitleView.setText(((ExpiresInStatus) status).text);
            } else {
                if (!(status instanceof RenewalStatus)) {
                    Preconditions.fail();
                    return;
                }
                subtitleView.setText(((RenewalStatus) status).text);
            }
            subscriptionViews.container.setVisibility(View.VISIBLE);
            return;
        }
        subscriptionViews.container.setVisibility(View.GONE);
    }

    public final SubscriptionFragmentBinding getBinding() {
        PropertyRef property = delegatedProperties[0];
        return (SubscriptionFragmentBinding) binding$delegate.getValue(this, property);
    }

    /**
     * Every call reads through the lazy delegate; the cast relies on the delegate having been
     * built for PremiumPlanViewModel in the constructor.
     */
    public final PremiumPlanViewModel getViewModel() {
        return (PremiumPlanViewModel) viewModel$delegate.getValue();
    }

    /**
     * Dispatches on the event's runtime type. A PrimaryAction records an analytics event and
     * pushes Unit onto billingFlowRequests. A FadeTransition does the same against
     * renewalFlowRequests. A ResubscribeAction starts ResubscribeCoroutine with the view model and
     * the host activity. Any other event type ends in Preconditions.fail().
     */
    public final void handleEvent(ViewEvent viewEvent) {
        boolean isPrimaryAction = viewEvent instanceof PrimaryAction;
        Unit unit = Unit.INSTANCE;
        if (isPrimaryAction) {
            PremiumPlanViewModel viewModel = getViewModel();
            AnalyticsTracker analyticsTracker = viewModel.analyticsTracker;
            AnalyticsTracker.track(analyticsTracker, new AnalyticsEventProducer(analyticsTracker, (byte) 13));
            viewModel.billingFlowRequests.onNext(unit);
            return;
        }
        if (viewEvent instanceof FadeTransition) {
            PremiumPlanViewModel viewModel = getViewModel();
            AnalyticsTracker analyticsTracker = viewModel.analyticsTracker;
            AnalyticsTracker.track(analyticsTracker, new AnalyticsEventSupplier(analyticsTracker, (byte) 5));
            viewModel.renewalFlowRequests.onNext(unit);
            return;
        }
        if (viewEvent instanceof ResubscribeAction) {
            PremiumPlanViewModel viewModel = getViewModel();
            FragmentActivity activity = requireActivity();
            // Launched in the scope obtained for the view model rather than the view's lifecycle
            // scope; requireActivity throws if the fragment is detached at this point.
            CoroutineLauncher.launch(ViewModelScopeProvider.scopeFor(viewModel), null, null, new ResubscribeCoroutine(viewModel, activity, null, (byte) 17), 3);
            return;
        }
        Preconditions.fail();
    }

    @Override
    public final void onDestroyView() {
        // Disposing before super.onDestroyView and then nulling the field stops a later call from
        // disposing the same subscription twice, and leaves room for the next onViewCreated to
        // store a fresh one.
        if (planUpdatesSubscription != null) {
            planUpdatesSubscription.dispose();
            planUpdatesSubscription = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // New subscriptions are created on every start and added to the shared holder;
        // billingState and renewalState both use the one default error handler captured in
        // onError.
        Observable billingState = (Observable) getViewModel().billingState.getValue();
        ActionDispatcher4 billingStateConsumer = new ActionDispatcher4((byte) 12, this);
        ErrorConsumer onError;
        ConsumerSubscriber subscription = new ConsumerSubscriber(billingStateConsumer, onError = DefaultHandlers.ON_ERROR);
        billingState.subscribe(subscription);
        CompositeDisposableHolder disposables = this.disposables;
        CoroutineLauncher.addTo(subscription, disposables);
        Observable renewalState = (Observable) getViewModel().renewalState.getValue();
        ShareFeedbackConsumer renewalStateConsumer = new ShareFeedbackConsumer(this);
        ConsumerSubscriber subscription2 = new ConsumerSubscriber(renewalStateConsumer, onError);
        renewalState.subscribe(subscription2);
        CoroutineLauncher.addTo(subscription2, disposables);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        LifecycleHandle lifecycle = getLifecycle();
        disposables.attachTo(lifecycle);
        PremiumPlanViewModel viewModel = getViewModel();
        AnalyticsTracker analyticsTracker = viewModel.analyticsTracker;
        AnalyticsTracker.track(analyticsTracker, new AnalyticsEventProducer(analyticsTracker, (byte) 12));
        PurchaseManager purchaseManager = viewModel.purchaseManager;
        // combineLatest emits nothing until both the subscription status and the purchase update
        // streams have produced a value. After that it emits a pair of the latest values whenever
        // either stream changes.
        Observable planUpdates = Observable.combineLatest(FlowConverters.asObservable(purchaseManager.subscriptionStatus()), FlowConverters.asObservable(purchaseManager.purchaseUpdates), Combiners.TO_PAIR);
        StateConsumer stateConsumer = new StateConsumer((byte) 18, viewModel);
        ConsumerSubscriber subscription = new ConsumerSubscriber(stateConsumer, DefaultHandlers.ON_ERROR);
        planUpdates.subscribe(subscription);
        // Kept in a field so onDestroyView can dispose it directly, separately from the view
        // model's own disposables.
        planUpdatesSubscription = subscription;
        DisposableBag viewModelDisposables = viewModel.disposables;
        // This subscription is held by the view model's disposables, not the fragment's, and is
        // disposed when the fragment's view is destroyed.
        viewModelDisposables.add(subscription);
        // Every toolbar access goes back through getBinding and therefore through the delegate,
        // rather than through a cached binding.
        View toolbarView = getBinding().toolbar.root;
        Context context = requireContext();
        toolbarView.setBackgroundColor(ThemeColors.resolveColor(context, R.attr.backgroundColorTertiary));
        getBinding().toolbar.title.setText(getString(R.string.subscription));
        Toolbar toolbar = getBinding().toolbar.root;
        ToolbarSetup.setupToolbar(this, toolbar, 0, null, 6);
        ObservableData planState = (ObservableData) getViewModel().planState.getValue();
        LifecycleSource viewLifecycleOwner = getViewLifecycleOwner();
        CustomerInfoCallback planStateObserver = new CustomerInfoCallback((byte) 24, this);
        // Observed against the view lifecycle owner rather than the fragment itself, so
        // observation is bound to the current view instance.
        planState.observe(viewLifecycleOwner, new ObserverAdapter(planStateObserver, (byte) 14));
        ComposeView composeView = getBinding().resubscribeDialog;
        ComposableContent composableContent = new ComposableContent(this, (byte) 0);
        // The resubscribe dialog is Compose content rendered inside the binding's ComposeView and
        // built around this fragment.
        composeView.setContent(new ComposableBlock(-626222621, true, composableContent));
    }
}
