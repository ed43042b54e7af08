/*
 * Drives a coach picker for either a single or a session. It builds a two-row list of CoachItem
 * values, MALE then FEMALE, with selection, availability and download status. It starts bundle
 * downloads when a coach is picked, and it logs analytics when the user continues or the model is
 * cleared. singleOrSession and selectedCoachId are set from outside and must be non-null before
 * most methods run, because getSingleOrSession and createCoachItem throw while they are missing.
 * The feature flag chooses between a coroutine download path, tracked in coachDownloadJobs, and an
 * RxJava path, tracked in downloadJobs; onCleared stops both.
 */
package com.dalnolix.geonosis.features.daldaZo;

import support.ViewModelUtils;

import coroutines.CoroutineBuilders;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.djinni_interfaces.IConfigManager;
import com.dalnolix.geonosis.djinni_interfaces.IExerciseDurationsManager;
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager;
import com.dalnolix.geonosis.djinni_interfaces.Session;
import com.dalnolix.geonosis.djinni_interfaces.Single;

import events.SingleLiveEvent;

import kotlinx.coroutines.Job;

import extensions.ListBuilders;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import coaches.CoachItem;
import coaches.DownloadCoachCoroutine;
import coaches.DownloadCompleteAction;
import coaches.DownloadErrorConsumer;
import coaches.DownloadNextConsumer;
import coaches.LegacySelectCoachCoroutine;
import coaches.SelectCoachCoroutine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Lazy;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import rx.Scheduler;

import app.analytics4.AnalyticsEventLogger;
import analytics.SessionCoachChangedEvent;
import analytics.SessionCoachPickerClosedEvent;
import analytics.SingleCoachChangedEvent;
import analytics.SingleCoachPickerClosedEvent;

import bundles.BundleDownloadManager;
import bundles.BundleDownloader;
import bundles.DownloadStatus;

import com.dalnolix.geonosis.features.purchases.screens.carousel_purchase.LambdaObserver;

import flags.FeatureFlagManager;

import kotlin.jvm.functions.Function0;

import jvm.Checks;
import kotlin.jvm.internal.Lambda;

public final class DaldaZoViewModel extends ViewModel {
    /**
     * Needed by getSingleId, loadCoachAvailability, createCoachItem, onContinue and onCleared
     * while recording; it is read through getSingleOrSession, which throws while this is null.
     */
    public SingleOrSession singleOrSession;
    /**
     * Coach in use before this choice; onContinue throws if it is still null when logging a
     * change.
     */
    public CoachId previousCoachId;
    /**
     * Coach currently highlighted; createCoachItem marks the matching row as selected and throws
     * while this is null, so set it before loadCoachAvailability.
     */
    public CoachId selectedCoachId;
    /**
     * Written on the feature-flag path of onCoachSelected, before selectCoach runs.
     */
    public CoachId pendingCoachId;
    public final IUserPreferencesManager userPreferencesManager;
    public final IConfigManager configManager;
    public final AnalyticsEventLogger eventTracker;
    public final BundleDownloader bundleDownloader;
    public final IExerciseDurationsManager exerciseDurationsManager;
    public final FeatureFlagManager featureFlagManager;
    public final BundleDownloadManager bundleDownloadManager;
    public final Scheduler scheduler;
    public final Lazy coachAvailabilityLazy$delegate;
    /**
     * Holds the picker rows, starting as an empty list; getDownloadStatus reads from it, so each
     * coach's status survives a rebuild of the rows.
     */
    public final MutableLiveData<List<CoachItem>> coachAvailability;
    public final Lazy coachSelectionLazy$delegate;
    public final SingleLiveEvent<CoachId> coachSelectionEvents;
    public final Lazy coachChangeLazy$delegate;
    /**
     * Receives the chosen coach from onContinue.
     */
    public final SingleLiveEvent<CoachId> coachChangeEvents;
    /**
     * Starts true and is cleared by onContinue; while it is true, onCleared logs a picker-closed
     * event.
     */
    public boolean shouldRecordDuration;
    /**
     * Legacy path: maps a coach to the LambdaObserver of its RxJava download, and also keeps a
     * second download for the same coach from starting.
     */
    public final LinkedHashMap downloadJobs;
    /**
     * Feature-flag path: maps a coach to the Job of its download coroutine, which onCleared
     * cancels.
     */
    public final LinkedHashMap coachDownloadJobs;

