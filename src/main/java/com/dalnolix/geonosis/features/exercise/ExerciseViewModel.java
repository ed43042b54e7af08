/*
 * Backs an exercise screen. It holds the injected managers and helpers, builds an exercise
 * launcher from the current start model, and resolves whether the exercise is a plan session or a
 * single. It answers reminder results and cancellation by posting work onto the handlers it owns.
 * Construction ends by launching a download task in the view model scope, after every field is
 * set. Cancellation posts work to the audio helper's handler, the main handler and the exercise
 * helper's handler, and the last of these may later fire exerciseCancelledEvent. moaiLauncher
 * stays null until something assigns it, so getMoaiLauncher and onCleared depend on
 * isMoaiLauncherInitialized.
 */
package com.dalnolix.geonosis.features.exercise;

import viewmodel.ViewModelUtils;

import coroutines.CoroutineBuilders;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;

import events.SingleLiveEvent;

import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;
import com.dalnolix.geonosis.djinni_interfaces.IApplication;
import com.dalnolix.geonosis.djinni_interfaces.IPersonalizationManager;
import com.dalnolix.geonosis.djinni_interfaces.IPlanManager;
import com.dalnolix.geonosis.djinni_interfaces.ISingleManager;
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager;
import com.dalnolix.geonosis.djinni_interfaces.MoaiLauncher;
import com.dalnolix.geonosis.djinni_interfaces.Plan;
import com.dalnolix.geonosis.djinni_interfaces.ReminderResult;
import com.dalnolix.geonosis.djinni_interfaces.Session;
import com.dalnolix.geonosis.djinni_interfaces.Single;
import com.dalnolix.geonosis.features.daldaZo.SingleOrSession;
import com.dalnolix.geonosis.networking.updaters.UserPreferencesUpdater;

import moai.BaseViewModel;
import moai.MoaiSettings;
import moai.MoaiStartOptions;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Optional;

import downloads.DownloadHelper;

import kotlin.NoWhenBranchMatchedException;

import exercisesupport.ExerciseStartModelProvider;
import com.dalnolix.geonosis.djinni_interfaces.MoaiDelegate;
import exercisesupport.d1_2;
import exercisesupport.e1_2;
import exercisesupport.i0_2;
import exercisesupport.m0_2;
import exercisesupport.n0_2;
import exercisesupport.t0_2;
import exercisesupport.u0_2;
import exercisesupport.v0_2;
import exercisesupport.y0_2;
import exercisesupport.z0_2;

import exercisehelpers.ExerciseConfig;
import exercisehelpers.ExerciseHelper;
import exercisehelpers.ExerciseSessionHelper;
import exercisehelpers.b1_2;

import rendering.FrameRate;

import ln.o_2;

import moaievents.MoaiEventsHelper;

import app.analytics4.AnalyticsEventLogger;

import bundles.BundleDownloader;
import bundles.ManifestManager;

import app.experiments.ExperimentsManager;
import experiments.ExperimentsManagerWrapper;
import unnamed.FeatureFlags;

import kotlin.jvm.internal.Intrinsics;

import audio.AudioHelper;
import audio.AudioSessionManager;

import app.session.SessionTracker;
import kotlin.Unit;

public final class ExerciseViewModel extends BaseViewModel {

    public final String exerciseName;
    public final o_2 scope;
    public final boolean darkMode;
    public final IPersonalizationManager personalizationManager;
    public final ExerciseStartModelProvider exerciseStartModel;
    public final AudioHelper audioHelper;
    public final AnalyticsEventLogger eventTracker;
    public final ExerciseHelper exerciseHelper;
    public final ExerciseSessionHelper exerciseSessionHelper;
    public final ExperimentsManagerWrapper experimentsManagerWrapper;
    public final DownloadHelper downloadHelper;
    public final FeatureFlags featureFlagManager;
    public final AudioSessionManager audioSessionManager;
    public final SharedPreferences sharedPreferences;
    public final IUserPreferencesManager userPreferencesManager;
    public final UserPreferencesUpdater userPreferencesUpdater;
    public final ISingleManager singleManager;
    public final IPlanManager planManager;
    public final ManifestManager manifestManager;
    public final BundleDownloader bundleDownloader;
    public final MoaiEventsHelper moaiEventsHelper;
    public final SessionTracker sessionTracker;
    /**
     * Null until assigned from outside this class. createMoaiLauncher returns a launcher but does
     * not store it here, so isMoaiLauncherInitialized stays false until the field is set.
     */
    public MoaiLauncher moaiLauncher;
    public final eo.k_2 firstLazyValue;
    public final eo.k_2 secondLazyValue;
    public final eo.k_2 thirdLazyValue;
    public final eo.k_2 fourthLazyValue;
    public final eo.k_2 fifthLazyValue;
    public final eo.k_2 sixthLazyValue;
    public final eo.k_2 seventhLazyValue;
    public final eo.k_2 eighthLazyValue;
    /**
     * Receives Unit each time the callback built in onExerciseCancelled is invoked by the exercise
     * helper's task.
     */
    public final SingleLiveEvent<eo.u> exerciseCancelledEvent;
    public final co.a_2<Optional<ExerciseResult>> firstExerciseResultRelay;
    public final co.a_2<Optional<ExerciseResult>> secondExerciseResultRelay;
    public final SingleLiveEvent<eo.u> firstUnitEvent;
    public final SingleLiveEvent<eo.u> secondUnitEvent;
    public final SingleLiveEvent<eo.u> thirdUnitEvent;
    public final SingleLiveEvent<eo.u> fourthUnitEvent;
    public final co.a_2<Boolean> booleanRelay;
    /**
     * e() is called on both groups in onCleared, but only on exerciseDisposables in
     * onExerciseCancelled. Anything that must end with a cancelled exercise, while the view model
     * lives on, therefore goes in exerciseDisposables.
     */
    public final mn.a_2 disposables;
    public final mn.a_2 exerciseDisposables;
    public float positionX;
    public float positionY;
    public Bitmap bitmap;
    public MoaiDelegate moaiDelegate;

