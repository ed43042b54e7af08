/*
 * Backs a screen for choosing a session within a training plan, exposing plan data, item lists and
 * one-shot events as LiveData. Setting a plan through planDelegate fans it out: it publishes the
 * plan, its name, a position label and an animation id. It may also start a one-time duration
 * tutorial with a delay timer, and it zips a favorites-mapped result with a session-items source.
 * A tap on a session either launches a coroutine, when the feature flag is on, or starts a bundle
 * download whose progress, error and completion consumers feed back into updateSessionState. Each
 * download and zip subscription goes into one SubscriptionBag; onCleared disposes that bag,
 * cancels the start job and releases the tutorial timer.
 */
package com.dalnolix.geonosis.features.home.plan_setup;

import viewmodel.ViewModelUtils;

import coroutines.CoroutineBuilders;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Parcelable;

import androidx.appcompat.widget.j1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import events.EventSource;
import events.SingleLiveEvent;

import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.djinni_interfaces.IExerciseDurationsManager;
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager;
import com.dalnolix.geonosis.djinni_interfaces.Plan;
import com.dalnolix.geonosis.djinni_interfaces.Session;
import com.dalnolix.geonosis.djinni_interfaces.Skill;
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;

import com.dalnolix.geonosis.databinding.SinglesFragmentBinding;

import kotlin.collections.CollectionsKt;

import base.LazyValue;
import kotlin.Unit;
import base.ValuePair;

import collections.CollectionHelpers;

import bags.BagExtensions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import helpers.ExerciseStartModelFactory;
import helpers.FavoritesHelper;

import reactive.SingleStream;
import reactive.Stream;
import reactive.WorkScheduler;

import subscriptions.SubscriptionBag;
import subscriptions.SubscriptionHandle;

import app.analytics4.AnalyticsEventLogger;

import bundles.BundleDownloadManager;
import bundles.BundleDownloader;
import bundles.DownloadState;

import handles.HandleReleaser;

import callbacks.Callbacks;

import kotlin.jvm.functions.Function0;

import logging.Logger;

import featureflags.FeatureFlagManager;

import observers.ActionObserver;
import observers.ResultObserver;
import observers.StreamObserver;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference;

import timers.DelayTimer;

import tasks.Task;

import sessions.DownloadCompleteAction;
import sessions.DownloadErrorConsumer;
import sessions.DownloadProgressConsumer;
import sessions.DurationTutorialTimerAction;
import app.session2.FavoritesRepository;
import sessions.PlanStateMapper;
import sessions.SessionItem;
import sessions.SessionItemsSource;
import sessions.SessionItemsZipper;
import sessions.StartExerciseBlock;

import streams.DefaultValueSource;
import streams.JustStream;
import streams.StreamAdapter;

import properties.ObservedValue;

import results.CallableResult;
import results.MappedResult;

import resources.CoachRepository;
import resources.LottieAnimationFileIdProvider;

import reflect.PropertyInfo;

public final class PlanSelectSessionViewModel extends ViewModel {
    /**
     * Property metadata for the delegated plan property, filled once in the static initializer
     * with a single reference to getPlan.
     */
    public static final PropertyInfo<Object>[] propertyDelegates;
    public final BundleDownloader bundleDownloader;
    public final FeatureFlagManager featureFlagManager;
    public final BundleDownloadManager bundleDownloadManager;
    public final IExerciseDurationsManager exerciseDurationsManager;
    public final IUserPreferencesManager userPreferencesManager;
    public final FavoritesHelper favoritesHelper;
    public final FavoritesRepository favoritesRepository;
    public final ExerciseStartModelFactory exerciseStartModelFactory;
    public final CoachRepository coachRepository;
    public final LottieAnimationFileIdProvider planIdResolver;
    public final AnalyticsEventLogger eventTracker;
    public final SharedPreferences sharedPreferences;
    public final WorkScheduler ioScheduler;
    public final Handler tatooineHandler;
    public final Handler mainHandler;
    /**
     * Handle of the coroutine started by the feature-flag path of onExerciseStartTapped. While it
     * is non-null, that path ignores further taps, and onCleared cancels it.
     */
    public SinglesFragmentBinding exerciseStartJob;
    /**
     * Download subscription from the non-flag path of onExerciseStartTapped. Both paths refuse to
     * start while it is non-null, so one download cannot overlap a second start.
     */
    public SubscriptionHandle sessionStartSubscription;
    /**
     * Current tutorial delay timer, if any. It is released before a replacement is created, on
     * dismissal and in onCleared, so at most one timer is held.
     */
    public ActionObserver durationTimerSubscription;

