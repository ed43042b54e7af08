/*
 * Holds an analytics logger, a SharedPreferences instance and a SingleLiveEvent<Unit> for events
 * that carry no payload. The constructor passes both arguments to Checks, stores them, and exposes
 * events both directly and through a lazy delegate; nothing here emits.
 */
package com.dalnolix.geonosis.features.cancelSubscription;

import kotlin.LazyKt;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import events.SingleLiveEvent;

import kotlin.Lazy;
import kotlin.Unit;

import app.analytics4.AnalyticsEventLogger;

import kotlin.jvm.functions.Function0;

import jvm.Checks;
import kotlin.jvm.internal.Lambda;

public final class CancelSubscriptionViewModel extends ViewModel {
    public final AnalyticsEventLogger eventTracker;
    public final SharedPreferences sharedPreferences;
    public final Lazy eventsLazy$delegate;
    public final SingleLiveEvent<Unit> events;

    public CancelSubscriptionViewModel(AnalyticsEventLogger eventTracker, SharedPreferences sharedPreferences) {
        Checks.checkParameter("eventTracker", eventTracker);
        Checks.checkParameter("sharedPreferences", sharedPreferences);
        this.eventTracker = eventTracker;
        this.sharedPreferences = sharedPreferences;
        final class EventsProvider extends Lambda implements Function0 {
            public EventsProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return CancelSubscriptionViewModel.this.events;
            }
        }
        // Kotlin's lazy runs the provider only on first access, so reading events there sees the
        // instance assigned on the next line, even though the delegate is built first.
        this.eventsLazy$delegate = LazyKt.lazy(new EventsProvider());
        this.events = new SingleLiveEvent<>();
    }
}
