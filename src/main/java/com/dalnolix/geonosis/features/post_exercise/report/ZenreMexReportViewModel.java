/*
 * Drives the post-exercise report. trackReport builds report items from the report model and the
 * result's updated skills, logs a report-screen analytics event, and stores the items in
 * reportItemsLiveData. As ReportAdapter.Listener it turns continue and skill taps into events on
 * SingleLiveEvent subjects, each exposed through a Lazy. exerciseResult must be set before
 * trackReport's tracking step runs. The constructor also sets a prerating preference when that
 * feature flag is on.
 */
package com.dalnolix.geonosis.features.post_exercise.report;

import kotlin.LazyKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.t_2;

import events.SingleLiveEvent;

import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.djinni_interfaces.DailySessionDay;
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;
import com.dalnolix.geonosis.djinni_interfaces.ProgressOperationResult;
import com.dalnolix.geonosis.djinni_interfaces.Skill;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;

import data.DailySessionModel;
import data.PreferencesHolder;

import ln.p_2;

import app.analytics4.AnalyticsEventLogger;
import analytics.ReportScreenEvent;

import flags.FeatureFlagManager;

import reports.ReportItemsLoader;

import rn.f_2;

import kotlin.jvm.internal.Intrinsics;

public final class ZenreMexReportViewModel extends ViewModel implements ReportAdapter.Listener {
    public final SingleLiveEvent<Unit> continueSubject;
    public final SingleLiveEvent<Skill> skillSelectedSubject;
    public final SingleLiveEvent<Unit> prerating1Subject;
    public final SingleLiveEvent<Unit> prerating2Subject;
    public final SingleLiveEvent<Unit> prerating3Subject;
    public final SingleLiveEvent<List<DailySessionDay>> dailySessionsSubject;
    public final t_2<List<ReportItem>> reportItemsLiveData;
    /**
     * Passed to hh.a_2.d together with each trackReport observer, and through e() in onCleared.
     */
    public final mn.a_2 disposables;

    /**
     * Despite its name, this Lazy yields continueSubject, the subject onContinueClicked emits to.
     */
    public final Lazy skillsObservable;

    public final Lazy selectedSkillObservable;

    public final Lazy prerating1Observable;

    public final Lazy prerating3Observable;

    public final Lazy dailySessionsObservable;

    public final Lazy prerating2Observable;

    public final Lazy reportItemsObservable;
    public final ZenreMexReportModel reportModel;
    public final AnalyticsEventLogger eventTracker;
    public final ExerciseStartModel exerciseStartModel;
    public final DailySessionModel dailySessionModel;
    public final FeatureFlagManager featureFlagManager;
    /**
     * Must be assigned before trackReport's tracking callback runs, or that callback throws
     * IllegalStateException.
     */
    public ExerciseResult exerciseResult;

    /**
     * eventTracker, exerciseStartModel and featureFlagManager are null-checked. reportModel,
     * dailySessionModel and preferencesHolder are used as given; preferencesHolder is touched only
     * when the prerating flag is on.
     */
    public ZenreMexReportViewModel(ZenreMexReportModel reportModel, AnalyticsEventLogger eventTracker, ExerciseStartModel exerciseStartModel, DailySessionModel dailySessionModel, PreferencesHolder preferencesHolder, FeatureFlagManager featureFlagManager) {
        super();
        Intrinsics.checkNotNullParameter(eventTracker, "eventTracker");
        Intrinsics.checkNotNullParameter(exerciseStartModel, "exerciseStartModel");
        Intrinsics.checkNotNullParameter(featureFlagManager, "featureFlagManager");
        this.reportModel = reportModel;
        this.eventTracker = eventTracker;
        this.exerciseStartModel = exerciseStartModel;
        this.dailySessionModel = dailySessionModel;
        this.featureFlagManager = featureFlagManager;
        // Like the other Lazy callbacks here, this reads its subject only on first access, after
        // the constructor has assigned it.
        Lazy continueLazy = LazyKt.lazy(new Function0<Object>() {
            @Override
            public final Object invoke() {
                return ZenreMexReportViewModel.this.continueSubject;
            }
        });
        this.skillsObservable = continueLazy;
        Lazy selectedSkillLazy = LazyKt.lazy(new Function0<Object>() {
            @Override
            public final Object invoke() {
                return ZenreMexReportViewModel.this.skillSelectedSubject;
            }
        });
        this.selectedSkillObservable = selectedSkillLazy;
        Lazy prerating1Lazy = LazyKt.lazy(new Function0<Object>() {
            @Override
            public final Object invoke() {
                return ZenreMexReportViewModel.this.prerating1Subject;
            }
        });
        this.prerating1Observable = prerating1Lazy;
        Lazy prerating3Lazy = LazyKt.lazy(new Function0<Object>() {
            @Override
            public final Object invoke() {
                return ZenreMexReportViewModel.this.prerating3Subject;
            }
        });
        this.prerating3Observable = prerating3Lazy;
        Lazy dailySessionsLazy = LazyKt.lazy(new Function0<Object>() {
            @Override
            public final Object invoke() {
                return ZenreMexReportViewModel.this.dailySessionsSubject;
            }
        });
        this.dailySessionsObservable = dailySessionsLazy;
        Lazy prerating2Lazy = LazyKt.lazy(new Function0<Object>() {
            @Override
            public final Object invoke() {
                return ZenreMexReportViewModel.this.prerating2Subject;
            }
        });
        this.prerating2Observable = prerating2Lazy;
        Lazy reportItemsLazy = LazyKt.lazy(new Function0<Object>() {
            @Override
            public final Object invoke() {
                return ZenreMexReportViewModel.this.reportItemsLiveData;
            }
        });
        this.reportItemsObservable = reportItemsLazy;
        // Created after the Lazy wrappers above; reading any of those wrappers before this point
        // would cache null.
        this.continueSubject = new SingleLiveEvent<>();
        this.skillSelectedSubject = new SingleLiveEvent<>();
        this.prerating1Subject = new SingleLiveEvent<>();
        this.prerating2Subject = new SingleLiveEvent<>();
        this.prerating3Subject = new SingleLiveEvent<>();
        this.dailySessionsSubject = new SingleLiveEvent<>();
        this.reportItemsLiveData = new t_2<>();
        this.disposables = new mn.a_2();
        // Only true is ever written. Nothing in this class writes false, so a run with the flag on
        // leaves the preference true even after the flag is turned off.
        if (featureFlagManager.isPreratingEnabled()) {
            Intrinsics.checkNotNullParameter(preferencesHolder.sharedPreferences, "<this>");
            // SharedPreferences.apply() updates memory at once and writes to disk in the
            // background, so the constructor does not wait on storage.
            preferencesHolder.sharedPreferences.edit().putBoolean("show_prerating_screen_enabled", true).apply();
        }
    }