    /**
     * While true, planDelegate never turns the duration tutorial on, even when every other
     * condition holds.
     */
    public boolean durationTutorialDismissed;

    public final LazyValue planLive;
    public final LazyValue planNameLive;
    public final LazyValue sessionCountLabelLive;
    public final LazyValue sessionIndexLive;
    public final LazyValue favoritedLive;
    public final LazyValue currentIndexLive;
    public final LazyValue sessionItemsLive;
    public final LazyValue tutorialActiveLive;
    public final LazyValue tutorialPendingLive;
    public final LazyValue indexEventsLive;
    public final EventSource<Integer> indexEvents;

    public final LazyValue startEventsLive;
    public final SingleLiveEvent<ValuePair<Plan, Session>> startEvents;

    public final LazyValue exerciseStartEventsLive;
    public final SingleLiveEvent<Integer> exerciseStartEvents;

    public final LazyValue showAlertEventsLive;
    public final SingleLiveEvent<Unit> showAlertEvents;

    public final LazyValue skillEventsLive;
    public final SingleLiveEvent<Skill> skillEvents;

    public final LazyValue startClickEventsLive;
    public final SingleLiveEvent<Unit> startClickEvents;

    public final LazyValue exerciseModelEventsLive;
    public final SingleLiveEvent<ExerciseStartModel> exerciseModelEvents;

    public String lastPlanId;
    /**
     * Holds the current plan. onChanged runs on each assignment and ignores a null plan, so the
     * LiveData fields keep their previous values in that case.
     */
    public final ObservedValue<Plan> planDelegate = new ObservedValue<Plan>() {
        @Override
        public final void onChanged(Object oldValue, PropertyInfo property, Parcelable newValue) {
            Plan plan = (Plan) newValue;

            if (plan != null) {
                planData.j(plan);
                planName.j(plan.getName());
                // Must run after planData is set but relies on the plan being readable through
                // getPlan, because updateSessionPosition calls requirePlan to count sessions.
                updateSessionPosition(plan.getCurrentSessionIndex());

                boolean showTutorial = false;
                // All four conditions must hold: the current session is unstarted, its id is one
                // of the two listed ids, the preference flag is unset and the tutorial was not
                // dismissed in this view model. For example, a started session or any other
                // session id leaves showTutorial false.
                if (!plan.getCurrentSession().getHasBeenStarted() &&
                        CollectionsKt.listOf(new String[]{"foundations1-day2", "advanced1-day2"}).contains(plan.getCurrentSession().getSessionId()) &&
                        !sharedPreferences.getBoolean("has_seen_duration_tutorial", false) &&
                        !durationTutorialDismissed) {
                    showTutorial = true;
                }

                if (showTutorial) {
                    // The flag is written before the timer starts, so the tutorial is offered at
                    // most once per preferences store, even if the plan is set again later.
                    sharedPreferences.edit().putBoolean("has_seen_duration_tutorial", true).apply();
                    // An earlier timer is released first so that two tutorial timers never run at
                    // once.
                    ActionObserver subscription = durationTimerSubscription;
                    if (subscription != null) {
                        HandleReleaser.release(subscription);
                    }
                    durationTimerSubscription = null;
                    TimeUnit unit = TimeUnit.SECONDS;
                    WorkScheduler scheduler = ioScheduler;
                    Objects.requireNonNull(unit, "unit is null");
                    Objects.requireNonNull(scheduler, "scheduler is null");
                    // Delay timer measured in seconds on the io scheduler. When it fires,
                    // DurationTutorialTimerAction runs with this view model.
                    Task timer = new DelayTimer(unit, scheduler);
                    ActionObserver subscription2 = new ActionObserver(new DurationTutorialTimerAction(PlanSelectSessionViewModel.this));
                    timer.subscribe(subscription2);
                    durationTimerSubscription = subscription2;
                }

                // Written on every non-null plan, so a plan that does not qualify sets the flag
                // back to false.
                tutorialActive.j(showTutorial);

                // Despite the field name, this publishes the animation file id derived from the
                // plan id, not a session index.
                sessionIndexValue.j(LottieAnimationFileIdProvider.getAnimationFileId(plan.getPlanId(), false));

                Boolean initialValue = Boolean.FALSE;
                // Starts from a single false value and substitutes false as a default, so the
                // mapped branch always has an input for PlanStateMapper, which combines it with
                // the favorites repository and this plan.
                JustStream just = Stream.just(initialValue);
                StreamAdapter adapter = new StreamAdapter<>(just);
                DefaultValueSource defaultSource = new DefaultValueSource<>(adapter, initialValue);
                PlanStateMapper mapper = new PlanStateMapper<>(favoritesRepository, plan);
                MappedResult mapped = new MappedResult<>(defaultSource, mapper);
                SessionItemsSource itemsSource = new SessionItemsSource(PlanSelectSessionViewModel.this);
                CallableResult items = new CallableResult<>(itemsSource);
                // The zipper receives the plan and the tutorial decision, so item building can
                // depend on whether the tutorial is shown.
                SessionItemsZipper zipper = new SessionItemsZipper<>(PlanSelectSessionViewModel.this, plan, showTutorial);
                SingleStream zipped = SingleStream.zip(new Callbacks.PairZipper<>(zipper), mapped, items);
                Callbacks.NoOpConsumer onSuccess = Callbacks.NO_OP;
                Callbacks.MissingErrorConsumer onError = Callbacks.MISSING_ERROR;
                // Success is a no-op, so the zipped value itself is not stored here. Errors go to
                // the MISSING_ERROR consumer.
                ResultObserver observer = new ResultObserver<>(onSuccess, onError);
                zipped.subscribe(observer);

                // Registering the observer with the bag lets onCleared dispose an unfinished zip.
                BagExtensions.addTo(observer, disposables);
            }
        }
    };

