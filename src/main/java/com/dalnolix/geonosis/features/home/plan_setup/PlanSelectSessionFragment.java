/*
 * Shows a plan's sessions in a horizontal ViewPager2 and lets the user pick one, passing choices
 * into PlanSessionsViewModel. The constructor only sets up lazy delegates for the sessions view
 * model, the navigation args, the view binding and the PlanSetupSharedViewModel, so none of them
 * exists until first read. onViewCreated copies the args into the view model and cancels any
 * pending job. Unless auto-start is set, it then wires the buttons, the LiveData observers and the
 * pager adapter to the view lifecycle. onStart subscribes to eight streams and adds each
 * subscription to one holder, which onViewCreated registered with the fragment lifecycle.
 * pendingPosition keeps a requested pager index until the adapter has items to scroll to.
 */
package com.dalnolix.geonosis.features.home.plan_setup;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.Plan;

import java.util.ArrayList;

import app.navigation.ActionDispatcher2;
import unnamed.ActionDispatcher4;
import unnamed.AlertDialogs;
import unnamed.CancellableJob;
import kotlin.jvm.internal.ClassReference;
import unnamed.ClickListenerWrapper;
import unnamed.CompositeDisposableHolder;
import unnamed.ContinuationSupport;
import unnamed.CoroutineHelpers;
import unnamed.DataHolder;
import unnamed.DeepLinkCallback;
import unnamed.DelayUtils;
import unnamed.Dispatchers2;
import unnamed.FragmentCallback;
import unnamed.FragmentEventHandler;
import app.fragments.support.FragmentLambda;
import unnamed.FragmentResults;
import unnamed.FragmentViewModelFactoryFunction;
import unnamed.HiltFragmentBase;
import unnamed.InsetValues;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyViewModel;
import unnamed.LifecycleHandle;
import unnamed.LifecycleOwnerHandle;
import androidx.recyclerview.widget.ListAdapter;
import unnamed.Lists;
import unnamed.LiveDataObserver;
import unnamed.LiveDataValue;
import unnamed.MultiLambda2;
import unnamed.MultiRoleHandler;
import unnamed.NavigationHandler;
import unnamed.ObservableSubscription;
import unnamed.ObservableValue;
import unnamed.PageChangeCallback;
import unnamed.PlanSelectSessionArgs;
import unnamed.PlanSelectSessionFragmentBinding;
import unnamed.PlanSessionsViewModel;
import unnamed.PlanSetupSharedViewModel;
import unnamed.PropertyMetadata;
import kotlin.jvm.internal.PropertyReference;
import unnamed.SessionListObserver;
import unnamed.SessionSkillsAdapter;
import unnamed.Single2;
import unnamed.StateFlowValue;
import unnamed.Subscription;
import unnamed.TaggedDispatcher4;
import unnamed.TaggedDispatcher6;
import unnamed.TaggedLambda;
import unnamed.TaskDispatcher3;
import unnamed.TimeDisplayHelper;
import unnamed.ViewAnimations;
import unnamed.ViewBindingFactory;
import unnamed.ViewContext;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;

public final class PlanSelectSessionFragment extends HiltFragmentBase {
    /**
     * getBinding always passes element 0 of this array to the binding delegate, so it must
     * describe the binding property.
     */
    public static final PropertyMetadata[] $$delegatedProperties = {new PropertyReference(PlanSelectSessionFragment.class, "binding",
            "getBinding()Lcom/dalnolix/geonosis/databinding/PlanSelectSessionFragmentBinding;")};
    /**
     * Holds every subscription made in onStart. onViewCreated registers it with the lifecycle, and
     * onViewCreated runs before onStart.
     */
    public final CompositeDisposableHolder disposables;
    /**
     * Not assigned in this class. The adapter built in onViewCreated receives whatever value it
     * holds at that moment.
     */
    public TimeDisplayHelper timeDisplayHelper;
    public AlertDialogs tracker;
    public NavigationHandler navigationHandler;
    public final ViewModelLazy viewModel$delegate;
    public final LazyViewModel argsViewModel$delegate;
    public final DeepLinkCallback bindingDelegate;
    public final ViewModelLazy sharedViewModel$delegate;
    /**
     * Pager index waiting to be applied, or null for none. scrollToPendingItem clears it only
     * after the adapter reports at least one item.
     */
    public Integer pendingPosition;

