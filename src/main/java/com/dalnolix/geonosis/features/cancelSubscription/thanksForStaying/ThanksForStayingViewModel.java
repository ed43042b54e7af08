/*
 * Keeps an analytics logger and a shared flow of events wrapped read-only in events, with Finish
 * as the single event type and no data attached; the constructor checks the tracker and nothing
 * here emits.
 */
package com.dalnolix.geonosis.features.cancelSubscription.thanksForStaying;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableSharedFlow;
import flow.SharedFlowFactory;
import flow.ReadOnlySharedFlow;

import app.analytics4.AnalyticsEventLogger;

import jvm.Checks;

public final class ThanksForStayingViewModel extends ViewModel {
    public final AnalyticsEventLogger eventTracker;
    public final MutableSharedFlow eventChannel;
    public final ReadOnlySharedFlow events;

    public ThanksForStayingViewModel(AnalyticsEventLogger eventTracker) {
        Checks.checkParameter("eventTracker", eventTracker);
        this.eventTracker = eventTracker;
        this.eventChannel = SharedFlowFactory.create(0, 0, null, 7);
        this.events = new ReadOnlySharedFlow<>(eventChannel);
    }

    public abstract static class ThanksForStayingEvent {
        /**
         * Payload-free event offered as a shared INSTANCE.
         */
        public static final class Finish extends ThanksForStayingEvent {
            public final static Finish INSTANCE = new Finish();
        }
    }
}