    public ExerciseViewModel(int titleRes,
                             String exerciseName,
                             o_2 scope,
                             Handler mainHandler,
                             Handler tatooineHandler,
                             FrameRate.FramesPerSecond framesPerSecond,
                             boolean darkMode, IApplication tatooineApplication, IPersonalizationManager personalizationManager,
                             ExerciseStartModelProvider exerciseStartModel,
                             ExerciseConfig exerciseConfig,
                             AudioHelper audioHelper,
                             AnalyticsEventLogger eventTracker,
                             ExerciseHelper exerciseHelper,
                             ExerciseSessionHelper exerciseSessionHelper,
                             ExperimentsManagerWrapper experimentsManagerWrapper,
                             DownloadHelper downloadHelper,
                             FeatureFlags featureFlagManager,
                             AudioSessionManager audioSessionManager,
                             SharedPreferences sharedPreferences,
                             IUserPreferencesManager userPreferencesManager,
                             UserPreferencesUpdater userPreferencesUpdater,
                             ISingleManager singleManager,
                             IPlanManager planManager,
                             ManifestManager manifestManager,
                             BundleDownloader bundleDownloader,
                             MoaiEventsHelper moaiEventsHelper,
                             SessionTracker sessionTracker,
                             MoaiSettings moaiSettings) {
        // The base constructor receives the handlers, frame rate, application, config and settings
        // before any of the null checks below run.
        super(titleRes, mainHandler, tatooineHandler, framesPerSecond, tatooineApplication, exerciseConfig, moaiSettings);

        // Each check throws a NullPointerException naming the parameter. Parameters not listed
        // here, such as exerciseName, audioHelper or singleManager, are stored without a check.
        Intrinsics.checkNotNullParameter(tatooineHandler, "tatooineHandler");
        Intrinsics.checkNotNullParameter(framesPerSecond, "framesPerSecond");
        Intrinsics.checkNotNullParameter(tatooineApplication, "tatooineApplication");
        Intrinsics.checkNotNullParameter(exerciseStartModel, "exerciseStartModel");
        Intrinsics.checkNotNullParameter(eventTracker, "eventTracker");
        Intrinsics.checkNotNullParameter(exerciseHelper, "exerciseHelper");
        Intrinsics.checkNotNullParameter(experimentsManagerWrapper, "experimentsManagerWrapper");
        Intrinsics.checkNotNullParameter(featureFlagManager, "featureFlagManager");
        Intrinsics.checkNotNullParameter(audioSessionManager, "audioSessionManager");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(userPreferencesUpdater, "userPreferencesUpdater");
        Intrinsics.checkNotNullParameter(manifestManager, "manifestManager");
        Intrinsics.checkNotNullParameter(bundleDownloader, "bundleDownloader");
        Intrinsics.checkNotNullParameter(moaiEventsHelper, "moaiEventsHelper");

        this.exerciseName = exerciseName;
        this.scope = scope;
        this.darkMode = darkMode;
        this.personalizationManager = personalizationManager;
        this.exerciseStartModel = exerciseStartModel;
        this.audioHelper = audioHelper;
        this.eventTracker = eventTracker;
        this.exerciseHelper = exerciseHelper;
        this.exerciseSessionHelper = exerciseSessionHelper;
        this.experimentsManagerWrapper = experimentsManagerWrapper;
        this.downloadHelper = downloadHelper;
        this.featureFlagManager = featureFlagManager;
        this.audioSessionManager = audioSessionManager;
        this.sharedPreferences = sharedPreferences;
        this.userPreferencesManager = userPreferencesManager;
        this.userPreferencesUpdater = userPreferencesUpdater;
        this.singleManager = singleManager;
        this.planManager = planManager;
        this.manifestManager = manifestManager;
        this.bundleDownloader = bundleDownloader;
        this.moaiEventsHelper = moaiEventsHelper;
        this.sessionTracker = sessionTracker;

        // These helpers receive this while the constructor is still running. The events, relays
        // and disposable groups assigned below them are not yet set at this point.
        firstLazyValue = ViewModelUtils.lazy(new t0_2(this));
        secondLazyValue = ViewModelUtils.lazy(new y0_2(this));
        thirdLazyValue = ViewModelUtils.lazy(new z0_2(this));
        fourthLazyValue = ViewModelUtils.lazy(new v0_2(this));

        fifthLazyValue = ViewModelUtils.lazy(new u0_2(this));
        sixthLazyValue = ViewModelUtils.lazy(new d1_2(this));
        seventhLazyValue = ViewModelUtils.lazy(new e1_2(this));

        eighthLazyValue = ViewModelUtils.lazy(new n0_2(this));

        exerciseCancelledEvent = new SingleLiveEvent();
        firstExerciseResultRelay = co.a_2.u();
        secondExerciseResultRelay = co.a_2.u();
        firstUnitEvent = new SingleLiveEvent();
        secondUnitEvent = new SingleLiveEvent();
        thirdUnitEvent = new SingleLiveEvent();
        fourthUnitEvent = new SingleLiveEvent();
        booleanRelay = co.a_2.u();
        disposables = new mn.a_2();
        exerciseDisposables = new mn.a_2();

        // The task is launched only after every field and event above is assigned, since it is
        // handed this view model and may read any of them.
        m0_2 downloadTask = new m0_2(this, null);

        int startFlag = 0;
        CoroutineBuilders.launch(ViewModelUtils.getViewModelScope(this), null, startFlag, downloadTask, 3);
    }