    public PlanSelectSessionFragment() {
        super(R.layout.plan_select_session_fragment, (byte) 20);
        final FragmentLambda gr = new FragmentLambda(this, (byte) 4);
        // LazyThreadSafetyMode.NONE means no synchronization, so this lazy must be read from one
        // thread. Both ListAdapter arguments and the factory function share it and resolve the
        // same object.
        final Lazy lazy = DelayUtils.lazy(LazyThreadSafetyMode.NONE, new TaggedLambda((byte) 14, gr));
        final ClassReference w = ContinuationSupport.of(PlanSessionsViewModel.class);
        final ListAdapter listAdapter = new ListAdapter(lazy, (byte) 8);
        final ListAdapter listAdapter2 = new ListAdapter(lazy, (byte) 9);
        final FragmentViewModelFactoryFunction p = new FragmentViewModelFactoryFunction(this, lazy, (byte) 1);
        // androidx ViewModelLazy creates the view model on the first getValue and returns the
        // cached instance after that.
        this.viewModel$delegate = new ViewModelLazy(w, listAdapter, p, listAdapter2);
        this.argsViewModel$delegate = new LazyViewModel(ContinuationSupport.of(PlanSelectSessionArgs.class), new FragmentLambda(this, (byte) 3));
        this.bindingDelegate = Lists.viewBinding(this, ViewBindingFactory.INSTANCE);
        final ClassReference w2 = ContinuationSupport.of(PlanSetupSharedViewModel.class);
        final FragmentLambda gr2 = new FragmentLambda(this, (byte) 0);
        final FragmentLambda p2 = new FragmentLambda(this, (byte) 1);
        final FragmentLambda p3 = new FragmentLambda(this, (byte) 2);
        // Shared plan-setup view model. It is built from its own FragmentLambda producers rather
        // than the lazy above, and onStart reads it only for sharedSource.
        this.sharedViewModel$delegate = new ViewModelLazy(w2, gr2, p3, p2);
        this.disposables = new CompositeDisposableHolder();
    }

    public final PlanSelectSessionArgs getArgs() {
        // Each call goes through the delegate and casts the result. onViewCreated calls it several
        // times.
        return (PlanSelectSessionArgs)this.argsViewModel$delegate.getValue();
    }

    public final PlanSelectSessionFragmentBinding getBinding() {
        // The delegate gets this fragment and the property metadata so it can resolve the binding
        // for the current view.
        final PropertyMetadata property = $$delegatedProperties[0];
        return (PlanSelectSessionFragmentBinding)this.bindingDelegate.getValue(this, property);
    }

    public final PlanSessionsViewModel getViewModel() {
        return (PlanSessionsViewModel)this.viewModel$delegate.getValue();
    }

    /**
     * Ignores the index while the view model holds a pending job. onViewCreated cancels and clears
     * that job, so selections go through until something sets the job again.
     */
    public final void onSessionSelected(final int n) {
        final PlanSessionsViewModel viewModel = this.getViewModel();
        if (viewModel.pendingSubscription != null) {
            return;
        }
        // reset runs before onNext, so anything reacting to sessionSubject sees the view model
        // after the reset.
        viewModel.reset();
        viewModel.sessionSubject.onNext(n);
    }

    /**
     * With no adapter or an empty adapter, it returns and keeps the index for a later call. For
     * example, pendingPosition 3 with 0 items stays 3. Once the adapter has 5 items, the pager
     * jumps to page 3 without animation and the field becomes null.
     */
    public final void scrollToPendingItem() {
        final Integer pendingPosition = this.pendingPosition;
        if (pendingPosition != null) {
            final RecyclerView.Adapter adapter = this.getBinding().selectSessionViewPager.getAdapter();
            if (((adapter != null) ? adapter.getItemCount() : 0) <= 0) {
                return;
            }
            // Cleared before setCurrentItem, so any call reached during the page change finds no
            // pending index and does not apply it twice.
            this.pendingPosition = null;
            this.getBinding().selectSessionViewPager.setCurrentItem(pendingPosition, false);
        }
    }

