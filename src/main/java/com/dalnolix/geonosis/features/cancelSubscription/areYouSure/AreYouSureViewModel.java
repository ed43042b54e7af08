/*
 * Sets up a view model with a Compose MutableState holding an AreYouSureUiState, a shared flow for
 * one-way events, and three event types that carry no data. The constructor checks both arguments,
 * keeps the tracker and seeds the state with AreYouSureUiState(0). It also wraps the same
 * eventChannel instance in the read-only events flow for collectors.
 */
package com.dalnolix.geonosis.features.cancelSubscription.areYouSure;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableSharedFlow;
import flow.SharedFlowFactory;
import flow.ReadOnlySharedFlow;

import trial.TrialExtensionHelper;

import app.analytics4.AnalyticsEventLogger;

import jvm.Checks;

import snapshot.States;

import androidx.compose.runtime.MutableState;

public final class AreYouSureViewModel extends ViewModel {
    public final AnalyticsEventLogger eventTracker;
    public final MutableState uiState;
    public final MutableSharedFlow eventChannel;
    public final ReadOnlySharedFlow events;

    public AreYouSureViewModel(AnalyticsEventLogger eventTracker, TrialExtensionHelper trialExtensionHelper) {
        Checks.checkParameter("eventTracker", eventTracker);
        Checks.checkParameter("trialExtensionHelper", trialExtensionHelper);
        this.eventTracker = eventTracker;
        this.uiState = States.mutableStateOf(new AreYouSureUiState(0));
        this.eventChannel = SharedFlowFactory.create(0, 0, null, 7);
        this.events = new ReadOnlySharedFlow<>(eventChannel);
    }

    /**
     * Each subclass carries no data and offers a shared INSTANCE, so collectors can branch on the
     * type alone.
     */
    public abstract static class AreYouSureEvent {
        public static final class Back extends AreYouSureEvent {
            public final static Back INSTANCE = new Back();
        }

        public static final class Confirm extends AreYouSureEvent {
            public final static Confirm INSTANCE = new Confirm();
        }

        public static final class Dismiss extends AreYouSureEvent {
            public final static Dismiss INSTANCE = new Dismiss();
        }
    }
}
