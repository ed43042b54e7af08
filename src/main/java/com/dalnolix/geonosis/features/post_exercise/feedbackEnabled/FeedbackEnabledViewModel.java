/*
 * Holds state for a post-exercise screen offering three feedback options: a title LiveData and one
 * one-shot event stream per option. Each stream is also exposed through a Kotlin Lazy returning
 * the same instance. It stores the exercise start model, analytics logger, preference and feedback
 * managers and two handlers. The exercise result sits in a mutable field, and getExerciseResult
 * gives checked access to it, failing when nothing has been assigned.
 */
package com.dalnolix.geonosis.features.post_exercise.feedbackEnabled;

import kotlin.LazyKt;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import events.SingleLiveEvent;

import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;
import com.dalnolix.geonosis.djinni_interfaces.IExerciseFeedbackManager;
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.functions.Function0;

import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;

import app.analytics4.AnalyticsEventLogger;

public final class FeedbackEnabledViewModel extends ViewModel {
    @NonNull public final Lazy<MutableLiveData<String>> titleLazy;
    @NonNull public final MutableLiveData<String> titleText;
    @NonNull public final Lazy<SingleLiveEvent<Unit>> option1Lazy;
    @NonNull public final SingleLiveEvent<Unit> option1Events;
    @NonNull public final Lazy<SingleLiveEvent<Unit>> option2Lazy;
    @NonNull public final SingleLiveEvent<Unit> option2Events;
    @NonNull public final Lazy<SingleLiveEvent<Unit>> option3Lazy;
    @NonNull public final SingleLiveEvent<Unit> option3Events;
    @NonNull public final Handler tatooineHandler;
    @NonNull public final AnalyticsEventLogger eventTracker;
    @NonNull public final IUserPreferencesManager userPreferencesManager;
    @NonNull public final ExerciseStartModel exerciseStartModel;
    /**
     * Unlike most other fields it carries no nullness annotation, and neither does its constructor
     * parameter, so null is not excluded here.
     */
    public final IExerciseFeedbackManager exerciseFeedbackManager;
    @Nullable public final Handler mainHandler;
    /**
     * Left null by the constructor; reading it through getExerciseResult fails fast instead of
     * carrying a null onward.
     */
    public ExerciseResult exerciseResult;

    public FeedbackEnabledViewModel(@NonNull final ExerciseStartModel exerciseStartModel,
                                    @NonNull final AnalyticsEventLogger eventTracker,
                                    final IUserPreferencesManager userPreferencesManager,
                                    final IExerciseFeedbackManager exerciseFeedbackManager,
                                    @NonNull final Handler tatooineHandler,
                                    @Nullable final Handler mainHandler) {
        titleText = new MutableLiveData<>();
        option1Events = new SingleLiveEvent<>();
        option2Events = new SingleLiveEvent<>();
        option3Events = new SingleLiveEvent<>();

        this.exerciseStartModel = exerciseStartModel;
        this.eventTracker = eventTracker;
        this.userPreferencesManager = userPreferencesManager;
        this.exerciseFeedbackManager = exerciseFeedbackManager;
        this.tatooineHandler = tatooineHandler;
        this.mainHandler = mainHandler;

        titleLazy = LazyKt.lazy(new Function0<MutableLiveData<String>>() {
            @Override public MutableLiveData<String> invoke() {
                return titleText;
            }
        });

        option1Lazy = LazyKt.lazy(new Function0<SingleLiveEvent<Unit>>() {
            @Override public SingleLiveEvent<Unit> invoke() { return option1Events; }
        });

        option2Lazy = LazyKt.lazy(new Function0<SingleLiveEvent<Unit>>() {
            @Override public SingleLiveEvent<Unit> invoke() { return option2Events; }
        });

        option3Lazy = LazyKt.lazy(new Function0<SingleLiveEvent<Unit>>() {
            @Override public SingleLiveEvent<Unit> invoke() { return option3Events; }
        });
    }

    /**
     * Returns the result only once it has been assigned. While exerciseResult is still null, it
     * throws UninitializedPropertyAccessException naming the field, the same failure Kotlin raises
     * when an unset lateinit property is read, instead of returning null.
     */
    @NonNull public final ExerciseResult getExerciseResult() {
        // Reads the field once into a local, so the null check and the return see the same value
        // even if the field is reassigned in between.
        ExerciseResult localExerciseResult = exerciseResult;
        if (localExerciseResult != null) {
            return localExerciseResult;
        }

        throw new UninitializedPropertyAccessException("exerciseResult");
    }
}