    /**
     * Shifts the top guideline and the tutorial overlay's top padding down by the top inset and
     * keeps the overlay's other paddings. The incoming ViewContext is returned unchanged.
     */
    @Override
    public final ViewContext onApplyWindowInsets(final View view, final ViewContext viewContext) {
        final InsetValues compat = viewContext.compat.getInsets(519);
        final Guideline topGuideline = this.getBinding().topGuideline;
        final int top = compat.top;
        topGuideline.setGuidelineBegin(top);
        final ConstraintLayout durationTutorialOverlayView = this.getBinding().durationTutorialOverlayView;
        durationTutorialOverlayView.setPadding(((View)durationTutorialOverlayView).getPaddingLeft(), top, ((View)durationTutorialOverlayView).getPaddingRight(), ((View)durationTutorialOverlayView).getPaddingBottom());
        return viewContext;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // sessionsSingle is the only stream wrapped in ObservableSubscription. The other seven use
        // Subscription, and all eight share Dispatchers2.defaultErrorHandler and go into
        // disposables.
        final Single2 sessionsSingle = (Single2) this.getViewModel().sessionsSingle.getValue();
        final FragmentEventHandler sessionsHandler = new FragmentEventHandler(this, (byte) 0);
        final ObservableSubscription onEvent = new ObservableSubscription(sessionsHandler, Dispatchers2.defaultErrorHandler, (byte) 1);
        sessionsSingle.subscribe(onEvent);
        CoroutineHelpers.addTo(onEvent, this.disposables);
        final StateFlowValue skillSource = (StateFlowValue) this.getViewModel().skillSource.getValue();
        final TaskDispatcher3 c = new TaskDispatcher3((byte) 4, this);
        final Subscription onEvent2 = new Subscription(c, Dispatchers2.defaultErrorHandler);
        skillSource.subscribe(onEvent2);
        CoroutineHelpers.addTo(onEvent2, this.disposables);
        final StateFlowValue sessionsSource = (StateFlowValue) this.getViewModel().sessionsSource.getValue();
        final ActionDispatcher4 ah = new ActionDispatcher4((byte) 0, this);
        final Subscription onEvent3 = new Subscription(ah, Dispatchers2.defaultErrorHandler);
        sessionsSource.subscribe(onEvent3);
        CoroutineHelpers.addTo(onEvent3, this.disposables);
        final StateFlowValue favoriteSource = (StateFlowValue) this.getViewModel().favoriteSource.getValue();
        final DataHolder di = new DataHolder((byte) 3, this);
        final Subscription onEvent4 = new Subscription(di, Dispatchers2.defaultErrorHandler);
        favoriteSource.subscribe(onEvent4);
        CoroutineHelpers.addTo(onEvent4, this.disposables);
        // Unlike the other streams, this one comes from the shared view model, so this read
        // creates that view model if it does not exist yet.
        final StateFlowValue sharedSource = (StateFlowValue) ((PlanSetupSharedViewModel) this.sharedViewModel$delegate.getValue()).sharedSource.getValue();
        final MultiRoleHandler mr = new MultiRoleHandler((byte) 29, this);
        final Subscription onEvent5 = new Subscription(mr, Dispatchers2.defaultErrorHandler);
        sharedSource.subscribe(onEvent5);
        CoroutineHelpers.addTo(onEvent5, this.disposables);
        final StateFlowValue completedSource = (StateFlowValue) this.getViewModel().completedSource.getValue();
        final TaggedDispatcher4 pj = new TaggedDispatcher4((byte) 3, this);
        final Subscription onEvent6 = new Subscription(pj, Dispatchers2.defaultErrorHandler);
        completedSource.subscribe(onEvent6);
        CoroutineHelpers.addTo(onEvent6, this.disposables);
        final StateFlowValue timeSource = (StateFlowValue) this.getViewModel().timeSource.getValue();
        final TaggedDispatcher6 u = new TaggedDispatcher6((byte) 6, this);
        final Subscription onEvent7 = new Subscription(u, Dispatchers2.defaultErrorHandler);
        timeSource.subscribe(onEvent7);
        CoroutineHelpers.addTo(onEvent7, this.disposables);
        final StateFlowValue selectionSource = (StateFlowValue) this.getViewModel().selectionSource.getValue();
        final ActionDispatcher2 ac = new ActionDispatcher2((byte) 5, this);
        final Subscription onEvent8 = new Subscription(ac, Dispatchers2.defaultErrorHandler);
        selectionSource.subscribe(onEvent8);
        CoroutineHelpers.addTo(onEvent8, this.disposables);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        final LifecycleHandle lifecycle = this.getLifecycle();
        // Registration happens here, before onStart adds the subscriptions to the same holder.
        this.disposables.register(lifecycle);
        // The result is discarded. The call only forces the lazy view model into existence before
        // its fields are written below.
        this.getViewModel();
        // The args are copied on every view creation, so the current navigation args replace any
        // values left from an earlier view.
        this.getViewModel().sessionId = this.getArgs().sessionId;
        this.getViewModel().shouldAutoStart = this.getArgs().shouldAutoStart;
        final PlanSessionsViewModel viewModel = this.getViewModel();
        final Plan plan = this.getArgs().plan;
        final ObservableValue planState = viewModel.planState;
        // Metadata of the view model's first delegated property. afterChange receives it together
        // with the old plan and the new plan.
        final PropertyMetadata property = PlanSessionsViewModel.$$delegatedProperties[0];
        // Store the new plan, then notify with the previous value
        final Parcelable previousPlan = (Parcelable) planState.value;
        planState.value = plan;
        planState.afterChange(property, previousPlan, plan);
        final PlanSessionsViewModel sessionsViewModel = this.getViewModel();
        // Cancelling and clearing the earlier job re-enables onSessionSelected, which does nothing
        // while this field is non-null.
        final CancellableJob pendingSubscription = sessionsViewModel.pendingSubscription;
        if (pendingSubscription != null) {
            pendingSubscription.cancel(null);
        }
        sessionsViewModel.pendingSubscription = null;
        // With auto-start set, the method stops here. The buttons, LiveData observers, pager
        // adapter, page callback and coach picker result listener are then never set up.
        if (this.getArgs().shouldAutoStart) {
            return;
        }
        // 0 is View.VISIBLE, so the close, favorite and alvoLor buttons become visible only on
        // this non-auto-start path.
        this.getBinding().closeButton.setVisibility(0);
        final ImageButton closeButton = this.getBinding().closeButton;
        ViewAnimations.setOnClickListenerWith(new FragmentCallback(this, (byte) 2), closeButton);
        this.getBinding().favoriteButton.setOnClickListener(new ClickListenerWrapper((byte) 14, this));
        this.getBinding().favoriteButton.setVisibility(0);
        final TextView alvoLorButton = this.getBinding().alvoLorButton;
        ViewAnimations.setOnClickListenerWith(new FragmentCallback(this, (byte) 3), alvoLorButton);
        this.getBinding().alvoLorButton.setVisibility(0);
        final LiveDataValue loadingState = (LiveDataValue) this.getViewModel().loadingState.getValue();
        final LifecycleOwnerHandle viewLifecycleOwner = this.getViewLifecycleOwner();
        final FragmentCallback k = new FragmentCallback(this, (byte) 4);
        // Every LiveData in this method is observed with the view lifecycle owner, so the
        // observers are removed when the view is destroyed rather than the fragment.
        loadingState.observe(viewLifecycleOwner, new LiveDataObserver(k, (byte) 3));
        final LiveDataValue titleState = (LiveDataValue) this.getViewModel().titleState.getValue();
        final LifecycleOwnerHandle viewLifecycleOwner2 = this.getViewLifecycleOwner();
        final FragmentCallback k2 = new FragmentCallback(this, (byte) 5);
        titleState.observe(viewLifecycleOwner2, new LiveDataObserver(k2, (byte) 3));
        final LiveDataValue durationState = (LiveDataValue) this.getViewModel().durationState.getValue();
        final LifecycleOwnerHandle viewLifecycleOwner3 = this.getViewLifecycleOwner();
        final FragmentCallback k3 = new FragmentCallback(this, (byte) 6);
        durationState.observe(viewLifecycleOwner3, new LiveDataObserver(k3, (byte) 3));
        final LiveDataValue favoriteState = (LiveDataValue) this.getViewModel().favoriteState.getValue();
        final LifecycleOwnerHandle viewLifecycleOwner4 = this.getViewLifecycleOwner();
        final FragmentCallback k4 = new FragmentCallback(this, (byte) 7);
        favoriteState.observe(viewLifecycleOwner4, new LiveDataObserver(k4, (byte) 3));
        // ViewPager2 hosts its pages in an internal RecyclerView as its first child. The
        // instanceof check leaves overscroll untouched if that child is anything else.
        final View child = this.getBinding().selectSessionViewPager.getChildAt(0);
        RecyclerView overScrollMode;
        if (child instanceof RecyclerView) {
            overScrollMode = (RecyclerView)child;
        }
        else {
            overScrollMode = null;
        }
        if (overScrollMode != null) {
            // 2 is View.OVER_SCROLL_NEVER, which turns off the overscroll effect on the page list.
            overScrollMode.setOverScrollMode(2);
        }
        final ViewPager2 selectSessionViewPager = this.getBinding().selectSessionViewPager;
        final Context requireContext = this.requireContext();
        requireContext.getClass();
        // requireContext throws if the fragment is not attached. This one adapter instance goes to
        // the pager and to both SessionListObserver instances below.
        final SessionSkillsAdapter c = new SessionSkillsAdapter(requireContext, this.getViewModel(), this.timeDisplayHelper, this);
        selectSessionViewPager.setAdapter(c);
        final LiveDataValue sessions = this.getViewModel().getSessions();
        final LifecycleOwnerHandle viewLifecycleOwner5 = this.getViewLifecycleOwner();
        final SessionListObserver ah = new SessionListObserver(c, this);
        // The observer is created after the adapter so it can be given the same instance that the
        // pager shows.
        sessions.observe(viewLifecycleOwner5, new LiveDataObserver(ah, (byte) 3));
        // Added straight to the pager's list of page change callbacks
        final PageChangeCallback pageChangeCallback = new PageChangeCallback(this);
        ((ArrayList) selectSessionViewPager.c.b).add(pageChangeCallback);
        final ConstraintLayout durationTutorialOverlayView = this.getBinding().durationTutorialOverlayView;
        ViewAnimations.setOnClickListenerWith(new FragmentCallback(this, (byte) 0), durationTutorialOverlayView);
        final LiveDataValue updateUiState = (LiveDataValue) this.getViewModel().updateUiState.getValue();
        final LifecycleOwnerHandle viewLifecycleOwner6 = this.getViewLifecycleOwner();
        final SessionListObserver ah2 = new SessionListObserver(this, c);
        // Takes the same fragment and adapter as the sessions observer but in reversed argument
        // order.
        updateUiState.observe(viewLifecycleOwner6, new LiveDataObserver(ah2, (byte) 3));
        final LiveDataValue tutorialOverlayState = (LiveDataValue) this.getViewModel().tutorialOverlayState.getValue();
        final LifecycleOwnerHandle viewLifecycleOwner7 = this.getViewLifecycleOwner();
        final FragmentCallback k5 = new FragmentCallback(this, (byte) 1);
        tutorialOverlayState.observe(viewLifecycleOwner7, new LiveDataObserver(k5, (byte) 3));
        // Results arrive only under this exact key string, so the fragment that sends the coach
        // picker result must use the same key.
        FragmentResults.setFragmentResultListener(this, "COACH_PICKER_RESULT_KEY", new MultiLambda2((byte) 5, this));
    }
}
