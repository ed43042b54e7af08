/*
 * Holds the coach-picker state for one single or plan session: which coach is selected, whether
 * the male and female coaches are available, and each coach's download progress. selectCoach
 * rebuilds both coach entries, marks the chosen coach as downloading and launches a job for it.
 * updateCoachState replaces a coach's download state in the shared list. startSession, or
 * onCleared when no session was started, queues a task on the analytics tracker sized by the
 * duration the durations manager picks for the current id. singleOrSession, selectedCoachId and
 * previousCoachId must be assigned before the methods that read them run, or an
 * uninitialized-property exception is thrown.
 */
package unnamed;

import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.djinni_interfaces.IConfigManager;
import com.dalnolix.geonosis.djinni_interfaces.IExerciseDurationsManager;
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager;
import com.dalnolix.geonosis.djinni_interfaces.Session;
import com.dalnolix.geonosis.djinni_interfaces.Single;
import com.dalnolix.geonosis.features.daldaZo.SingleOrSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;

public final class DaldaZoViewModel extends ViewModel {

    public final IUserPreferencesManager userPreferencesManager;
    public final IConfigManager configManager;
    public final AnalyticsTracker sessionLauncher;
    public final IExerciseDurationsManager exerciseDurationsManager;
    public final ContentSyncManager scope;

    /**
     * Lazily built from a DaldaZoProvider bound to this view model with variant 0; the two holders
     * below use variants 1 and 2.
     */
    public final LazyValue coachStatesHolder;
    /**
     * Starts as an empty list, so getCoachState reports DownloadCompleteState for both coaches
     * until selectCoach fills it.
     */
    public final MainThreadValue coachStates;

    public final LazyValue singleOrSessionIdHolder;
    public final DisposableSet singleOrSessionSubject;
    public CoachId pendingCoachId;
    public SingleOrSession singleOrSession;
    public CoachId previousCoachId;
    public final LazyValue coachSelectionHolder;
    public final DisposableSet selectedCoachSubject;
    public CoachId selectedCoachId;
    /**
     * True from construction until startSession clears it; onCleared reads it to decide whether to
     * queue its own task.
     */
    public boolean sessionPending;
    // Download jobs started per selected coach, cancelled in onCleared
    public final LinkedHashMap coachJobs;


    public DaldaZoViewModel(final IUserPreferencesManager userPreferencesManager, final IConfigManager configManager, final AnalyticsTracker sessionLauncher, final IExerciseDurationsManager exerciseDurationsManager, final ContentSyncManager scope) {
        super();
        this.userPreferencesManager = userPreferencesManager;
        this.configManager = configManager;
        this.sessionLauncher = sessionLauncher;
        this.exerciseDurationsManager = exerciseDurationsManager;
        this.scope = scope;
        DaldaZoProvider coachStatesProvider;
        coachStatesProvider = new DaldaZoProvider(this, (byte) 0);
        coachStatesHolder = new LazyValue(coachStatesProvider);
        coachStates = new MainThreadValue(EmptyList.INSTANCE);
        DaldaZoProvider providerClass;
        providerClass = new DaldaZoProvider(this, (byte) 1);
        singleOrSessionIdHolder = new LazyValue(providerClass);
        singleOrSessionSubject = new DisposableSet();
        providerClass = new DaldaZoProvider(this, (byte) 2);
        coachSelectionHolder = new LazyValue(providerClass);
        selectedCoachSubject = new DisposableSet();
        sessionPending = true;
        LinkedHashMap tempLinkedHashMap1;
        tempLinkedHashMap1 = new LinkedHashMap();
        coachJobs = tempLinkedHashMap1;
    }

    public final void startSession() {
        // Cleared before anything else, so onCleared, which runs later, does not also queue its
        // end task for this session.
        sessionPending = false;
        CoachId selectedCoach = this.selectedCoachId;
        if (selectedCoach == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedCoachId");
            throw null;
        }
        selectedCoachSubject.onNext(selectedCoach);
        SingleOrSession value;
        // Single and plan sessions build different tasks. The plan branch also passes the plan id
        // and builds an ActionFunction with byte 2 in place of a DeferredTask2.
        value = getSingleOrSession();
        if (value instanceof SingleHolder) {
            Single single = ((SingleHolder) value).single;
            int exerciseDurationIndex = exerciseDurationsManager.getExerciseDurationIndex(single.getSingleId());
            // The durations manager returns an index into this id's supported durations. For
            // example, index 1 into [5, 10, 20] gives 10 minutes.
            int durationMinutes = ((Number) single.getSupportedDurationsInMinutes().get(exerciseDurationIndex)).intValue();
            String singleId = single.getSingleId();
            CoachId selectedId = this.selectedCoachId;
            if (selectedId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedCoachId");
                throw null;
            }
            CoachId previousId = this.previousCoachId;
            if (previousId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("previousCoachId");
                throw null;
            }
            DeferredTask2 deferredTask;
            deferredTask = new DeferredTask2(sessionLauncher, singleId, durationMinutes, selectedId, previousId);
            // The task carries both the selected and the previous coach id. It is handed to the
            // tracker's background handler instead of running here.
            AnalyticsTracker.backgroundHandler(sessionLauncher, deferredTask);
            return;
        } else {
            if (!(value instanceof PlanSession)) {
                ExhaustiveWhen.fail();
                return;
            }
            PlanSession planSession = (PlanSession) value;
            Session session = planSession.session;
            int exerciseDurationIndex = exerciseDurationsManager.getExerciseDurationIndex(session.getSessionId());
            int durationMinutes = ((Number) session.getSupportedDurationsInMinutes().get(exerciseDurationIndex)).intValue();
            String planId = planSession.plan.getPlanId();
            String sessionId = session.getSessionId();
            CoachId selectedId = this.selectedCoachId;
            if (selectedId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedCoachId");
                throw null;
            }
            CoachId previousId = this.previousCoachId;
            if (previousId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("previousCoachId");
                throw null;
            }
            ActionFunction actionFunction;
            actionFunction = new ActionFunction(sessionLauncher, planId, sessionId, durationMinutes, selectedId, previousId, (byte) 2);
            AnalyticsTracker.backgroundHandler(sessionLauncher, actionFunction);
            return;
        }
    }