    @Override
    public final void onReminderResult(ReminderResult reminderResult) {
        // Only the argument is checked here. The handling itself is posted to tatooineHandler, so
        // it runs later on that handler's looper instead of on the caller's thread.
        Intrinsics.checkNotNullParameter(reminderResult, "result");
        tatooineHandler.post(new exercisesupport.h0_2(this, 0, reminderResult));
    }

    /**
     * Exercise has been cancelled
     *
     * @param exerciseResult Final exercise result object
     */
    public final void onExerciseCancelled(ExerciseResult exerciseResult) {

        // exerciseDisposables is cleared first, then work is queued on three different handlers.
        // Each handler runs its own queue, so the audio stop, the main-thread task and the helper
        // task are not ordered relative to each other.
        Intrinsics.checkNotNullParameter(exerciseResult, "exerciseResult");
        qq.a_2.a.a("[EXERCISE_DEBUG] exerciseCancelled " + exerciseResult);
        exerciseDisposables.e();
        AudioHelper audioHelper = this.audioHelper;
        audioHelper.getClass();
        qq.a_2.a.f("Stop audio in AudioHelper");
        // Stopping audio is posted to the audio helper's own handler rather than done inline on
        // this thread.
        audioHelper.handler.post(new audio.o_2(audioHelper));
        mainHandler.post(new i0_2(this));

        ExerciseHelper exerciseHelper = this.exerciseHelper;
        // The start model is read once here and captured by the posted helper task, so that task
        // does not call the provider itself.
        ExerciseStartModel exerciseStartModel = this.exerciseStartModel.get();

        // Callback handed to the exercise helper. When invoked it emits Unit on
        // exerciseCancelledEvent and returns that same Unit as its result.
        final class ExerciseCancelledCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public ExerciseCancelledCallback() {
                super(0);
            }

            @Override
            public final Object invoke() {
                SingleLiveEvent<eo.u> singleLiveEvent = exerciseCancelledEvent;
                eo.u unit = eo.u.a;
                singleLiveEvent.accept(unit);
                return unit;
            }
        }

        ExerciseCancelledCallback exerciseCancelledCallback = new ExerciseCancelledCallback();
        exerciseHelper.getClass();
        qq.a_2.a.f(android.support.v4.media.b_2.e("Exercise cancelled ").append(exerciseResult.getUuid()).toString());

