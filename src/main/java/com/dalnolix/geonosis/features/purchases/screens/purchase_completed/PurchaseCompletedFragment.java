/*
 * Shows the post-purchase screen and wires its continue button. onCreate records a
 * "PostTrialScreenSeen" event only on a fresh creation. A non-null savedInstanceState skips it, so
 * a recreated fragment does not log the event again. onViewCreated binds the continue button's
 * click handler. onStart resets isStarted each time the fragment starts.
 */
package com.dalnolix.geonosis.features.purchases.screens.purchase_completed;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.Event;
import com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetManager;

import org.json.JSONObject;

import unnamed.AnalyticsTracker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import unnamed.DelegateFactory;
import unnamed.DispatchLambda2;
import unnamed.ExperimentVariantProvider;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import unnamed.HiltFragmentBase;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import unnamed.PurchaseCompletedBinder;
import unnamed.PurchaseCompletedBinding;
import unnamed.PurchaseCompletedViewModel;
import unnamed.RuntimeChecks;
import unnamed.ViewAnimations;
import unnamed.ViewModelDelegate;

public final class PurchaseCompletedFragment extends HiltFragmentBase {
    /**
     * Holds the property reference that binding.getValue needs to resolve
     * PurchaseCompletedBinding.
     */
    public static final KProperty[] properties = { new PropertyReference1Impl(PurchaseCompletedFragment.class, "binding", "getBinding()Lcom/dalnolix/geonosis/databinding/PurchaseCompletedFragmentBinding;") };
    public RecommendationWidgetManager dailyMeditationWidget;
    public ExperimentVariantProvider userSession;
    public AnalyticsTracker eventTracker;
    /**
     * Resolves the PurchaseCompletedViewModel lazily through a delegate built from this fragment.
     */
    public final ViewModelDelegate viewModel = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(PurchaseCompletedViewModel.class), new DelegateFactory((byte) 19, this));
    public boolean isStarted;

    public final FragmentViewBindingDelegate binding = FragmentViewBindingKt.viewBinding(this, PurchaseCompletedBinder.INSTANCE);

    public PurchaseCompletedFragment() {
        super(R.layout.purchase_completed_fragment, (byte) 22);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A restored fragment returns here, so the event is logged once per fresh creation.
        if (savedInstanceState != null) {
            return;
        }

        // eventTracker must be assigned before onCreate on a fresh creation, or throwUninitialized
        // throws.
        AnalyticsTracker analyticsTracker = this.eventTracker;
        if (analyticsTracker == null) {
            RuntimeChecks.throwUninitialized("eventTracker");
            throw null;
        }

        // The event is sent with an empty JSON object as its extras.
        JSONObject extras = new JSONObject();
        analyticsTracker.track(new Event("PostTrialScreenSeen", AnalyticsTracker.serialize(extras)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Cleared on every start.
        this.isStarted = false;
    }

    @Override
    public final void onViewCreated(View view, Bundle args) {
        super.onViewCreated(view, args);

        PurchaseCompletedBinding viewBinding = (PurchaseCompletedBinding) this.binding.getValue(this, properties[0]);
        Button button = viewBinding.continueButton;
        DispatchLambda2 dispatchLambda2 = new DispatchLambda2((byte) 15, this);
        // The click listener is attached through ViewAnimations with a DispatchLambda2 bound to
        // this fragment.
        ViewAnimations.setOnClickListenerWith(dispatchLambda2, button);
    }
}
