/*
 * Holds state for a post-exercise feedback screen: a rating LiveData and three one-shot event
 * streams for session, close and submit, the last carrying an Integer. Each stream is also
 * reachable through a Kotlin Lazy that returns the same instance. Besides the analytics logger, it
 * keeps the exercise start model and a SharedPreferences handle, and leaves exerciseResult null
 * for later assignment.
 */
package com.dalnolix.geonosis.features.post_exercise.feedback;

import kotlin.LazyKt;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import events.SingleLiveEvent;

import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;

import app.analytics4.AnalyticsEventLogger;

public final class FeedbackViewModel extends ViewModel {
    @NonNull public final Lazy<MutableLiveData<Integer>> ratingLazy;
    @NonNull public final MutableLiveData<Integer> ratingState;
    @NonNull public final Lazy<SingleLiveEvent<Unit>> sessionLazy;
    @NonNull public final SingleLiveEvent<Unit> sessionEvents;
    @NonNull public final Lazy<SingleLiveEvent<Unit>> closeLazy;
    @NonNull public final SingleLiveEvent<Unit> closeEvents;
    @NonNull public final Lazy<SingleLiveEvent<Integer>> submitLazy;
    @NonNull public final SingleLiveEvent<Integer> submitEvents;
    @NonNull public final AnalyticsEventLogger eventTracker;
    @NonNull public final ExerciseStartModel exerciseStartModel;
    @NonNull public final SharedPreferences sharedPreferences;
    public ExerciseResult exerciseResult;

    public FeedbackViewModel(@NonNull final ExerciseStartModel exerciseStartModel,
                             @NonNull final AnalyticsEventLogger eventTracker,
                             @NonNull final SharedPreferences sharedPreferences) {
        this.exerciseStartModel = exerciseStartModel;
        this.eventTracker = eventTracker;
        this.sharedPreferences = sharedPreferences;
        // Starts at -1 instead of having no value, so getValue() returns -1 rather than null
        // before any rating is set, and an observer receives -1 once it becomes active.
        ratingState = new MutableLiveData<>(-1);
        sessionEvents = new SingleLiveEvent<>();
        closeEvents = new SingleLiveEvent<>();
        submitEvents = new SingleLiveEvent<>();

        // The initializer reads ratingState only when the Lazy is first evaluated, and the cached
        // result is reused afterwards. Because the field is final and assigned above, both routes
        // yield one object.
        ratingLazy = LazyKt.lazy(new Function0<MutableLiveData<Integer>>() {
            @Override public MutableLiveData<Integer> invoke() {
                return ratingState;
            }
        });

        sessionLazy = LazyKt.lazy(new Function0<SingleLiveEvent<Unit>>() {
            @Override public SingleLiveEvent<Unit> invoke() {
                return sessionEvents;
            }
        });

        closeLazy = LazyKt.lazy(new Function0<SingleLiveEvent<Unit>>() {
            @Override public SingleLiveEvent<Unit> invoke() {
                return closeEvents;
            }
        });

        submitLazy = LazyKt.lazy(new Function0<SingleLiveEvent<Integer>>() {
            @Override public SingleLiveEvent<Integer> invoke() {
                return submitEvents;
            }
        });
    }
}