        // The helper task receives the result, the captured start model and the callback. When,
        // and whether, the callback runs is decided by that task.
        exerciseHelper.handler.post(new b1_2(exerciseHelper,
            exerciseResult,
            exerciseStartModel,
            exerciseCancelledCallback));
    }

    @Override
    public final void trackExperiment(String experimentName) {
        // Each call passes the name straight to the client of the wrapped experiments manager.
        Intrinsics.checkNotNullParameter(experimentName, "experimentName");
        ExperimentsManagerWrapper wrapper = experimentsManagerWrapper;
        wrapper.getClass();
        ExperimentsManager experiment = wrapper.experimentsManager;
        experiment.getClass();
        experiment.client.logExperiment(experimentName);
    }

    @Override
    public final MoaiLauncher getMoaiLauncher() {
        // A null field makes Intrinsics throw an uninitialized-property exception, so the throw
        // null after it is never reached. Callers unsure whether the launcher is set should check
        // isMoaiLauncherInitialized first, as onCleared does.
        MoaiLauncher launcher = moaiLauncher;
        if (launcher != null) {
            return launcher;
        }
        Intrinsics.throwUninitializedPropertyAccessException("moaiLauncher");
        throw null;
    }

    /**
     * Builds a new launcher on every call from the start model the provider returns at that
     * moment. A null plan or single id is passed as an empty string: planId null and singleId "s1"
     * send "" and "s1". Dark mode is on when either this view model's darkMode or the start
     * model's dark mode is true.
     */
    public final MoaiLauncher createMoaiLauncher(MoaiStartOptions moaiStartOptions, CoachId coachId, MoaiDelegate moaiDelegate) {
        IApplication application = tatooineApplication;
        float screenDensity = density;
        String exerciseId = exerciseStartModel.get().getExerciseModel().exerciseId;
        String planId = exerciseStartModel.get().getPlanId();
        String singleId = exerciseStartModel.get().getSingleId();
        MoaiLauncher moaiLauncherExercise = application.getMoaiLauncherExercise(moaiStartOptions.width,
            moaiStartOptions.height,
            screenDensity,
            exerciseId,
            planId == null ? "" : planId,
            singleId != null ? singleId : "",
            exerciseStartModel.get().getSelectedDurationIndex(),
            exerciseName,
            darkMode || exerciseStartModel.get().getDarkMode(),
            false,
            false,
            coachId,
            experimentsManagerWrapper.getActiveExperiments(),
            moaiDelegate
        );
        // A null launcher from the application fails here with a NullPointerException instead of
        // being returned to the caller.
        Intrinsics.checkNotNullExpressionValue(moaiLauncherExercise, "tatooineApplication.getM\u2026  moaiDelegate,\n        )");
        return moaiLauncherExercise;
    }

    @Override
    public final SingleOrSession getSingleOrSession() {
        // A plan exercise yields a session of that plan, and a single exercise yields the single
        // looked up by its id. Any other exercise type throws NoWhenBranchMatchedException.
        ExerciseType exercise = exerciseStartModel.get().getExerciseType();
        SingleOrSession singleOrSession = null;

        if (exercise instanceof ExerciseType.PlanExercise) {
            Plan plan = planManager.getPlan(exerciseStartModel.get().getPlanId());
            // A null plan from planManager fails here with a NullPointerException.
            Intrinsics.checkNotNullExpressionValue(plan, "plan");
            Iterable<Session> sessions = plan.getSessions();
            Intrinsics.checkNotNullExpressionValue(sessions, "plan.sessions");
            Iterator<Session> iterator = sessions.iterator();
            // Linear search for the first session whose id equals the exercise id. For sessions a,
            // b, c and exercise id b it returns a SessionItem for b; exercise id d exhausts the
            // iterator and throws NoSuchElementException.
            do {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                Session session = iterator.next();
                if (Intrinsics.areEqual(session.getSessionId(),
                    exerciseStartModel.get().getExerciseModel().exerciseId)) {
                    l.d("plan.sessions.first { it\u2026xerciseModel.exerciseId }",
                        session);
                    singleOrSession = new SingleOrSession.SessionItem(plan, session);
                    break;
                }
            } while (true);
        }
        else if (exercise instanceof ExerciseType.SingleExercise) {
            Single single = singleManager.getSingle(exerciseStartModel.get().getSingleId());
            l.d("singleManager.getSingle(\u2026iseStartModel().singleId)",
                single);
            singleOrSession = new SingleOrSession.SingleItem(single);
        }
        else {
            throw new NoWhenBranchMatchedException();
        }
        return singleOrSession;
    }

    @Override
    public final boolean isMoaiLauncherInitialized() {
        if (moaiLauncher != null) {
            return true;
        }
        return false;
    }

    @Override
    public final void onCleared() {
        // Base cleanup runs first, then e() is called on both disposable groups. The launcher
        // context is destroyed only if a launcher was assigned, since getMoaiLauncher would
        // otherwise throw.
        super.onCleared();
        qq.a_2.a.f("clearing ExerciseViewModel");
        disposables.e();
        exerciseDisposables.e();
        if (isMoaiLauncherInitialized()) {
            int i = 4 >> 1;
            // The flag is set before destroyContext is called, so it is already true while
            // destruction runs.
            contextDestroyed = true;
            getMoaiLauncher().destroyContext();
        }
    }
}
