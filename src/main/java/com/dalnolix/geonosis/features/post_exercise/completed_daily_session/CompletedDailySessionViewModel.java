/*
 * Holds the observable state for a screen shown after a daily session is completed: a title and a
 * subtitle as LiveData, plus one-shot dismiss and navigate-home events. The constructor creates
 * every stream and stores the injected managers, models, resources and handlers. It also wraps
 * each stream in a Kotlin Lazy that returns the same instance, so observers reaching a stream
 * directly or through its Lazy share it. The exercise result and session days are left null for
 * later assignment, and a CompositeDisposable collects disposables that onCleared releases.
 */
package com.dalnolix.geonosis.features.post_exercise.completed_daily_session;

import kotlin.LazyKt;

import android.content.res.Resources;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import events.SingleLiveEvent;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.DailySessionDay;
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;
import com.dalnolix.geonosis.djinni_interfaces.IDailyRecommendationManager;
import com.dalnolix.geonosis.djinni_interfaces.IUserManager;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import dailysession.DailySessionModel;

import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;

import app.analytics4.AnalyticsEventLogger;

public final class CompletedDailySessionViewModel extends ViewModel {
    @NonNull public final Lazy<MutableLiveData<String>> titleLazy;
    @NonNull public final MutableLiveData<String> titleText;
    @NonNull public final Lazy<MutableLiveData<String>> subtitleLazy;
    @NonNull public final MutableLiveData<String> subtitleText;
    @NonNull public final Lazy<SingleLiveEvent<Unit>> dismissEventsLazy;
    @NonNull public final SingleLiveEvent<Unit> dismissEvents;
    @NonNull public final Lazy<SingleLiveEvent<Unit>> navigateHomeLazy;
    @NonNull public final SingleLiveEvent<Unit> navigateHomeEvents;
    @NonNull public final AnalyticsEventLogger eventTracker;
    @NonNull public final Handler tatooineHandler;
    @NonNull public final DailySessionModel dailySessionModel;
    @NonNull public final IDailyRecommendationManager dailyRecommendationManager;
    @NonNull public final IUserManager userManager;
    @NonNull public final Resources resources;
    @NonNull public final ExerciseStartModel exerciseStartModel;
    /**
     * May be null, as the constructor parameter allows, unlike the other injected handler.
     */
    @Nullable public final Handler mainHandler;
    /**
     * Fixed order from Sunday at index 0 to Saturday at index 6, shared by all instances. As an
     * Arrays.asList view it allows set, but add or remove throws UnsupportedOperationException.
     */
    public static final List<String> weekdayNames = Arrays.asList(
            "sunday",
            "monday",
            "tuesday",
            "wednesday",
            "thursday",
            "friday",
            "saturday"
    );
    /**
     * Neither is set by the constructor, so both read null until assigned.
     */
    public ExerciseResult exerciseResult;
    public DailySessionDay[] dailySessionDays;
    public final CompositeDisposable disposables;

    public CompletedDailySessionViewModel(@NonNull final DailySessionModel dailySessionModel,
                                          @NonNull final IDailyRecommendationManager dailyRecommendationManager,
                                          @NonNull final IUserManager userManager,
                                          @NonNull final Resources resources,
                                          @NonNull final ExerciseStartModel exerciseStartModel,
                                          @NonNull final AnalyticsEventLogger eventTracker,
                                          @NonNull final Handler tatooineHandler,
                                          @Nullable final Handler mainHandler) {
        // Created without an initial value, so getValue() returns null until a title is set or
        // posted.
        titleText = new MutableLiveData<>();
        // Unlike the title, the subtitle starts with a string resource. It is read through the
        // resources parameter, before that field is stored.
        subtitleText = new MutableLiveData<>(resources.getString(R.string.come_back_tomorrow_or_explore_balance));
        dismissEvents = new SingleLiveEvent<>();
        navigateHomeEvents = new SingleLiveEvent<>();
        disposables = new CompositeDisposable();

        this.dailySessionModel = dailySessionModel;
        this.dailyRecommendationManager = dailyRecommendationManager;
        this.userManager = userManager;
        this.resources = resources;
        this.exerciseStartModel = exerciseStartModel;
        this.eventTracker = eventTracker;
        this.tatooineHandler = tatooineHandler;
        this.mainHandler = mainHandler;

        // Kotlin's default lazy computes its value once under a lock and then caches it. Here it
        // only hands back the already-created titleText, so the Lazy and the field yield the same
        // object.
        titleLazy = LazyKt.lazy(new Function0<MutableLiveData<String>>() {
            @Override public MutableLiveData<String> invoke() {
                return titleText;
            }
        });

        subtitleLazy = LazyKt.lazy(new Function0<MutableLiveData<String>>() {
            @Override public MutableLiveData<String> invoke() {
                return subtitleText;
            }
        });

        dismissEventsLazy = LazyKt.lazy(new Function0<SingleLiveEvent<Unit>>() {
            @Override public SingleLiveEvent<Unit> invoke() { return dismissEvents; }
        });

        navigateHomeLazy = LazyKt.lazy(new Function0<SingleLiveEvent<Unit>>() {
            @Override public SingleLiveEvent<Unit> invoke() { return navigateHomeEvents; }
        });
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // After super.onCleared(), dispose releases every disposable added so far, and any added
        // later to the disposed CompositeDisposable is disposed at once.
        disposables.dispose();
    }
}
