/*
 * Drives an exercise screen. It holds the collaborators passed to its constructor, lazily built
 * state values, and two jobs that are cancelled when an exercise stops or the model is cleared.
 * Construction starts two coroutines in the view model's scope. currentSession resolves the
 * running content to a plan session or a single, based on the start model's exercise type.
 * Cancelling and ending an exercise follow the same order: cancel the end job, post work to the
 * player holder's handler and the UI handler, log, then post a deferred task to the event poster's
 * handler that carries the result, the start model and a follow-up.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;

import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;
import com.dalnolix.geonosis.djinni_interfaces.IApplication;
import com.dalnolix.geonosis.djinni_interfaces.IPersonalizationManager;
import com.dalnolix.geonosis.djinni_interfaces.IPlanManager;
import com.dalnolix.geonosis.djinni_interfaces.ISingleManager;
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager;
import com.dalnolix.geonosis.djinni_interfaces.MoaiLauncher;
import com.dalnolix.geonosis.djinni_interfaces.Plan;
import com.dalnolix.geonosis.djinni_interfaces.Session;
import com.dalnolix.geonosis.djinni_interfaces.Single;
import com.dalnolix.geonosis.features.daldaZo.SingleOrSession;
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;
import logging.Logger;

public final class ExerciseViewModel extends BaseMoaiViewModel {
    public final ExerciseEventPoster exerciseEventPoster;
    public final ExerciseStartModelHolder exerciseStartState;
    public final PlayerHolder handlerHolder;
    public final AnalyticsTracker analytics;
    public final ExerciseNavigator navigator;
    public final ExperimentVariantProvider logger;
    public final MultiTypeHolder resourceProvider;
    public final SharedPreferences preferences;
    public final IUserPreferencesManager userPreferencesManager;
    public final FlowCombiner settingsRepository;
    public final IPlanManager planManager;
    public final ISingleManager singleManager;
    public final BundleManifest bundleManifest;
    public final ContentSyncManager audioPlayer;
    public final VideoPlayer videoPlayer;
    public final LazyValue progressState2;
    public final LazyValue timerState;
    public final LazyValue pauseState;
    public final LazyValue countdownState;
    public final LazyValue heartRateState;
    public final LazyValue calorieState;
    public final LazyValue bannerState;
    public final LazyValue errorState2;
    public final DisposableSet isLoading;
    public final ValueHolder pendingExercise;
    public final ValueHolder pendingResult;
    public final DisposableSet isPaused;
    public final DisposableSet isFinished;
    public final ValueHolder pendingSession;
    public final DisposableSet isCountingDown;
    public final DisposableSet isConnected;
    public final JobHolder cancelJob;
    /**
     * Cancelled first in both onExerciseCancelled and onExerciseEnded, and again in onCleared.
     */
    public final JobHolder endJob;
    public final Flow3 exerciseModelFlow;
    public final String sourceId;
    public final boolean isTimed;

    public boolean isStarted;
    public ExerciseInfo exerciseInfo;

    public final IPersonalizationManager personalizationManager;
    public final ExerciseCovers coachManager;
    public final ExerciseConfigRepository exerciseConfigRepository;
    /**
     * Assigned outside the constructor; getLauncher fails while it is null, and onCleared checks
     * the field directly so clearing before assignment does not fail.
     */
    public MoaiLauncher moaiLauncher;

    @Override
    public final void loadLuaScript(String luaScript) {
        logger.log(luaScript);
    }

    @Override
    public final MoaiLauncher getLauncher() {
        // If throwUninitializedProperty returns normally, the throw null that follows still raises
        // a NullPointerException, so this method never returns null.
        MoaiLauncher launcher = moaiLauncher;
        if (launcher == null) {
            KotlinChecks.throwUninitializedProperty("moaiLauncher");
            throw null;
        }
        return launcher;
    }

    @Override
    public final SingleOrSession currentSession() {
        // The exercise type picks the branch. A plan exercise returns the plan session whose id
        // equals the start model's exercise id; a single exercise returns the single looked up by
        // id.
        ExerciseStartModelHolder startState = exerciseStartState;
        ExerciseType exerciseType = startState.getStartModel().getExerciseType();
        if (exerciseType instanceof PlanExercise) {
            Plan plan = planManager.getPlan(startState.getStartModel().getPlanId());
            for (Session session : plan.getSessions()) {
                if (KotlinChecks.areEqual(session.getSessionId(), startState.getStartModel().getExerciseModel().exerciseId)) {
                    return new PlanSession(plan, session);
                }
            }
            // Reached only when no session in the plan has a matching id; the failure is reported,
            // and null is returned if reporting does not throw.
            Ops.noMatchingElement("Collection contains no element matching the predicate.");
            return null;
        } else if (exerciseType instanceof SingleExercise) {
            Single single = singleManager.getSingle(startState.getStartModel().getSingleId());
            // requireNonNull throws NullPointerException if the manager has no single for this id.
            return new SingleHolder(Objects.requireNonNull(single));
        } else {
            // Only PlanExercise and SingleExercise are handled; any other type is reported as
            // unreachable.
            unnamed.Preconditions.unreachable();
            return null;
        }
    }

    public final void onExerciseCancelled(ExerciseResult exerciseResult) {
        // The end job is cancelled before any work is posted, the same first step that
        // onExerciseEnded takes.
        endJob.cancelAll();
        var holder = handlerHolder;
        ((Handler) holder.handler).post(new PlayerHolderTask(holder, (byte) 1));
        // The player task with tag 1 and the UI action with tag 0 are queued on their handlers and
        // run later on those handlers' threads, not inside this call.
        uiHandler.post(new ActionRunnable(this, (byte) 0));
        // The start model is read now, on the calling thread, and travels with the deferred task.
        ExerciseStartModel startModel = exerciseStartState.getStartModel();
        ExerciseEventPoster poster = exerciseEventPoster;
        
        // The follow-up action for the deferred task uses ExerciseLambda tag 8, distinct from tags
        // 0 to 7 used by the state values.
        ExerciseLambda nextAction = new ExerciseLambda(this, (byte) 8);
        
        Logger.tree.info(HashCodeUtils.concat("Exercise cancelled ", exerciseResult.getUuid()));
        var handler = poster.handler;
        // Tag 3 selects the cancellation variant of DeferredTask; onExerciseEnded posts tag 4.
        var deferredTask = new DeferredTask(poster, exerciseResult, startModel, nextAction, (byte) 3);
        handler.post(deferredTask);
    }

    public final void onExerciseEnded(ExerciseResult exerciseResult) {
        endJob.cancelAll();
        var holder = handlerHolder;
        ((Handler) holder.handler).post(new PlayerHolderTask(holder, (byte) 1));
        uiHandler.post(new ActionRunnable(this, (byte) 0));
        ExerciseStartModel startModel = exerciseStartState.getStartModel();
        ExerciseEventPoster poster = exerciseEventPoster;
        // Unlike the cancel path, the follow-up here is an ItemHandler that holds the result
        // itself.
        ItemHandler callback = new ItemHandler(this, exerciseResult, (byte) 21);
        
        Logger2 appLogger = Logger.tree;
        appLogger.info(HashCodeUtils.concat("Exercise ended ", exerciseResult.getUuid()));
        appLogger.debug(HashCodeUtils.concat("[EXERCISE_END_DEBUG] Exercise ended ", exerciseResult.getUuid()));
        var handler = poster.handler;
        // Tag 4 selects the end variant; the task carries the result, the start model read above
        // and the callback.
        var deferredTask = new DeferredTask(poster, exerciseResult, startModel, callback, (byte) 4);
        handler.post(deferredTask);
    }

    public final ExerciseResult createExerciseResult() {
        // Duration and start time are converted to seconds. For example, 20 selected minutes give
        // 1200, and a start of 5500 ms gives 5 because long division truncates. Each call
        // generates a new random UUID, so two results built from the same start model have
        // different uuids; the map and list start empty.
        return new ExerciseResult(exerciseStartState.getStartModel().getExerciseModel().exerciseId, new HashMap<String, String>(),
                exerciseStartState.getStartModel().getSelectedDurationInMinutes() * 60,
                exerciseStartState.getStartModel().getStartTimestampInMillis() / 1000L,
                -1L, -10800, UUID.randomUUID().toString(), false, new ArrayList<String>());
    }

    public ExerciseViewModel(int platform,
                             String sourceId,
                             Handler backgroundHandler,
                             Handler uiHandler,
                             ServiceFactory serviceFactory,
                             boolean isTimed,
                             IApplication application,
                             IPersonalizationManager personalizationManager,
                             ExerciseStartModelHolder exerciseStartState,
                             SessionHub sessionHub,
                             PlayerHolder handlerHolder,
                             AnalyticsTracker analytics,
                             ExerciseEventPoster exerciseEventPoster,
                             ExerciseNavigator navigator,
                             ExperimentVariantProvider logger,
                             MultiTypeHolder resourceProvider,
                             SharedPreferences preferences,
                             IUserPreferencesManager userPreferencesManager,
                             FlowCombiner settingsRepository,
                             ISingleManager singleManager,
                             IPlanManager planManager,
                             BundleManifest bundleManifest,
                             ContentSyncManager audioPlayer,
                             VideoPlayer videoPlayer,
                             ExerciseCovers coachManager,
                             ExerciseConfigRepository exerciseConfigRepository,
                             DisplayRefreshRateListener displayManager) {
        // Platform, handlers, service factory, application, session hub and display listener go to
        // the base class; everything else is kept on this model.
        super(platform, backgroundHandler, uiHandler, serviceFactory, application,
                sessionHub, displayManager);
        this.sourceId = sourceId;
        this.isTimed = isTimed;
        this.personalizationManager = personalizationManager;
        this.exerciseStartState = exerciseStartState;
        this.handlerHolder = handlerHolder;
        this.analytics = analytics;
        this.exerciseEventPoster = exerciseEventPoster;
        this.navigator = navigator;
        this.logger = logger;
        this.resourceProvider = resourceProvider;
        this.preferences = preferences;
        this.userPreferencesManager = userPreferencesManager;
        this.settingsRepository = settingsRepository;
        this.singleManager = singleManager;
        this.planManager = planManager;
        this.bundleManifest = bundleManifest;
        this.audioPlayer = audioPlayer;
        this.videoPlayer = videoPlayer;
        this.coachManager = coachManager;
        this.exerciseConfigRepository = exerciseConfigRepository;
        // Each state value wraps an ExerciseLambda on this model with its own tag, 0 through 7.
        this.progressState2 = new LazyValue(new ExerciseLambda(this, (byte) 0));
        this.timerState = new LazyValue(new ExerciseLambda(this, (byte) 1));
        this.pauseState = new LazyValue(new ExerciseLambda(this, (byte) 2));
        this.countdownState = new LazyValue(new ExerciseLambda(this, (byte) 3));
        this.heartRateState = new LazyValue(new ExerciseLambda(this, (byte) 4));
        this.calorieState = new LazyValue(new ExerciseLambda(this, (byte) 5));
        this.bannerState = new LazyValue(new ExerciseLambda(this, (byte) 6));
        this.errorState2 = new LazyValue(new ExerciseLambda(this, (byte) 7));
        this.isLoading = new DisposableSet();
        this.pendingExercise = new ValueHolder(null);
        this.pendingResult = new ValueHolder(null);
        this.isPaused = new DisposableSet();
        this.isFinished = new DisposableSet();
        this.pendingSession = new ValueHolder(null);
        this.isCountingDown = new DisposableSet();
        this.isConnected = new DisposableSet();
        this.cancelJob = new JobHolder((byte) 0);
        this.endJob = new JobHolder((byte) 0);
        // The flow is the player holder's state flow object itself, cast to Flow3.
        this.exerciseModelFlow = (Flow3) handlerHolder.stateFlow;
        // Both coroutines, tags 0 and 1, start only after every field above is assigned, so they
        // can read any of them.
        CoroutineLauncher.launch(ViewModelScopeProvider.scopeOf(this), null, null, new ExerciseCoroutine(this, null, (byte) 0), 3);
        CoroutineLauncher.launch(ViewModelScopeProvider.scopeOf(this), null, null, new ExerciseCoroutine(this, null, (byte) 1), 3);
    }

    @Override
    public final void onCleared() {
        // Both jobs are cancelled before the launcher context is destroyed.
        cancelJob.cancelAll();
        endJob.cancelAll();
        if (moaiLauncher != null) {
            getLauncher().destroyContext();
        }
    }
}
