/*
 * Shows the raffle step of cancellation as Compose content in compose_fragment. Its view model, of
 * type PaywallEventSource, is built lazily from producers set up in the constructor and first read
 * in onStart, which tracks an analytics event on every start. onViewCreated launches a collector
 * in the view lifecycle scope and then sets the Compose content read through the binding delegate.
 */
package com.dalnolix.geonosis.features.cancelSubscription.raffle;

import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.dalnolix.geonosis.R;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsTracker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ClassReference;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.reflect.KProperty;
import unnamed.ComposeFragmentBinding;
import unnamed.CoroutineLauncher;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import unnamed.FragmentViewModelFactoryFunction;
import unnamed.HiltFragmentBase;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LifecycleScopes;
import unnamed.PaywallEventSource;
import unnamed.RaffleBindingFactory;
import unnamed.RaffleCollector;
import unnamed.RaffleContent;
import unnamed.RaffleFragmentFunction;
import unnamed.RaffleStoreProducer;
import androidx.lifecycle.ViewModelLazy;

public final class RaffleFragment extends HiltFragmentBase {
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(RaffleFragment.class, "binding", "getBinding()Lcom/dalnolix/geonosis/databinding/ComposeFragmentBinding;")};
    /**
     * Returns a cached PaywallEventSource after the first getValue; the store and extras producers
     * share one lazy owner.
     */
    public final ViewModelLazy viewModel$delegate;
    public final FragmentViewBindingDelegate binding$delegate;

    public RaffleFragment() {
        super(R.layout.compose_fragment, (byte) 23);
        RaffleFragmentFunction fragmentProducer = new RaffleFragmentFunction((byte) 20, this);
        RaffleFragmentFunction ownerProducer = new RaffleFragmentFunction((byte) 21, fragmentProducer);
        // LazyThreadSafetyMode.NONE means no locking, so the owner must be read from a single
        // thread.
        Lazy lazy$iv = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(PaywallEventSource.class);
        RaffleStoreProducer storeProducer = new RaffleStoreProducer(lazy$iv, (byte) 16);
        RaffleStoreProducer extrasProducer = new RaffleStoreProducer(lazy$iv, (byte) 17);
        // The factory producer gets both the fragment and the lazy owner, and ViewModelLazy uses
        // the factory it yields to build the view model.
        FragmentViewModelFactoryFunction factoryProducer = new FragmentViewModelFactoryFunction(this, lazy$iv, (byte) 5);
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.binding$delegate = FragmentViewBindingKt.viewBinding(this, RaffleBindingFactory.INSTANCE);
    }

    @Override
    public final void onStart() {
        super.onStart();
        AnalyticsTracker analytics = ((PaywallEventSource) this.viewModel$delegate.getValue()).analytics;
        // Tracked on each onStart, so every return to the screen sends the event again.
        AnalyticsTracker.track(analytics, new AnalyticsEvent(analytics, (byte) 20));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Collection is scoped to the view's lifecycle owner, so it follows the view rather than
        // the fragment.
        LifecycleOwner lifecycleOwner$iv = getViewLifecycleOwner();
        // Launches the event collector in the view's lifecycle scope.
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(lifecycleOwner$iv), null, null, new RaffleCollector(this, null, (byte) 1), 3);
        // The binding is read through property reference index 0.
        ComposeView composeContent = ((ComposeFragmentBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0])).composeContent;
        composeContent.setContent(new ComposableLambda(1090359917, true, new RaffleContent(this, (byte) 0)));
    }
}
