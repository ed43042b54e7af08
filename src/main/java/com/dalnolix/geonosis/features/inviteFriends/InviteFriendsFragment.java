/*
 * Runs the invite-friends screen. The constructor sets up lazily created view models, and
 * onViewCreated copies the navigation source into SourceViewModel. It also sets up the toolbar and
 * action button and logs a screen event for that source. onStart subscribes to the view model's
 * state and event streams on the main dispatcher. It adds both subscriptions to the disposables
 * holder, which onViewCreated registered with the fragment lifecycle. The source must be copied
 * before the event dispatch, because a null source throws.
 */
package com.dalnolix.geonosis.features.inviteFriends;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.SharingSources;

import unnamed.AnalyticsTracker;
import unnamed.BindingFactory;
import kotlin.jvm.internal.Reflection;
import unnamed.CloseAction;
import kotlin.reflect.KProperty;
import unnamed.CompositeDisposableHolder;
import unnamed.DefaultViewModelFactorySupplier;
import unnamed.Dispatcher;
import unnamed.Dispatchers2;
import unnamed.DispatchingFunction;
import unnamed.DisposableExtensions;
import unnamed.EventStream;
import unnamed.FragmentLifecycle;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import unnamed.HiltFragmentBase;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import unnamed.InviteFriendsArgs;
import unnamed.InviteFriendsFragmentBinding;
import kotlin.Lazy;
import unnamed.LazyProducer;
import unnamed.LazyViewModel;
import unnamed.MainActivityIntents;
import unnamed.MultiTypeHandler2;
import unnamed.MultiTypeHandler3;
import unnamed.NavigationClickListener;
import com.dalnolix.geonosis.features.recommended_plan.OwnerProducer;
import unnamed.SourceEventAction;
import unnamed.SourceViewModel;
import unnamed.StoreProducer;
import unnamed.Subscription;
import unnamed.ViewAnimations;
import unnamed.bo7;
import unnamed.fz;
import kotlin.LazyThreadSafetyMode;
import unnamed.zoa;
import kotlin.jvm.internal.Intrinsics;

public final class InviteFriendsFragment extends HiltFragmentBase {
    public final FragmentViewBindingDelegate binding = FragmentViewBindingKt.viewBinding(this, BindingFactory.INSTANCE);
    public final CompositeDisposableHolder disposables;
    public final zoa sourceViewModel;
    /**
     * Holds the property descriptor of binding, which getBinding passes to the delegate's
     * getValue.
     */
    public static final KProperty[] propertyDelegates = {new bo7(InviteFriendsFragment.class, "binding", "getBinding()Lcom/dalnolix/geonosis/databinding/InviteFriendsFragmentBinding;")};
    /**
     * Resolves the navigation arguments, InviteFriendsArgs, whose source field onViewCreated
     * reads.
     */
    public final LazyViewModel viewModel = new LazyViewModel(Reflection.getOrCreateKotlinClass(InviteFriendsArgs.class), new OwnerProducer(this, (byte) 0));

    public InviteFriendsFragment() {
        super(R.layout.invite_friends_fragment, (byte) 15);
        StoreProducer storeProducer = new StoreProducer((byte) 1, new OwnerProducer(this, (byte) 1));
        final Lazy ownerLazy = fz.x(LazyThreadSafetyMode.NONE, storeProducer);
        // The view model and its three producers all draw on the same ownerLazy, so they share one
        // owner. Nothing is created until getSourceViewModel is first called.
        this.sourceViewModel = new zoa(Reflection.getOrCreateKotlinClass(SourceViewModel.class), new LazyProducer(ownerLazy, (byte) 12), new DefaultViewModelFactorySupplier(this, ownerLazy, (byte) 24), new LazyProducer(ownerLazy, (byte) 13));
        this.disposables = new CompositeDisposableHolder();
    }

    public final InviteFriendsFragmentBinding getBinding() {
        return (InviteFriendsFragmentBinding) this.binding.getValue(this, propertyDelegates[0]);
    }

    public final SourceViewModel getSourceViewModel() {
        return (SourceViewModel) this.sourceViewModel.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CompositeDisposableHolder compositeDisposableHolder = this.disposables;
        FragmentLifecycle lifecycle = getLifecycle();
        // Registers the holder with the lifecycle before onStart adds subscriptions, because
        // onViewCreated always runs before onStart.
        compositeDisposableHolder.register(lifecycle);
        // Must come before the dispatch below, which throws an uninitialized-property error if
        // source is still null.
        getSourceViewModel().source = ((InviteFriendsArgs) this.viewModel.getValue()).source;
        getBinding().toolbarBinding.title.setText(getString(R.string.invite_friends));
        // Reads the toolbar color from the backgroundColorSecondary theme attribute, so it follows
        // the current theme.
        getBinding().toolbarBinding.rootView.setBackgroundColor(MainActivityIntents.getThemeColor(requireContext(), R.attr.backgroundColorSecondary));
        Toolbar root = getBinding().toolbarBinding.rootView;
        int close_icon = R.drawable.close_icon;
        CloseAction closeAction = new CloseAction((byte) 27, this);
        root.setNavigationIcon(requireContext().getDrawable(close_icon));
        // The close icon's click is routed through NavigationClickListener into CloseAction.
        root.setNavigationOnClickListener(new NavigationClickListener((byte) 6, closeAction));
        Button button = getBinding().actionButton;
        ViewAnimations.setOnClickListenerWith(new DispatchingFunction((byte) 13, this), button);
        SourceViewModel sourceViewModel = getSourceViewModel();
        AnalyticsTracker eventTracker = sourceViewModel.eventTracker;
        SharingSources source = sourceViewModel.source;
        if (source == null) {
            Intrinsics.throwUninitializedPropertyAccessException("source");
            throw null;
        }
        AnalyticsTracker.dispatch(eventTracker, new SourceEventAction(eventTracker, source, (byte) 11));
    }

    @Override 
    public final void onStart() {
        super.onStart();
        // Each call to onStart adds two new subscriptions to the same holder.
        EventStream stateStream = (EventStream) getSourceViewModel().stateObservable.getValue();
        MultiTypeHandler3 stateHandler = new MultiTypeHandler3((byte) 22, this);
        Dispatcher dispatcher = Dispatchers2.MAIN;
        // Handlers run on Dispatchers2.MAIN, so they can touch views.
        Subscription stateSubscription = new Subscription(stateHandler, dispatcher);
        stateStream.subscribe(stateSubscription);
        DisposableExtensions.addTo(stateSubscription, this.disposables);
        EventStream eventStream = (EventStream) getSourceViewModel().eventObservable.getValue();
        Subscription eventSubscription = new Subscription(new MultiTypeHandler2((byte) 23, this), dispatcher);
        eventStream.subscribe(eventSubscription);
        DisposableExtensions.addTo(eventSubscription, this.disposables);
    }
}
