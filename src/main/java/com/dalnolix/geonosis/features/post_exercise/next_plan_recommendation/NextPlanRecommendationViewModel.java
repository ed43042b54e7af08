package com.dalnolix.geonosis.features.post_exercise.next_plan_recommendation;

import kotlin.LazyKt;

import android.os.Handler;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import events.SingleLiveEvent;

import com.dalnolix.geonosis.djinni_interfaces.IPlanManager;
import com.dalnolix.geonosis.djinni_interfaces.PaywallSources;
import com.dalnolix.geonosis.djinni_interfaces.Plan;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds events and state for the next-plan recommendation screen. Each public Lazy returns one
 * backing field: dismissSubject, planSubject, paywallSourcesSubject or planLiveData.
 */
public final class NextPlanRecommendationViewModel extends ViewModel {
    public final Handler uiHandler;
    public final SingleLiveEvent<Unit> dismissSubject;
    public final SingleLiveEvent<Plan> planSubject;
    public final SingleLiveEvent<PaywallSources> paywallSourcesSubject;
    /**
     * Unlike the three SingleLiveEvent subjects, the plan is also held in a MutableLiveData field.
     */
    public final MutableLiveData<Plan> planLiveData;

    public final Lazy dismissObservable;

    public final Lazy planObservable;

    public final Lazy paywallSourcesObservable;

    public final Lazy planLiveDataObservable;
    public final Handler tatooineHandler;
    public final IPlanManager planManager;
    public final ExerciseStartModel exerciseStartModel;

    public NextPlanRecommendationViewModel(IPlanManager planManager, ExerciseStartModel exerciseStartModel, Handler tatooineHandler, Handler uiHandler) {
        super();
        // Only exerciseStartModel and tatooineHandler go through l.e. planManager and uiHandler
        // are stored as given.
        Intrinsics.checkNotNullParameter(exerciseStartModel, "exerciseStartModel");
        Intrinsics.checkNotNullParameter(tatooineHandler, "tatooineHandler");
        this.planManager = planManager;
        this.exerciseStartModel = exerciseStartModel;
        this.tatooineHandler = tatooineHandler;
        this.uiHandler = uiHandler;
        // These suppliers read their fields only when invoked. All four fields are assigned
        // further down, so invoking one before construction ends would return null.
        Lazy dismissLazy = LazyKt.lazy(new Function0<Object>() {
            @Override
            public final Object invoke() {
                return NextPlanRecommendationViewModel.this.dismissSubject;
            }
        });
        this.dismissObservable = dismissLazy;
        Lazy planLazy = LazyKt.lazy(new Function0<Object>() {
            @Override
            public final Object invoke() {
                return NextPlanRecommendationViewModel.this.planSubject;
            }
        });
        this.planObservable = planLazy;
        Lazy paywallSourcesLazy = LazyKt.lazy(new Function0<Object>() {
            @Override
            public final Object invoke() {
                return NextPlanRecommendationViewModel.this.paywallSourcesSubject;
            }
        });
        this.paywallSourcesObservable = paywallSourcesLazy;
        Lazy planLiveDataLazy = LazyKt.lazy(new Function0<Object>() {
            @Override
            public final Object invoke() {
                return NextPlanRecommendationViewModel.this.planLiveData;
            }
        });
        this.planLiveDataObservable = planLiveDataLazy;
        this.dismissSubject = new SingleLiveEvent<>();
        this.planSubject = new SingleLiveEvent<>();
        this.paywallSourcesSubject = new SingleLiveEvent<>();
        this.planLiveData = new MutableLiveData<>();
    }
}
