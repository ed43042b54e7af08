/*
 * Shows the cancellation-reason screen as Compose content inside compose_fragment, backed by a
 * lazily created CancellationReasonViewModel. onStart tracks one analytics event each time the
 * fragment starts. onViewCreated first starts an event collector in the view lifecycle scope and
 * then sets the Compose content read through the binding delegate.
 */
package com.dalnolix.geonosis.features.cancelSubscription.cancellationReason;

import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.dalnolix.geonosis.R;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsTracker;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.CancellationReasonBindingFactory;
import unnamed.CancellationReasonCollector;
import unnamed.CancellationReasonContent;
import com.dalnolix.geonosis.features.cancelSubscription.cancellationReason.CancellationReasonViewModel;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ClassReference;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.reflect.KProperty;
import unnamed.ComposeFragmentBinding;
import unnamed.CoroutineLauncher;
import unnamed.FactoryProducer;
import unnamed.FragmentFunction;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import unnamed.HiltFragmentBase;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LifecycleScopes;
import unnamed.StoreProducer;
import androidx.lifecycle.ViewModelLazy;

public final class CancellationReasonFragment extends HiltFragmentBase {
    /**
     * Holds the binding property reference; index 0 is passed to binding$delegate.getValue.
     */
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(CancellationReasonFragment.class, "binding", "getBinding()Lcom/dalnolix/geonosis/databinding/ComposeFragmentBinding;")};
    public final ViewModelLazy viewModel$delegate;
    public final FragmentViewBindingDelegate binding$delegate;

    public CancellationReasonFragment() {
        super(R.layout.compose_fragment, (byte) 3);
        FragmentFunction fragmentProducer = new FragmentFunction((byte) 6, this);
        FragmentFunction ownerProducer = new FragmentFunction((byte) 7, fragmentProducer);
        // NONE skips locking, so the owner lazy must only be read on the main thread where
        // fragments run.
        Lazy lazy$iv = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(CancellationReasonViewModel.class);
        // Store, extras and factory producers share one lazy, so the view model owner is resolved
        // once.
        StoreProducer storeProducer = new StoreProducer(lazy$iv, (byte) 8);
        StoreProducer extrasProducer = new StoreProducer(lazy$iv, (byte) 9);
        FactoryProducer factoryProducer = new FactoryProducer(this, lazy$iv, (byte) 4);
        // The view model is created on the first getValue, which happens in onStart, and reused
        // after that.
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.binding$delegate = FragmentViewBindingKt.viewBinding(this, CancellationReasonBindingFactory.INSTANCE);
    }

    @Override
    public final void onStart() {
        super.onStart();
        AnalyticsTracker analytics = ((CancellationReasonViewModel) this.viewModel$delegate.getValue()).analytics;
        // onStart runs on every start, so returning to this screen tracks the event again.
        AnalyticsTracker.track(analytics, new AnalyticsEvent(analytics, (byte) 29));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view lifecycle owner is used rather than the fragment's, so the collector's scope
        // follows the view and not the fragment instance.
        LifecycleOwner lifecycleOwner$iv = getViewLifecycleOwner();
        // Launches the event collector in the view's lifecycle scope.
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(lifecycleOwner$iv), null, null, new CancellationReasonCollector(this, null, (byte) 1), 3);
        ComposeView composeContent = ((ComposeFragmentBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0])).composeContent;
        composeContent.setContent(new ComposableLambda(304874256, true, new CancellationReasonContent(this, (byte) 0)));
    }
}
