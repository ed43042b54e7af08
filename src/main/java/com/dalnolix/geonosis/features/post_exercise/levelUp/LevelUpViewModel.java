/*
 * Holds the outputs of a level-up screen: two SingleLiveEvent subjects and a t_2 holder for
 * LevelUpState, each handed out through its own Lazy. It also keeps the exercise start model and
 * analytics logger it is built with. Nothing in the class emits to these outputs; levelUpList and
 * exerciseResult are public mutable fields that are never set here.
 */
package com.dalnolix.geonosis.features.post_exercise.levelUp;

import kotlin.LazyKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.t_2;

import events.SingleLiveEvent;

import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;
import com.dalnolix.geonosis.enums.LevelUpList;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;

import app.analytics4.AnalyticsEventLogger;

import kotlin.jvm.internal.Intrinsics;

public final class LevelUpViewModel extends ViewModel {
    public final ExerciseStartModel exerciseStartModel;
    public final SingleLiveEvent<Unit> continueSubject;
    public final SingleLiveEvent<LevelUpList> levelUpListSubject;
    public final t_2<LevelUpState> uiStateLiveData;
    public final AnalyticsEventLogger eventTracker;

    /**
     * The Lazy's callback reads levelUpListSubject only on first access, so it sees the subject
     * assigned at the end of the constructor rather than null.
     */
    public final Lazy levelUpListObservable;

    public final Lazy continueObservable;

    public final Lazy uiStateObservable;
    public LevelUpList levelUpList;
    public ExerciseResult exerciseResult;

    /**
     * Both arguments go through checkNotNullParameter, so a null one makes construction fail
     * before any field is set.
     */
    public LevelUpViewModel(ExerciseStartModel exerciseStartModel, AnalyticsEventLogger eventTracker) {
        super();
        Intrinsics.checkNotNullParameter(exerciseStartModel, "exerciseStartModel");
        Intrinsics.checkNotNullParameter(eventTracker, "eventTracker");
        this.exerciseStartModel = exerciseStartModel;
        this.eventTracker = eventTracker;
        Lazy levelUpListLazy = LazyKt.lazy(new Function0<Object>() {
            @Override
            public final Object invoke() {
                return LevelUpViewModel.this.levelUpListSubject;
            }
        });
        this.levelUpListObservable = levelUpListLazy;
        Lazy continueLazy = LazyKt.lazy(new Function0<Object>() {
            @Override
            public final Object invoke() {
                return LevelUpViewModel.this.continueSubject;
            }
        });
        this.continueObservable = continueLazy;
        Lazy uiStateLazy = LazyKt.lazy(new Function0<Object>() {
            @Override
            public final Object invoke() {
                return LevelUpViewModel.this.uiStateLiveData;
            }
        });
        this.uiStateObservable = uiStateLazy;
        // The outputs are created after their Lazy wrappers, so no Lazy may be read earlier in
        // this constructor: a Kotlin lazy caches whatever its callback returns, null included.
        this.levelUpListSubject = new SingleLiveEvent<>();
        this.continueSubject = new SingleLiveEvent<>();
        this.uiStateLiveData = new t_2<>();
    }
}
