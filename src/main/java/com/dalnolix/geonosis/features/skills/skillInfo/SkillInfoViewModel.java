/*
 * Backs a screen that starts an exercise. startExercise reads the exercise id, plan id, single id,
 * duration and coach from exerciseStartModel's state, adds the uuid of exerciseResult, tracks a
 * StartExerciseEvent, and then sends a dismiss request. exerciseResult must be assigned before
 * startExercise is called; if it is still null, the method throws an
 * UninitializedPropertyAccessException before anything is tracked.
 */
package com.dalnolix.geonosis.features.skills.skillInfo;

import kotlin.LazyKt;

import androidx.lifecycle.ViewModel;

import events.SingleLiveEvent;

import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;

import app.analytics4.AnalyticsEventLogger;
import analytics.StartExerciseEvent;

public final class SkillInfoViewModel extends ViewModel {
    public final AnalyticsEventLogger eventTracker;
    public final SingleLiveEvent<Unit> dismissRequests = new SingleLiveEvent<>();
    /**
     * The Supplier reads dismissRequests only on the first getValue, so the field's declaration
     * order does not matter.
     */
    public final Lazy<SingleLiveEvent<Unit>> dismissLazy = LazyKt.lazy(new Supplier(this, 0));

    public final ExerciseStartModel exerciseStartModel;
    /**
     * Null until assigned from outside; startExercise relies on it being set.
     */
    public ExerciseResult exerciseResult;

    // region Initialization

    public SkillInfoViewModel(ExerciseStartModel exerciseStartModel, AnalyticsEventLogger eventTracker) {
        Intrinsics.checkNotNullParameter(exerciseStartModel, "exerciseStartModel");
        Intrinsics.checkNotNullParameter(eventTracker, "eventTracker");
        this.exerciseStartModel = exerciseStartModel;
        this.eventTracker = eventTracker;
    }

    // endregion

    public final void startExercise() {
        AnalyticsEventLogger eventTracker = this.eventTracker;
        // getState() is called again for each value rather than kept in a local.
        String exerciseId = this.exerciseStartModel.getState().getExerciseModel().exerciseId;
        String planId = this.exerciseStartModel.getState().getPlanId();
        String singleId = this.exerciseStartModel.getState().getSingleId();
        ExerciseResult exerciseResult2 = this.exerciseResult;
        if (exerciseResult2 != null) {
            String uuid = exerciseResult2.getUuid();
            Intrinsics.checkNotNullExpressionValue(uuid, "exerciseResult.uuid");
            int selectedDurationInMinutes = this.exerciseStartModel.getState().getSelectedDurationInMinutes();
            CoachId selectedCoachId = this.exerciseStartModel.getState().getSelectedCoachId();
            eventTracker.getClass();
            Intrinsics.checkNotNullParameter(exerciseId, "exerciseId");
            Intrinsics.checkNotNullParameter(selectedCoachId, "coachId");
            // The dismiss request below is sent only after the event has been handed to the
            // tracker.
            eventTracker.track(null, new StartExerciseEvent(eventTracker, exerciseId, planId, singleId, uuid, selectedDurationInMinutes, selectedCoachId));
            this.dismissRequests.send(Unit.INSTANCE);
            return;
        }
        // throwUninitializedPropertyAccessException always throws; the following throw null only
        // ends the method for Java's flow rules.
        Intrinsics.throwUninitializedPropertyAccessException("exerciseResult");
        throw null;
    }

    // region Lazy Supplier helper class

    private static class Supplier<T> extends Lambda implements Function0<T> {
        private final int index;
        private final Object _referenced;

        Supplier(Object _ref, int index) {
            super(0);
            this.index = index;
            this._referenced = _ref;
        }

        @Override
        public final T invoke() {
            switch (index) {
                case 0: return (T) ((SkillInfoViewModel) _referenced).dismissRequests;
                default: return null;
            }
        }
    }

    // endregion
}