    @Override
    public final void onContinueClicked() {
        // The screen receives this through skillsObservable, not through a field named for
        // continuing.
        continueSubject.emit(Unit.INSTANCE);
    }

    @Override
    public final void onSkillClicked(Skill skill) {
        // The tapped Skill reaches the screen through selectedSkillObservable.
        skillSelectedSubject.emit(skill);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // The base cleanup runs first; then disposables, which holds trackReport's observers, goes
        // through e().
        this.disposables.e();
    }

    // Loads the report items, tracks the report screen, then publishes the items.
    public final void trackReport(ProgressOperationResult progressOperationResult) {
        ZenreMexReportModel model = this.reportModel;
        // A null result passes null, not an empty list, to ReportItemsLoader as the updated
        // skills.
        ArrayList updatedSkills = progressOperationResult != null ? progressOperationResult.getUpdatedSkills() : null;
        ReportItemsLoader loader = new ReportItemsLoader(model, updatedSkills);
        // Each call builds a new loader, wrappers and observer; nothing is reused between calls to
        // trackReport.
        vn.a_2 itemsSingle = new vn.a_2<>(loader);
        nn.d_2 trackReportScreen = new nn.d_2() {
            @Override
            public final void accept(Object value) {
                List list = (List) value;
                Intrinsics.checkNotNullParameter(list, "it");
                // The event records whether the items include the Highlight item: for items
                // [Highlight, other] it is true, and for a list without Highlight it is false.
                boolean contains = list.contains(ReportItem.Highlight.INSTANCE);
                ZenreMexReportViewModel viewModel = ZenreMexReportViewModel.this;
                ExerciseResult result = viewModel.exerciseResult;
                // The callback fails here, before any analytics work, when trackReport ran before
                // exerciseResult was assigned.
                if (result == null) {
                    throw new IllegalStateException("Exercise result should have been set before tracking report screen"
                            .toString());
                }
                AnalyticsEventLogger tracker = viewModel.eventTracker;
                // Every id and setting comes from the same ExerciseStartInfo. exerciseId and the
                // coach id are null-checked below, while planId and singleId go into the event
                // unchecked, so either may be null there.
                String exerciseId = viewModel.exerciseStartModel.getExerciseStartInfo().getExerciseModel().exerciseId;
                String planId = viewModel.exerciseStartModel.getExerciseStartInfo().getPlanId();
                String singleId = viewModel.exerciseStartModel.getExerciseStartInfo().getSingleId();
                String uuid = result.getUuid();
                Intrinsics.checkNotNullExpressionValue(uuid, "exerciseResult.uuid");
                int selectedDurationInMinutes = viewModel.exerciseStartModel.getExerciseStartInfo().getSelectedDurationInMinutes();
                CoachId selectedCoachId = viewModel.exerciseStartModel.getExerciseStartInfo().getSelectedCoachId();
                Intrinsics.checkNotNullParameter(exerciseId, "exerciseId");
                Intrinsics.checkNotNullParameter(selectedCoachId, "coachId");
                ReportScreenEvent event = new ReportScreenEvent(tracker, exerciseId, planId, singleId, uuid, contains, selectedDurationInMinutes, selectedCoachId);
                // The event carries the tracker it is logged with; null is passed as track's first
                // argument.
                tracker.track(null, event);
            }
        };
        // trackReportScreen is wrapped around the loading step, and the observer is attached to
        // this outer wrapper rather than to itemsSingle.
        p_2 trackedSingle = new vn.b_2<>(itemsSingle, trackReportScreen);
        nn.d_2 publishItems = new nn.d_2() {
            @Override
            public final void accept(Object value) {
                List list = (List) value;
                Intrinsics.checkNotNullParameter(list, "items");
                // The list is passed to reportItemsLiveData through j, with no filtering or
                // copying here.
                ZenreMexReportViewModel.this.reportItemsLiveData.j(list);
            }
        };
        // pn.a_2.e is paired with publishItems in the f_2 observer as its second handler.
        pn.a_2.i_2 onError = pn.a_2.e;
        f_2 observer = new f_2<>(publishItems, onError);
        trackedSingle.a(observer);
        // The observer is registered with disposables, the same object onCleared passes through
        // e().
        hh.a_2.d(observer, disposables);
    }
}