    public DaldaZoViewModel(IUserPreferencesManager iUserPreferencesManager, IConfigManager iConfigManager, AnalyticsEventLogger eventTracker, BundleDownloader bundleDownloader, IExerciseDurationsManager iExerciseDurationsManager, FeatureFlagManager featureFlagManager, BundleDownloadManager bundleDownloadManager, Scheduler scheduler) {
        // Only these four are checked; the three managers' null status is not tested and the
        // scheduler is stored as given.
        Checks.checkParameter("eventTracker", eventTracker);
        Checks.checkParameter("bundleDownloader", bundleDownloader);
        Checks.checkParameter("featureFlagManager", featureFlagManager);
        Checks.checkParameter("bundleDownloadManager", bundleDownloadManager);
        this.userPreferencesManager = iUserPreferencesManager;
        this.configManager = iConfigManager;
        this.eventTracker = eventTracker;
        this.bundleDownloader = bundleDownloader;
        this.exerciseDurationsManager = iExerciseDurationsManager;
        this.featureFlagManager = featureFlagManager;
        this.bundleDownloadManager = bundleDownloadManager;
        this.scheduler = scheduler;
        final class CoachAvailabilityProvider extends Lambda implements Function0 {
            public CoachAvailabilityProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return DaldaZoViewModel.this.coachAvailability;
            }
        }
        // Each provider returns its field as it stands when invoked, so the delegate can be built
        // before the field on the following line is assigned.
        this.coachAvailabilityLazy$delegate = ViewModelUtils.lazy(new CoachAvailabilityProvider());
        this.coachAvailability = new MutableLiveData<>(EmptyList.INSTANCE);
        final class CoachSelectionEventsProvider extends Lambda implements Function0 {
            public CoachSelectionEventsProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return DaldaZoViewModel.this.coachSelectionEvents;
            }
        }
        this.coachSelectionLazy$delegate = ViewModelUtils.lazy(new CoachSelectionEventsProvider());
        this.coachSelectionEvents = new SingleLiveEvent<>();
        final class CoachChangeEventsProvider extends Lambda implements Function0 {
            public CoachChangeEventsProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return DaldaZoViewModel.this.coachChangeEvents;
            }
        }
        this.coachChangeLazy$delegate = ViewModelUtils.lazy(new CoachChangeEventsProvider());
        this.coachChangeEvents = new SingleLiveEvent<>();
        this.shouldRecordDuration = true;
        this.downloadJobs = new LinkedHashMap<>();
        this.coachDownloadJobs = new LinkedHashMap<>();
    }

    /**
     * Returns the single's id or, for a session, the session id, after Checks.checkExpression on
     * that id. The NoWhenBranchMatchedException branch is reached only by a SingleOrSession that
     * is neither subtype.
     */
    public final String getSingleId() {
        SingleOrSession singleOrSession = getSingleOrSession();
        if (singleOrSession instanceof SingleOrSession.OfSingle) {
            String singleId = ((SingleOrSession.OfSingle) singleOrSession).single.getSingleId();
            Checks.checkExpression("singleOrSession.single.singleId", singleId);
            return singleId;
        } else if (singleOrSession instanceof SingleOrSession.OfSession) {
            String sessionId = ((SingleOrSession.OfSession) singleOrSession).session.getSessionId();
            Checks.checkExpression("singleOrSession.session.sessionId", sessionId);
            return sessionId;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public final SingleOrSession getSingleOrSession() {
        SingleOrSession singleOrSession = this.singleOrSession;
        if (singleOrSession != null) {
            return singleOrSession;
        }
        // A call on an unset singleOrSession ends in a throw, either from throwUninitialized or
        // from the throw null after it.
        Checks.throwUninitialized("singleOrSession");
        throw null;
    }

    /**
     * Rebuilds the two rows from the current supported voices, MALE first and then FEMALE. Each
     * coach's existing download status is carried over through getDownloadStatus, so an
     * in-progress download is not reset to Idle. Requires selectedCoachId, because createCoachItem
     * throws without it.
     */
    public final void loadCoachAvailability() {
        SingleOrSession singleOrSession = getSingleOrSession();
        ArrayList<CoachId> supportedVoices;
        if (singleOrSession instanceof SingleOrSession.OfSingle) {
            supportedVoices = ((SingleOrSession.OfSingle) singleOrSession).single.getSupportedVoices();
        } else if (singleOrSession instanceof SingleOrSession.OfSession) {
            supportedVoices = ((SingleOrSession.OfSession) singleOrSession).session.getSupportedVoices();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        Checks.checkExpression("supportedVoices", supportedVoices);
        // Example: with supportedVoices [MALE] and FEMALE mid-download, the new list is MALE
        // Available with its old status and FEMALE Unavailable or NeverAvailable, still
        // InProgress.
        this.coachAvailability.j(ListBuilders.listOf(createCoachItem(CoachId.MALE, supportedVoices, getDownloadStatus(CoachId.MALE)), createCoachItem(CoachId.FEMALE, supportedVoices, getDownloadStatus(CoachId.FEMALE))));
    }

    /**
     * Replaces only the row whose coachId matches with a copy holding the new status, keeping
     * isSelected and availability, then passes the rebuilt list to k; if d() returns no list, k
     * receives null. Example: [MALE Idle, FEMALE Idle] with FEMALE and InProgress(0) gives [MALE
     * Idle, FEMALE InProgress(0)]. A coach absent from the list leaves the rows unchanged.
     */
    public final void setDownloadStatus(CoachId coachId, DownloadStatus downloadStatus) {
        MutableLiveData<List<CoachItem>> liveData = this.coachAvailability;
        List<CoachItem> list = null;
        List<CoachItem> list2 = (List<CoachItem>) liveData.d();
        if (list2 != null) {
            Iterable<CoachItem> iterable = list2;
            // Presized to the list length, because collectionSizeOrDefault falls back to 10 only
            // for iterables that are not collections.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (CoachItem coachItem : iterable) {
                if (coachItem.coachId == coachId) {
                    Checks.checkParameter("coachId", coachItem.coachId);
                    Checks.checkParameter("availability", coachItem.availability);
                    Checks.checkParameter("downloadStatus", downloadStatus);
                    coachItem = new CoachItem(coachItem.coachId, coachItem.isSelected, coachItem.availability, downloadStatus);
                }
                arrayList.add(coachItem);
            }
            list = (List<CoachItem>) arrayList;
        }
        liveData.k(list);
    }

    /**
     * Marks coachId as selected, rebuilds the rows, then starts its download on one of two paths
     * chosen by the feature flag.
     */
    public final void selectCoach(CoachId coachId) {
        if (this.featureFlagManager.isEnabled()) {
            this.selectedCoachId = coachId;
            loadCoachAvailability();
            // Set after loadCoachAvailability, which copies back the previous status. On this path
            // the status becomes InProgress(0) and a new coroutine is launched on each call, with
            // no isDownloaded or running-job check made here.
            setDownloadStatus(coachId, new DownloadStatus.InProgress(0));
            LinkedHashMap linkedHashMap = this.coachDownloadJobs;
            // Keyed by coach so onCleared can cancel it; a second call for the same coach replaces
            // the stored Job.
            linkedHashMap.put(coachId, CoroutineBuilders.launch(ViewModelUtils.scope(this), null, 0, new DownloadCoachCoroutine(this, coachId, null), 3));
            return;
        }
        this.selectedCoachId = coachId;
        loadCoachAvailability();
        // Start a download only if the bundle is missing and none is running for this coach.
        if (!this.bundleDownloader.isDownloaded(getSingleId(), coachId) && this.downloadJobs.get(coachId) == null) {
            setDownloadStatus(coachId, new DownloadStatus.InProgress(0));
            LinkedHashMap linkedHashMap2 = this.downloadJobs;
            BundleDownloader bundleDownloader = this.bundleDownloader;
            String singleId = getSingleId();
            // subscribeOn moves the subscription, and with it the download work, onto the injected
            // scheduler.
            Observable observable = bundleDownloader.download(singleId, coachId, 1).subscribeOn(this.scheduler);
            DownloadNextConsumer nextConsumer = new DownloadNextConsumer<>(this, coachId);
            DownloadErrorConsumer errorConsumer = new DownloadErrorConsumer<>(this, coachId);
            DownloadCompleteAction completeAction = new DownloadCompleteAction(this, coachId);
            LambdaObserver observer = new LambdaObserver<>(nextConsumer, errorConsumer, completeAction);
            observable.subscribe(observer);
            // Stored after subscribe; while the entry is present, the check above blocks another
            // start for this coach.
            linkedHashMap2.put(coachId, observer);
        }
    }

    /**
     * Commits the choice. It stops onCleared from logging a closed event, emits selectedCoachId,
     * then logs a coach-changed event with the chosen coach, the previous coach and the current
     * duration in minutes.
     */
    public final void onContinue() {
        this.shouldRecordDuration = false;
        SingleLiveEvent<CoachId> singleLiveEvent = this.coachChangeEvents;
        CoachId coachId = this.selectedCoachId;
        if (coachId != null) {
            // The emit happens before previousCoachId is checked, so a missing previous coach
            // throws only after this call has run.
            singleLiveEvent.emit(coachId);
            SingleOrSession singleOrSession = getSingleOrSession();
            int intValue;
            AnalyticsEventLogger eventTracker;
            if (singleOrSession instanceof SingleOrSession.OfSingle) {
                Single single = ((SingleOrSession.OfSingle) singleOrSession).single;
                // The duration is the entry at the stored index in the single's supported
                // durations; for durations [5, 10, 20] and index 1 this logs 10. An index outside
                // the list throws from get.
                Integer exerciseDuration = (Integer) single.getSupportedDurationsInMinutes().get(this.exerciseDurationsManager.getExerciseDurationIndex(single.getSingleId()));
                eventTracker = this.eventTracker;
                String singleId = single.getSingleId();
                Checks.checkExpression("single.singleId", singleId);
                Checks.checkExpression("exerciseDuration", exerciseDuration);
                intValue = exerciseDuration;
                CoachId coachId2 = this.selectedCoachId;
                if (coachId2 != null) {
                    CoachId coachId3 = this.previousCoachId;
                    if (coachId3 != null) {
                        // getClass() on the tracker fails fast with a NullPointerException if it
                        // is null, before the event is built.
                        eventTracker.getClass();
                        eventTracker.track(null, new SingleCoachChangedEvent(eventTracker, singleId, intValue, coachId2, coachId3));
                        return;
                    }
                    Checks.throwUninitialized("previousCoachId");
                    throw null;
                }
                Checks.throwUninitialized("selectedCoachId");
                throw null;
            } else if (singleOrSession instanceof SingleOrSession.OfSession) {
                SingleOrSession.OfSession ofSession = (SingleOrSession.OfSession) singleOrSession;
                Session session = ofSession.session;
                // Same lookup as for a single but keyed by session id; the session event also
                // carries the plan id.
                Integer exerciseDuration = (Integer) session.getSupportedDurationsInMinutes().get(this.exerciseDurationsManager.getExerciseDurationIndex(session.getSessionId()));
                eventTracker = this.eventTracker;
                String planId = ofSession.plan.getPlanId();
                Checks.checkExpression("singleOrSession.plan.planId", planId);
                String sessionId = session.getSessionId();
                Checks.checkExpression("session.sessionId", sessionId);
                Checks.checkExpression("exerciseDuration", exerciseDuration);
                intValue = exerciseDuration;
                CoachId coachId4 = this.selectedCoachId;
                if (coachId4 != null) {
                    CoachId coachId5 = this.previousCoachId;
                    if (coachId5 != null) {
                        eventTracker.getClass();
                        eventTracker.track(null, new SessionCoachChangedEvent(eventTracker, planId, sessionId, intValue, coachId4, coachId5));
                        return;
                    }
                    Checks.throwUninitialized("previousCoachId");
                    throw null;
                }
                Checks.throwUninitialized("selectedCoachId");
                throw null;
            }
            // Reached only for a SingleOrSession that is neither subtype, and nothing is logged
            // then.
            return;
        }
        Checks.throwUninitialized("selectedCoachId");
        throw null;
    }

    /**
     * Checks the coach, then selects it and launches a follow-up coroutine whose type depends on
     * the feature flag; on the flag path pendingCoachId is recorded before selection.
     */
    public final void onCoachSelected(CoachId coachId) {
        Checks.checkParameter("coachId", coachId);
        if (this.featureFlagManager.isEnabled()) {
            this.pendingCoachId = coachId;
            selectCoach(coachId);
            // Launched after selectCoach returns, so selectedCoachId and the rows are already
            // updated when the coroutine is created.
            CoroutineBuilders.launch(ViewModelUtils.scope(this), null, 0, new SelectCoachCoroutine(this, coachId, null), 3);
            return;
        }
        selectCoach(coachId);
        CoroutineBuilders.launch(ViewModelUtils.scope(this), null, 0, new LegacySelectCoachCoroutine(this, coachId, null), 3);
    }

    /**
     * Builds one row. isSelected is true when coachId equals selectedCoachId. Availability is
     * Available when supportedVoices lists the coach; otherwise it is NeverAvailable if the config
     * lists the coach for this single or session id, and Unavailable if not. The flow argument is
     * the download status, stored unchanged. Example: with FEMALE selected, voices [MALE] and
     * never-list [FEMALE], the rows are MALE unselected Available and FEMALE selected
     * NeverAvailable.
     */
    public final CoachItem createCoachItem(CoachId coachId, ArrayList supportedVoices, DownloadStatus flow) {
        boolean z;
        CoachAvailability coachAvailability;
        CoachId coachId2 = this.selectedCoachId;
        if (coachId2 != null) {
            z = coachId2 == coachId;
            if (supportedVoices.contains(coachId)) {
                coachAvailability = CoachAvailability.Available.INSTANCE;
            } else {
                String singleId;
                SingleOrSession singleOrSession = getSingleOrSession();
                if (singleOrSession instanceof SingleOrSession.OfSingle) {
                    singleId = ((SingleOrSession.OfSingle) singleOrSession).single.getSingleId();
                } else if (singleOrSession instanceof SingleOrSession.OfSession) {
                    singleId = ((SingleOrSession.OfSession) singleOrSession).session.getSessionId();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                coachAvailability = configManager.getNeverAvailableCoaches(singleId).contains(coachId) ? CoachAvailability.NeverAvailable.INSTANCE : CoachAvailability.Unavailable.INSTANCE;
            }
            return new CoachItem(coachId, z, coachAvailability, flow);
        }
        Checks.throwUninitialized("selectedCoachId");
        throw null;
    }

    /**
     * Returns the status of the first row for coachId, or Idle when there is no list, no such row
     * or a null status, which is what the first load after the empty initial list gets.
     */
    public final DownloadStatus getDownloadStatus(CoachId coachId) {
        List<CoachItem> list = (List<CoachItem>) this.coachAvailability.d();
        DownloadStatus downloadStatus;
        if (list != null) {
            Collection collection = list;
            Object obj = null;
            for (Object next : collection) {
                if (((CoachItem) next).coachId == coachId) {
                    obj = next;
                    break;
                }
            }
            CoachItem coachItem = (CoachItem) obj;
            if (coachItem != null) {
                downloadStatus = coachItem.downloadStatus;
                if (downloadStatus != null) {
                    return downloadStatus;
                }
            }
        }
        downloadStatus = DownloadStatus.Idle.INSTANCE;
        return downloadStatus;
    }

    /**
     * Runs when the view model is cleared: logs a picker-closed event unless onContinue ran, then
     * stops each tracked download and empties both maps.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        if (this.shouldRecordDuration) {
            // Needs singleOrSession and selectedCoachId to be set; if either is missing, the throw
            // ends onCleared before the downloads below are stopped.
            SingleOrSession singleOrSession = getSingleOrSession();
            AnalyticsEventLogger eventTracker;
            String singleId;
            int intValue;
            CoachId coachId;
            if (singleOrSession instanceof SingleOrSession.OfSingle) {
                Single single = ((SingleOrSession.OfSingle) singleOrSession).single;
                // Same duration lookup as onContinue: the entry at the stored index of the
                // supported minutes.
                int durationIndex = this.exerciseDurationsManager.getExerciseDurationIndex(single.getSingleId());
                Integer exerciseDuration = (Integer) single.getSupportedDurationsInMinutes().get(durationIndex);
                eventTracker = this.eventTracker;
                singleId = single.getSingleId();
                Checks.checkExpression("single.singleId", singleId);
                Checks.checkExpression("exerciseDuration", exerciseDuration);
                intValue = exerciseDuration;
                coachId = this.selectedCoachId;
                if (coachId != null) {
                    eventTracker.getClass();
                    eventTracker.track(null, new SingleCoachPickerClosedEvent(eventTracker, singleId, intValue, coachId));
                } else {
                    Checks.throwUninitialized("selectedCoachId");
                    throw null;
                }
            } else if (singleOrSession instanceof SingleOrSession.OfSession) {
                SingleOrSession.OfSession ofSession = (SingleOrSession.OfSession) singleOrSession;
                Session session = ofSession.session;
                int durationIndex2 = this.exerciseDurationsManager.getExerciseDurationIndex(session.getSessionId());
                Integer exerciseDuration = (Integer) session.getSupportedDurationsInMinutes().get(durationIndex2);
                eventTracker = this.eventTracker;
                String planId = ofSession.plan.getPlanId();
                Checks.checkExpression("singleOrSession.plan.planId", planId);
                singleId = session.getSessionId();
                Checks.checkExpression("session.sessionId", singleId);
                Checks.checkExpression("exerciseDuration", exerciseDuration);
                intValue = exerciseDuration;
                coachId = this.selectedCoachId;
                if (coachId != null) {
                    eventTracker.getClass();
                    eventTracker.track(null, new SessionCoachPickerClosedEvent(eventTracker, planId, singleId, intValue, coachId));
                } else {
                    Checks.throwUninitialized("selectedCoachId");
                    throw null;
                }
            }
        }
        // Cancels each coroutine download, skipping null entries, before clearing the map.
        for (Map.Entry entry : (Set<Map.Entry>) this.coachDownloadJobs.entrySet()) {
            Job job = (Job) entry.getValue();
            if (job != null) {
                job.cancel(null);
            }
        }
        this.coachDownloadJobs.clear();
        // Disposes every stored legacy download observer, skipping nulls, then empties the map.
        for (Object observer : this.downloadJobs.values()) {
            if (observer != null) {
                ((Disposable) observer).dispose();
            }
        }
        this.downloadJobs.clear();
    }
}
