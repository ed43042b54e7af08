/*
 * Sets up a view model with a Compose MutableState seeded with CancellationReasonUiState(0), and a
 * shared flow of events that is also exposed through the read-only events wrapper. There is one
 * event type, which carries the chosen CancellationReason. Only that event class has logic: it
 * compares, hashes and prints by its reason.
 */
package com.dalnolix.geonosis.features.cancelSubscription.cancellationReason;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableSharedFlow;
import flow.SharedFlowFactory;
import flow.ReadOnlySharedFlow;

import app.analytics4.AnalyticsEventLogger;

import jvm.Checks;

import reasons.CancellationReasonUiState;

import snapshot.States;

import androidx.compose.runtime.MutableState;

public final class CancellationReasonViewModel extends ViewModel {
    public final AnalyticsEventLogger eventTracker;
    public final MutableState uiState;
    public final MutableSharedFlow eventChannel;
    public final ReadOnlySharedFlow events;

    public CancellationReasonViewModel(AnalyticsEventLogger eventTracker) {
        Checks.checkParameter("eventTracker", eventTracker);
        this.eventTracker = eventTracker;
        this.uiState = States.mutableStateOf(new CancellationReasonUiState(0));
        this.eventChannel = SharedFlowFactory.create(0, 0, null, 7);
        this.events = new ReadOnlySharedFlow<>(eventChannel);
    }

    /**
     * Base type for events sent through eventChannel; NavigateToAreYouSure is its one subtype
     * here.
     */
    public abstract static class CancellationReasonEvent {
        public static final class NavigateToAreYouSure extends CancellationReasonEvent {
            public final CancellationReason reason;

            /**
             * The reason is passed to Checks.checkParameter here, and hashCode and toString then
             * use it without a null test of their own.
             */
            public NavigateToAreYouSure(CancellationReason cancellationReason) {
                Checks.checkParameter("reason", cancellationReason);
                this.reason = cancellationReason;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Compares reasons with ==, so two events are equal only when they hold the same
                // reason instance.
                return (obj instanceof NavigateToAreYouSure) && reason == ((NavigateToAreYouSure) obj).reason;
            }

            @Override
            public final int hashCode() {
                // Consistent with equals: events that hold the same reason instance get the same
                // hash.
                return reason.hashCode();
            }

            @Override
            public final String toString() {
                StringBuilder builder = android.support.v4.media.b_2.e("NavigateToAreYouSure(reason=");
                builder.append(reason);
                builder.append(')');
                return builder.toString();
            }
        }
    }
}
