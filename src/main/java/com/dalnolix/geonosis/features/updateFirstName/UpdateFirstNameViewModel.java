/*
 * Holds what a first-name update needs: a user updater, an analytics logger and integration, a
 * scheduler and the current firstName text. It has no methods, so other code reads and writes
 * these public fields directly.
 */
package com.dalnolix.geonosis.features.updateFirstName;

import androidx.lifecycle.ViewModel;

import com.dalnolix.geonosis.networking.updaters.UserUpdater;

import ln.Scheduler;

import app.analytics4.AnalyticsEventLogger;
import app.analytics4.AnalyticsIntegration;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateFirstNameViewModel extends ViewModel {
    public final AnalyticsIntegration analyticsIntegration;
    public final AnalyticsEventLogger eventTracker;
    public String firstName;
    public final Scheduler scheduler;
    public final UserUpdater userUpdater;

    public UpdateFirstNameViewModel(UserUpdater userUpdater, AnalyticsEventLogger eventTracker, AnalyticsIntegration analyticsIntegration, Scheduler scheduler) {
        Intrinsics.e("eventTracker", eventTracker);
        Intrinsics.e("analyticsIntegration", analyticsIntegration);
        this.userUpdater = userUpdater;
        this.eventTracker = eventTracker;
        this.analyticsIntegration = analyticsIntegration;
        this.scheduler = scheduler;
        // firstName starts as the empty string, never null, so code can read it before any name
        // has been entered.
        this.firstName = "";
    }
}