    /**
     * The entry is marked selected when coachId matches selectedCoachId. Availability is
     * AvailableStatus when the coach is in availableCoachIds. Otherwise it is NeverAvailableStatus
     * if the config lists the coach as never available for the current single or session id, and
     * DefaultSingleton if not. Example: with voices [MALE] and a never-available set holding
     * FEMALE, FEMALE gets NeverAvailableStatus.
     */
    public final CoachState createCoachState(final CoachId coachId, final ArrayList availableCoachIds, final DownloadState downloadState) {
        CoachId selectedId = this.selectedCoachId;
        if (selectedId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedCoachId");
            throw null;
        }
        boolean selected = selectedId == coachId;
        FontFactory togglerState;
        if (availableCoachIds.contains(coachId)) {
            togglerState = AvailableStatus.INSTANCE;
        } else {
            // The config lookup is made only for coaches missing from the supported voices.
            SingleOrSession value;
            value = getSingleOrSession();
            String singleOrSessionId;
            if (value instanceof SingleHolder) {
                singleOrSessionId = ((SingleHolder) value).single.getSingleId();
            } else if (value instanceof PlanSession) {
                singleOrSessionId = ((PlanSession) value).session.getSessionId();
            } else {
                ExhaustiveWhen.fail();
                return null;
            }
            if (configManager.getNeverAvailableCoaches(singleOrSessionId).contains(coachId)) {
                togglerState = NeverAvailableStatus.INSTANCE;
            } else {
                togglerState = DefaultSingleton.INSTANCE;
            }
        }
        return new CoachState(coachId, selected, togglerState, downloadState);
    }

    /**
     * Searches the current list in order for the first entry with this coach id and returns its
     * download state. The break leaves item null when the list runs out, so DownloadCompleteState
     * is returned both for a null list and for a coach with no entry.
     */
    public final DownloadState getCoachState(final CoachId coachId) {
        Iterable iterableCoachStates;
        iterableCoachStates = (List) coachStates.getValue();
        if (iterableCoachStates != null) {
            Iterator itr = iterableCoachStates.iterator();
            Object item;
            do {
                if (!itr.hasNext()) {
                    item = null;
                    break;
                }
                item = itr.next();
            } while (((CoachState) item).coachId != coachId);
            CoachState coachState;
            coachState = (CoachState) item;
            if (coachState != null) {
                return coachState.downloadState;
            }
        }
        return DownloadCompleteState.INSTANCE;
    }

    /**
     * Returns the single's id for a single and the session's id, not the plan's, for a plan
     * session.
     */
    public final String getSingleOrSessionId() {
        SingleOrSession singleOrSession;
        singleOrSession = getSingleOrSession();
        if (singleOrSession instanceof SingleHolder) {
            String singleId = ((SingleHolder) singleOrSession).single.getSingleId();
            return singleId;
        }
        if (singleOrSession instanceof PlanSession) {
            String sessionId = ((PlanSession) singleOrSession).session.getSessionId();
            return sessionId;
        }
        ExhaustiveWhen.fail();
        return null;
    }

    /**
     * Throws an uninitialized-property exception instead of returning null when singleOrSession
     * was never assigned. Every method here that branches on the session reads it through this
     * accessor.
     */
    public final SingleOrSession getSingleOrSession() {
        SingleOrSession singleOrSession = this.singleOrSession;
        if (singleOrSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("singleOrSession");
            throw null;
        }
        return singleOrSession;
    }