    public final MutableLiveData<List<SessionItem>> sessionItems;
    public final MutableLiveData<Integer> sessionIndex;
    public final MutableLiveData<Plan> planData;
    public final MutableLiveData<String> planName;
    public final MutableLiveData<String> sessionCountLabel;
    public final MutableLiveData<Integer> sessionIndexValue;
    /**
     * Built on first access from the plan's favorited flag, so the plan must be set before anyone
     * reads it or requirePlan throws. Later plan changes do not refresh it.
     */
    public final LazyValue favoritedState;
    /**
     * Tutorial flags start as false, so onStartClicked's non-null check holds before any plan is
     * set.
     */
    public final MutableLiveData<Boolean> showTutorial;
    public final MutableLiveData<Boolean> tutorialActive;
    public final MutableLiveData<Boolean> tutorialPending;
    /**
     * Collects the zip and download subscriptions so onCleared can dispose them all in one call.
     */
    public final SubscriptionBag disposables;

    static {
        // One-element table: index 0 describes the plan property and its getter signature.
        PropertyInfo[] properties = new PropertyInfo[1];
        PropertyReference reference = new PropertyReference(PlanSelectSessionViewModel.class, "plan", "getPlan()Lcom/dalnolix/geonosis/djinni_interfaces/Plan;", 0);
        properties[0] = reference;
        propertyDelegates = properties;
    }

