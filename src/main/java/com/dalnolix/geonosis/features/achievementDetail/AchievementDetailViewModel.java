/*
 * Keeps the achievement shown on a detail view and, on request, logs a viewed-achievement
 * analytics event for its id, then fires a one-shot completion signal. The achievement field must
 * be assigned before trackAchievementView; both lazies return the holders created with the object.
 */
package com.dalnolix.geonosis.features.achievementDetail;

import app.analytics4.AnalyticsEventLogger;
import analytics.TrackAchievementViewedEvent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.t_2;

import com.dalnolix.geonosis.djinni_interfaces.Achievement;

import kotlin.Lazy;
import kotlin.Unit;

import events.SingleLiveEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

public final class AchievementDetailViewModel extends ViewModel {

    public final AnalyticsEventLogger eventTracker;

    public final t_2<Achievement> achievementData = new t_2<>();
    public final SingleLiveEvent<Unit> completionSignal = new SingleLiveEvent<>();

    public final Lazy achievementDataLazy =
            LazyKt.lazy(() -> achievementData);
    public final Lazy completionSignalLazy =
            LazyKt.lazy(() -> completionSignal);

    // Has to be set before trackAchievementView is called
    public Achievement achievement;

    public AchievementDetailViewModel(AnalyticsEventLogger eventTracker) {
        Intrinsics.checkNotNullParameter(eventTracker, "eventTracker");
        this.eventTracker = eventTracker;
    }

    /**
     * If achievement was never assigned, the Kotlin intrinsic throws an uninitialized-property
     * exception, so nothing is logged or sent. Otherwise the Unit signal is sent only after track
     * has returned.
     */
    public final void trackAchievementView() {
        AnalyticsEventLogger tracker = eventTracker;
        Achievement achievement = this.achievement;
        if (achievement == null) {
            Intrinsics.throwUninitializedPropertyAccessException("achievement");
            throw null;
        }
        String achievementId = achievement.getAchievementId();
        Intrinsics.checkNotNullExpressionValue("achievement.achievementId", achievementId);
        tracker.track(null, new TrackAchievementViewedEvent(tracker, achievementId));
        completionSignal.send(Unit.INSTANCE);
    }
}
