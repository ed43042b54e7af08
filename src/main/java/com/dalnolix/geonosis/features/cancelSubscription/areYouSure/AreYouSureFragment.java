/*
 * Shows a confirmation step of the cancellation flow as Compose content inside compose_fragment.
 * onViewCreated reads the reason held by SelectedReasonViewModel and writes a matching ReasonState
 * into AreYouSureViewModel: NOT_READY_TO_COMMIT maps to EmptyMarker.UNKNOWN, every other reason to
 * EmptyMarker.EMPTY. onStart reads that state back to choose which analytics event to track,
 * relying on the fragment lifecycle to run onViewCreated first. A collector runs in the view
 * lifecycle scope while the Compose content draws the screen.
 */
package com.dalnolix.geonosis.features.cancelSubscription.areYouSure;

import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.cancelSubscription.cancellationReason.CancellationReason;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsTracker;
import unnamed.AreYouSureBindingFactory;
import unnamed.AreYouSureCollector;
import unnamed.AreYouSureContent;
import unnamed.AreYouSureViewModel;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ClassReference;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.reflect.KProperty;
import unnamed.ComposeFragmentBinding;
import unnamed.CoroutineLauncher;
import unnamed.EmptyMarker;
import unnamed.FactoryProducer;
import unnamed.FragmentFunction;
import com.dalnolix.geonosis.features.purchases.screens.carousel_purchase.FragmentProvider;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import unnamed.HiltFragmentBase;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LifecycleScopes;
import unnamed.Preconditions;
import unnamed.ReasonKind;
import unnamed.ReasonState;
import unnamed.SelectedReasonViewModel;
import unnamed.StoreProducer;
import unnamed.ViewModelDelegate;
import androidx.lifecycle.ViewModelLazy;

public final class AreYouSureFragment extends HiltFragmentBase {
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(AreYouSureFragment.class, "binding", "getBinding()Lcom/dalnolix/geonosis/databinding/ComposeFragmentBinding;")};
    public final ViewModelLazy viewModel$delegate;
    /**
     * Resolves SelectedReasonViewModel through its own provider, separate from viewModel$delegate;
     * its reason field decides the ReasonState set in onViewCreated.
     */
    public final ViewModelDelegate reasonViewModel$delegate;
    public final FragmentViewBindingDelegate binding$delegate;

    public AreYouSureFragment() {
        super(R.layout.compose_fragment, (byte) 1);
        FragmentProvider fragmentProvider = new FragmentProvider(this, (byte) 1);
        FragmentFunction ownerProducer = new FragmentFunction((byte) 3, fragmentProvider);
        Lazy lazy$iv = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(AreYouSureViewModel.class);
        StoreProducer storeProducer = new StoreProducer(lazy$iv, (byte) 4);
        StoreProducer extrasProducer = new StoreProducer(lazy$iv, (byte) 5);
        FactoryProducer factoryProducer = new FactoryProducer(this, lazy$iv, (byte) 2);
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.binding$delegate = FragmentViewBindingKt.viewBinding(this, AreYouSureBindingFactory.INSTANCE);
        this.reasonViewModel$delegate = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(SelectedReasonViewModel.class), new FragmentProvider(this, (byte) 0));
    }

    @Override
    public final void onStart() {
        super.onStart();
        AreYouSureViewModel viewModel = (AreYouSureViewModel) this.viewModel$delegate.getValue();
        AnalyticsTracker analytics = viewModel.analytics;
        ReasonKind kind = ((ReasonState) viewModel.reasonState.getValue()).kind;
        // EMPTY comes from any reason other than NOT_READY_TO_COMMIT; for example TECHNICAL_ISSUES
        // leads here and tracks the event tagged 19.
        if (kind.equals(EmptyMarker.EMPTY)) {
            AnalyticsTracker.track(analytics, new AnalyticsEvent(analytics, (byte) 19));
        } else if (kind.equals(EmptyMarker.UNKNOWN)) {
            AnalyticsTracker.track(analytics, new AnalyticsEvent(analytics, (byte) 28));
        } else {
            // Any other kind is treated as impossible, since onViewCreated only writes EMPTY or
            // UNKNOWN.
            Preconditions.unreachable();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AreYouSureViewModel viewModel = (AreYouSureViewModel) this.viewModel$delegate.getValue();
        CancellationReason reason = ((SelectedReasonViewModel) this.reasonViewModel$delegate.getValue()).reason;
        ReasonState reasonState;
        // Switching on the enum throws NullPointerException if reason is null.
        switch (reason) {
            case NOT_READY_TO_COMMIT:
                reasonState = new ReasonState(EmptyMarker.UNKNOWN);
                break;
            // TECHNICAL_ISSUES, DONT_USE_ANYMORE, OUT_OF_PRICE_RANGE and OTHER all take this
            // branch.
            default:
                reasonState = new ReasonState(EmptyMarker.EMPTY);
                break;
        }
        // Stored in the view model so onStart can read the mapped kind back.
        viewModel.reasonState.setValue(reasonState);
        LifecycleOwner lifecycleOwner$iv = getViewLifecycleOwner();
        // Launches the event collector in the view's lifecycle scope.
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(lifecycleOwner$iv), null, null, new AreYouSureCollector(this, null, (byte) 1), 3);
        // The Compose view comes from the same binding delegate, using property reference index 0.
        ComposeView composeContent = ((ComposeFragmentBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0])).composeContent;
        composeContent.setContent(new ComposableLambda(1246681733, true, new AreYouSureContent(this, (byte) 0)));
    }
}
