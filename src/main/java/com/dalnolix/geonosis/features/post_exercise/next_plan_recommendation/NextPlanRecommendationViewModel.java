/*
 * Backs the screen that recommends the plan following the one just finished. loadPlan asks the
 * plan manager for the next plan id, fetches that plan, and posts it with its session count to the
 * UI handler. When the action button is tapped, the screen reads the stored plan: a locked plan
 * emits a purchase trigger and an open one emits navigation to session selection. That navigation,
 * the purchase trigger and dismissal go out through PublishSubjects exposed as lazy Observables.
 * The SingleLiveEvent subjects and their Lazy wrappers are created, but nothing here emits to
 * them.
 */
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
import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.SessionSources;
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger;
import android.os.Bundle;
import androidx.navigation.NavDirections;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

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
    /**
     * Returned by getHandler; loadPlan's doc places that method's work on this handler.
     */
    public final Handler tatooineHandler;
    public final IPlanManager planManager;
    public final ExerciseStartModel exerciseStartModel;

    /**
     * Only exerciseStartModel and tatooineHandler are null-checked. planManager and uiHandler are
     * stored as given, so a null one fails only once loadPlan uses it.
     */
    public NextPlanRecommendationViewModel(IPlanManager planManager, ExerciseStartModel exerciseStartModel, Handler tatooineHandler, Handler uiHandler) {
        super();
        Intrinsics.checkNotNullParameter(exerciseStartModel, "exerciseStartModel");
        Intrinsics.checkNotNullParameter(tatooineHandler, "tatooineHandler");
        this.planManager = planManager;
        this.exerciseStartModel = exerciseStartModel;
        this.tatooineHandler = tatooineHandler;
        this.uiHandler = uiHandler;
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
        // These assignments come after the Lazy wrappers are built; each wrapper reads its field
        // only on first access, so it sees the object created here.
        this.dismissSubject = new SingleLiveEvent<>();
        this.planSubject = new SingleLiveEvent<>();
        this.paywallSourcesSubject = new SingleLiveEvent<>();
        this.planLiveData = new MutableLiveData<>();
    }

    // The Kotlin screen (NextPlanRecommendationFragment.kt) reads these as Rx streams and state.
    private final PublishSubject<NavDirections> planDirections = PublishSubject.create();
    private final PublishSubject<Unit> dismissEvents = PublishSubject.create();
    private final PublishSubject<PurchaseTrigger> paywallTriggers = PublishSubject.create();
    /**
     * Each Lazy yields the subject itself, so all subscribers share one stream. A PublishSubject
     * replays nothing, so an event emitted before the screen subscribes is lost.
     */
    public final Lazy<Observable<NavDirections>> planFlow = LazyKt.lazy(() -> planDirections);
    public final Lazy<Observable<Unit>> dismissEvent = LazyKt.lazy(() -> dismissEvents);
    public final Lazy<Observable<PurchaseTrigger>> paywallEvent = LazyKt.lazy(() -> paywallTriggers);
    /**
     * Set only by loadPlan, to the plan's session count; a plan with 7 sessions makes it 7.
     */
    public final MutableLiveData<Integer> sessionCountState = new MutableLiveData<>();

    public final Handler getHandler() {
        return tatooineHandler;
    }

    /** Runs on tatooine: loads the plan after the finished one and shows its session count. */
    public final void loadPlan() {
        String nextPlanId = planManager.getNextPlanId(exerciseStartModel.getPlanId());
        // Both a missing next plan id and a plan the manager cannot return end here. Nothing is
        // posted in either case, so planLiveData and sessionCountState keep their previous values.
        Plan plan = nextPlanId == null ? null : planManager.getPlan(nextPlanId);
        if (plan == null) return;
        // LiveData.setValue throws unless called on the main thread, so both values are set inside
        // the posted runnable; uiHandler must therefore post to that thread. Setting them in one
        // runnable keeps the plan and its count in step.
        uiHandler.post(() -> {
            planLiveData.setValue(plan);
            sessionCountState.setValue(plan.getSessions().size());
        });
    }

    public final void dismiss() {
        // Goes to dismissEvents, read through dismissEvent; dismissSubject is not touched.
        dismissEvents.onNext(Unit.INSTANCE);
    }

    /** A locked plan leads to the paywall, an open one to its session selection. */
    public final void onActionButtonTapped() {
        // The value is null until loadPlan's posted runnable has run, so a tap before then, or
        // when there is no next plan, does nothing.
        Plan plan = planLiveData.getValue();
        if (plan == null) return;
        if (plan.getIsLocked()) {
            paywallTriggers.onNext(PurchaseTrigger.PostMeditation.INSTANCE);
            return;
        }
        // A new Bundle is built on each tap and captured by the anonymous NavDirections, whose
        // getArguments returns this same instance on every call.
        Bundle arguments = new Bundle();
        arguments.putParcelable("plan", plan);
        arguments.putSerializable("source", SessionSources.PLANS_SCREEN);
        planDirections.onNext(new NavDirections() {
            @Override public int getActionId() { return R.id.planSelectSessionFragment; }
            @Override public Bundle getArguments() { return arguments; }
        });
    }
}