    public PlanSelectSessionViewModel(BundleDownloader bundleDownloader, FeatureFlagManager featureFlagManager, BundleDownloadManager bundleDownloadManager, IExerciseDurationsManager exerciseDurationsManager,
                                      IUserPreferencesManager userPreferencesManager, FavoritesHelper favoritesHelper, FavoritesRepository favoritesRepository,
                                      ExerciseStartModelFactory exerciseStartModelFactory, CoachRepository coachRepository, LottieAnimationFileIdProvider planIdResolver,
                                      AnalyticsEventLogger eventTracker, SharedPreferences sharedPreferences, WorkScheduler ioScheduler,
                                      Handler tatooineHandler, Handler mainHandler) {
        super();
        this.bundleDownloader = bundleDownloader;
        this.featureFlagManager = featureFlagManager;
        this.bundleDownloadManager = bundleDownloadManager;
        this.exerciseDurationsManager = exerciseDurationsManager;
        this.userPreferencesManager = userPreferencesManager;
        this.favoritesHelper = favoritesHelper;
        this.favoritesRepository = favoritesRepository;
        this.exerciseStartModelFactory = exerciseStartModelFactory;
        this.coachRepository = coachRepository;
        this.planIdResolver = planIdResolver;
        this.eventTracker = eventTracker;
        this.sharedPreferences = sharedPreferences;
        this.ioScheduler = ioScheduler;
        this.tatooineHandler = tatooineHandler;
        this.mainHandler = mainHandler;

        // Each lazy getter reads its field only when first invoked, after the constructor has
        // finished. This is why lazies created here can refer to LiveData and event fields that
        // are assigned further down, such as planData or indexEvents.
        this.planLive = ViewModelUtils.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return planData;
            }
        });
        this.planNameLive = ViewModelUtils.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return planName;
            }
        });
        this.sessionCountLabelLive = ViewModelUtils.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return sessionCountLabel;
            }
        });
        this.sessionIndexLive = ViewModelUtils.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return sessionIndexValue;
            }
        });
        this.favoritedLive = ViewModelUtils.lazy(new Function0() {
            @Override
            public final Object invoke() {
                // Delegates to favoritedState, so reading this triggers FavoritedLiveGetter and
                // its requirePlan call.
                return (MutableLiveData) favoritedState.getValue();
            }
        });
        this.currentIndexLive = ViewModelUtils.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return sessionIndex;
            }
        });
        this.sessionItemsLive = ViewModelUtils.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return sessionItems;
            }
        });
        ViewModelUtils.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return showTutorial;
            }
        });
        this.tutorialActiveLive = ViewModelUtils.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return tutorialActive;
            }
        });
        this.tutorialPendingLive = ViewModelUtils.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return tutorialPending;
            }
        });
        this.indexEventsLive = ViewModelUtils.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return indexEvents;
            }
        });
        this.indexEvents = new EventSource<>();
        this.startEventsLive = ViewModelUtils.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return startEvents;
            }
        });
        this.startEvents = new SingleLiveEvent<>();
        this.exerciseStartEventsLive = ViewModelUtils.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return exerciseStartEvents;
            }
        });
        this.exerciseStartEvents = new SingleLiveEvent<>();
        this.showAlertEventsLive = ViewModelUtils.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return showAlertEvents;
            }
        });
        this.showAlertEvents = new SingleLiveEvent<>();
        this.skillEventsLive = ViewModelUtils.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return skillEvents;
            }
        });
        this.skillEvents = new SingleLiveEvent<>();
        this.startClickEventsLive = ViewModelUtils.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return startClickEvents;
            }
        });
        this.startClickEvents = new SingleLiveEvent<>();
        this.exerciseModelEventsLive = ViewModelUtils.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return exerciseModelEvents;
            }
        });
        this.exerciseModelEvents = new SingleLiveEvent<>();

        this.sessionItems = new MutableLiveData();
        this.sessionIndex = new MutableLiveData();
        this.planData = new MutableLiveData();
        this.planName = new MutableLiveData();
        this.sessionCountLabel = new MutableLiveData();
        this.sessionIndexValue = new MutableLiveData();
        // Lazy so the favorited flag is not read from a plan that has not been set yet during
        // construction.
        this.favoritedState = ViewModelUtils.lazy(new FavoritedLiveGetter());
        this.showTutorial = new MutableLiveData(false);
        this.tutorialActive = new MutableLiveData(false);
        this.tutorialPending = new MutableLiveData(Boolean.FALSE);
        this.disposables = new SubscriptionBag();
    }

    /**
     * Lazy initializer for favoritedState. It wraps the current plan's favorited flag in a new
     * MutableLiveData and throws NullPointerException through requirePlan when no plan is set.
     */
    final class FavoritedLiveGetter extends Lambda implements Function0 {
        FavoritedLiveGetter() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Boolean favorited = requirePlan().getIsFavorited();
            return new MutableLiveData<>(favorited);
        }
    }

    /**
     * Non-null variant of getPlan. It throws NullPointerException when no plan has been assigned,
     * so callers such as updateSessionPosition and startSessionAt require a plan first.
     */
    public final Plan requirePlan() {
        Plan plan = getPlan();
        Objects.requireNonNull(plan);
        return plan;
    }

    /**
     * Resolves the lazy sessionItemsLive, which returns the sessionItems LiveData itself, so
     * updates to sessionItems show here.
     */
    public final LiveData<List<SessionItem>> getSessionItems() {
        return (LiveData) this.sessionItemsLive.getValue();
    }

    /**
     * Builds an exercise start model for one session and emits it. sessionIndex must be valid both
     * in the current item list and in the plan's sessions; the list must already be published, or
     * requireNonNull throws.
     */
    public final void startSessionAt(int sessionIndex) {
        List list = (List) getSessionItems().getValue();
        Objects.requireNonNull(list);
        SessionItem sessionItem = (SessionItem) list.get(sessionIndex);

        ExerciseStartModelFactory exerciseStartModelFactory = this.exerciseStartModelFactory;
        Plan plan = requirePlan();
        // Takes the session at the requested index, not the plan's current session, despite the
        // local name.
        Session currentSession = requirePlan().getSessions().get(sessionIndex);
        // Duration and coach come from the displayed item, and plan and session come from the
        // plan, so the model reflects what the item shows.
        ExerciseStartModel model = exerciseStartModelFactory.create(
                plan,
                currentSession,
                sessionItem.duration,
                sessionItem.coachId
        );
        this.exerciseModelEvents.emit(model);
    }

    /**
     * Starts the tapped session by one of two paths chosen by the feature flag. Both paths need a
     * published item list and an index valid in it and in the plan's sessions, and both drop the
     * tap while a start is already in progress.
     */
    public final void onExerciseStartTapped(int sessionIndex) {
        if (this.featureFlagManager.isEnabled()) {
            // The flag path checks both handles, so a download still running from the other path
            // also blocks a coroutine start.
            if (this.exerciseStartJob == null && this.sessionStartSubscription == null) {
                List list = (List) getSessionItems().getValue();
                Objects.requireNonNull(list);
                SessionItem sessionItem = (SessionItem) list.get(sessionIndex);

                Session session = requirePlan().getSessions().get(sessionIndex);
                CoachId coachId = sessionItem.coachId;
                Logger.Logger logger = Logger.INSTANCE;
                // For index 2 the log reads "Exercise start tapped for index: 2 and plan "
                // followed by the plan id, or by "null" when no plan is set.
                StringBuilder message = j1_2.d("Exercise start tapped for index: ", sessionIndex, " and plan ");
                Plan plan = getPlan();
                message.append(plan != null ? plan.getPlanId() : null);
                logger.log(message.toString());

                // The coroutine runs in the view model's scope, so it is tied to this view model's
                // lifetime. The handle is kept to block repeat taps and to cancel it in onCleared.
                this.exerciseStartJob = CoroutineBuilders.launch(ViewModelUtils.viewModelScope(this), null, 0, new StartExerciseBlock(this, session, coachId, sessionIndex, null), 3);
            }
        } else {
            // Only an existing download blocks this path; exerciseStartJob is not checked here.
            if (this.sessionStartSubscription == null) {
                List list = (List) getSessionItems().getValue();
                Objects.requireNonNull(list);
                SessionItem sessionItem = (SessionItem) list.get(sessionIndex);

                Session session = requirePlan().getSessions().get(sessionIndex);
                CoachId coachId = sessionItem.coachId;
                Logger.Logger logger2 = Logger.INSTANCE;
                StringBuilder message2 = j1_2.d("Exercise start tapped for index: ", sessionIndex, " and plan ");
                Plan plan = getPlan();
                message2.append(plan != null ? plan.getPlanId() : null);
                logger2.log(message2.toString());

                String sessionId = session.getSessionId();
                // Downloads the bundle for this session and the item's coach. Emissions are
                // observed on the io scheduler, not the main thread.
                Stream stream = this.bundleDownloader.downloadSession(
                        sessionId,
                        coachId,
                        1
                ).observeOn(this.ioScheduler);
                // Progress, error and completion consumers each receive the tapped index, so their
                // updates target that row.
                StreamObserver subscription = new StreamObserver<>(
                        new DownloadProgressConsumer<>(this, sessionIndex),
                        new DownloadErrorConsumer<>(this, sessionIndex),
                        new DownloadCompleteAction(this, sessionIndex)
                );
                stream.subscribe(subscription);
                BagExtensions.addTo(subscription, this.disposables);
                // Stored after subscribing so later taps on this path see a download in progress.
                this.sessionStartSubscription = subscription;
            }
        }
    }

    /**
     * Publishes the index and rebuilds the "k of n" label. The index is read back from the same
     * LiveData through currentIndexLive, and a null reads as 0. For example, a read value of 2 in
     * a plan with 5 sessions gives "3 of 5".
     */
    public final void updateSessionPosition(int sessionIndex) {
        this.sessionIndex.j(sessionIndex);
        MutableLiveData<String> label = this.sessionCountLabel;
        Integer currentIndex = (Integer) ((LiveData) this.currentIndexLive.getValue()).getValue();
        if (currentIndex == null) {
            currentIndex = 0;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(currentIndex.intValue() + 1);
        sb.append(" of ");
        // The total comes from requirePlan, so this throws when called before a plan is set.
        sb.append(requirePlan().getSessions().size());
        label.j(sb.toString());
    }

    /**
     * Replaces one item's download state and republishes the list. When no list has been published
     * it does nothing; an index out of range throws from the list.
     */
    public final void updateSessionState(DownloadState state, int sessionIndex) {
        List<SessionItem> list = (List) getSessionItems().getValue();
        if (list != null) {
            ArrayList items = CollectionHelpers.toMutableList(list);
            SessionItem item = (SessionItem) items.get(sessionIndex);
            // Swaps in a copy of the item with the new state, leaving the other items as they
            // were.
            items.set(sessionIndex, SessionItem.copy(item, 0, null, state, 95));
            // Publishing a new list, rather than changing the old one in place, hands observers a
            // different list object.
            this.sessionItems.j(items);
        }
    }

    /**
     * Stops all work this view model started: zipped and download subscriptions, the start job and
     * the tutorial timer.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposes the zip and download subscriptions held in the bag.
        this.disposables.disposeAll();
        SinglesFragmentBinding job = this.exerciseStartJob;
        if (job != null) {
            // The start job is cancelled separately because it is not in the bag.
            job.cancel(null);
        }
        // Clearing the handle keeps later code from cancelling a finished job again.
        this.exerciseStartJob = null;
        ActionObserver subscription = this.durationTimerSubscription;
        if (subscription != null) {
            // The tutorial timer is not in the bag either, so it is released here.
            HandleReleaser.release(subscription);
        }
        this.durationTimerSubscription = null;
    }

    /**
     * A start tap first closes an active tutorial; only when the tutorial is inactive does it emit
     * a start-click event.
     */
    public final void onStartClicked() {
        Boolean active = this.tutorialActive.getValue();
        // Never null in practice, because tutorialActive starts as false.
        Objects.requireNonNull(active);
        if (active) {
            dismissDurationTutorial();
        } else {
            this.startClickEvents.emit(Unit.INSTANCE);
        }
    }

    /**
     * Stops the pending timer and turns both tutorial flags off, so the tutorial is hidden and
     * nothing is left to fire afterwards.
     */
    public final void dismissDurationTutorial() {
        ActionObserver subscription = this.durationTimerSubscription;
        if (subscription != null) {
            HandleReleaser.release(subscription);
        }
        this.durationTimerSubscription = null;
        this.tutorialActive.j(false);
        this.tutorialPending.j(false);
    }

    /**
     * Returns the plan held by planDelegate, or null before one is assigned.
     */
    public final Plan getPlan() {
        return (Plan) planDelegate.value;
    }
}