    /**
     * Copies the current list in order, replacing only the entries with a matching id by a new
     * CoachState. That state keeps the old selected flag and availability but takes the new
     * download state; the other entries are reused unchanged. A null list stays null. The result
     * is published with postValue, whereas selectCoach uses setValue.
     */
    public final void updateCoachState(final CoachId coachId, final DownloadState downloadState) {
        MainThreadValue states = coachStates;
        Iterable currentStates = (List) states.getValue();
        ArrayList list;
        if (currentStates != null) {
            list = new ArrayList(CollectionHelpers.collectionSizeOrDefault(currentStates, 10));
            for (CoachState coachState : (Iterable<CoachState>) currentStates) {
                CoachId id = coachState.coachId;
                if (id == coachId) {
                    coachState = new CoachState(id, coachState.selected, coachState.availability, downloadState);
                }
                list.add(coachState);
            }
        } else {
            list = null;
        }
        states.postValue(list);
    }

    /**
     * Both entries are rebuilt in the fixed order MALE then FEMALE, and each keeps the download
     * state it had in the old list.
     */
    public final void selectCoach(final CoachId coachId) {
        this.selectedCoachId = coachId;
        SingleOrSession singleOrSession;
        singleOrSession = getSingleOrSession();
        ArrayList<CoachId> availableCoachIds;
        if (singleOrSession instanceof SingleHolder) {
            availableCoachIds = ((SingleHolder) singleOrSession).single.getSupportedVoices();
        } else {
            if (!(singleOrSession instanceof PlanSession)) {
                ExhaustiveWhen.fail();
                return;
            } else {
                availableCoachIds = ((PlanSession) singleOrSession).session.getSupportedVoices();
            }
        }
        CoachId maleCoach = CoachId.MALE;
        CoachState maleState = createCoachState(maleCoach, availableCoachIds, getCoachState(maleCoach));
        CoachState femaleState;
        CoachId femaleCoach;
        femaleCoach = CoachId.FEMALE;
        femaleState = createCoachState(femaleCoach, availableCoachIds, getCoachState(femaleCoach));
        List list = ListHelpers.listOf(new CoachState[]{maleState, femaleState});
        coachStates.setValue(list);
        // updateCoachState copies whatever list it finds, so this call must follow setValue to
        // mark the chosen coach InProgress(0) in the freshly built list.
        updateCoachState(coachId, new InProgress(0));
        SuspendDispatchLambda suspendCoroutine;
        suspendCoroutine = new SuspendDispatchLambda(this, coachId, null, (byte) 7);
        AnimationJob animationJob;
        animationJob = CoroutineLauncher.launch(ViewModelScopeProvider.of(this), null, null, suspendCoroutine, 3);
        // The job is stored under its coach id so onCleared can cancel it. A later selection of
        // the same coach overwrites that map entry.
        coachJobs.put(coachId, animationJob);
    }

    @Override
    public final void onCleared() {
        // The end task is queued only while sessionPending is still true. It is built like
        // startSession's task but without the previous coach id.
        if (sessionPending) {
            SingleOrSession value;
            value = getSingleOrSession();

            if (value instanceof SingleHolder) {
                Single single;
                single = ((SingleHolder) value).single;
                int exerciseDurationIndex = exerciseDurationsManager.getExerciseDurationIndex(single.getSingleId());
                int durationMinutes = ((Number) single.getSupportedDurationsInMinutes().get(exerciseDurationIndex)).intValue();
                String singleId = single.getSingleId();
                CoachId selectedId = this.selectedCoachId;
                if (selectedId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedCoachId");
                    throw null;
                }
                SingleEndTask deferredTask;
                deferredTask = new SingleEndTask(sessionLauncher, singleId, durationMinutes, selectedId, (byte) 1);
                AnalyticsTracker.backgroundHandler(sessionLauncher, deferredTask);
            } else {
                if (!(value instanceof PlanSession)) {
                    ExhaustiveWhen.fail();
                    return;
                }
                PlanSession planSession = (PlanSession) value;
                Session session = planSession.session;
                int exerciseDurationIndex = exerciseDurationsManager.getExerciseDurationIndex(session.getSessionId());
                int durationMinutes = ((Number) session.getSupportedDurationsInMinutes().get(exerciseDurationIndex)).intValue();
                String planId = planSession.plan.getPlanId();
                String sessionId = session.getSessionId();
                CoachId selectedId = this.selectedCoachId;
                if (selectedId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedCoachId");
                    throw null;
                }
                PlanEndTask deferredTask2;
                deferredTask2 = new PlanEndTask(sessionLauncher, planId, sessionId, durationMinutes, selectedId, (byte) 0);
                AnalyticsTracker.backgroundHandler(sessionLauncher, deferredTask2);
            }
        }
        LinkedHashMap jobs = coachJobs;
        // Each stored job is cancelled with a null cause, and null entries are skipped. The map is
        // emptied afterwards.
        for (Map.Entry entry : (Set<Map.Entry>) jobs.entrySet()) {
            ErrorLogger job = (ErrorLogger) entry.getValue();
            if (job != null) {
                job.cancel(null);
            }
        }
        jobs.clear();
    }
}
