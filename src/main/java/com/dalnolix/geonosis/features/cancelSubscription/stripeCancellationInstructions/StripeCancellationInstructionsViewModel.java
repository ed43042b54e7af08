/*
 * Backs a screen whose state lives in a MutableStateFlow exposed read-only as uiState. One-way
 * events go through a shared flow, and a nullable manageSubscriptionUrl state flow starts as null.
 * The constructor checks purchaseManager, stores both collaborators and builds the flows. It then
 * launches StripeCancellationLoader in the view model's scope and passes it this, so loading
 * begins as soon as the object exists. Events either carry a URL string or, for Dismiss, nothing.
 */
package com.dalnolix.geonosis.features.cancelSubscription.stripeCancellationInstructions;

import support.ViewModelUtils;

import coroutines.CoroutineBuilders;

import androidx.lifecycle.ViewModel;

import extensions.FlowExtensions;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import flow.SharedFlowFactory;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadOnlySharedFlow;

import jvm.Checks;

import app.purchases.PurchaseManager;

import stateflows.StateFlows;

import stripe.CancellationRepository;
import stripe.StripeCancellationLoader;
import stripe.StripeCancellationUiState;

public final class StripeCancellationInstructionsViewModel extends ViewModel {
    public final CancellationRepository cancellationRepository;
    public final PurchaseManager purchaseManager;
    public final MutableStateFlow mutableUiState;
    public final StateFlow uiState;
    public final MutableSharedFlow eventChannel;
    public final ReadOnlySharedFlow events;
    public final MutableStateFlow manageSubscriptionUrl;

    public StripeCancellationInstructionsViewModel(CancellationRepository cancellationRepository, PurchaseManager purchaseManager) {
        Checks.checkParameter("purchaseManager", purchaseManager);
        this.cancellationRepository = cancellationRepository;
        this.purchaseManager = purchaseManager;
        this.mutableUiState = StateFlows.mutableStateFlow(new StripeCancellationUiState(0));
        this.uiState = FlowExtensions.asReadOnly(mutableUiState);
        this.eventChannel = SharedFlowFactory.create(0, 0, null, 7);
        this.events = new ReadOnlySharedFlow<>(eventChannel);
        this.manageSubscriptionUrl = StateFlows.mutableStateFlow(null);
        // Launched last because the loader is given this and may read any of the fields set above;
        // launching earlier could let it see them before they are assigned.
        CoroutineBuilders.launch(ViewModelUtils.scope(this), null, 0, new StripeCancellationLoader(this, null), 3);
    }

    public abstract static class StripeCancellationEvent {
        public static final class NavigateToManageSubscription extends StripeCancellationEvent {
            public final String url;

            /**
             * The url is passed to Checks.checkParameter here, and hashCode then calls
             * url.hashCode() without a null test of its own.
             */
            public NavigateToManageSubscription(String str) {
                Checks.checkParameter("url", str);
                this.url = str;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NavigateToManageSubscription)) {
                    return false;
                }
                // Two events are equal when their URLs compare equal through Checks.areEqual,
                // which matches hashCode hashing the same string.
                return Checks.areEqual(url, ((NavigateToManageSubscription) obj).url);
            }

            @Override
            public final int hashCode() {
                return url.hashCode();
            }

            @Override
            public final String toString() {
                return androidx.appcompat.widget.d_2.e(android.support.v4.media.b_2.e("NavigateToManageSubscription(url="),
                        url, ')');
            }
        }

        /**
         * Carries no URL; a shared INSTANCE serves for dismissal.
         */
        public static final class Dismiss extends StripeCancellationEvent {
            public final static Dismiss INSTANCE = new Dismiss();
        }
    }
}
