/*
 * Backs the setup screen for one Single. It exposes the single's title, subtitle, animation file
 * id, favorite flag, skills and durations as LiveData, and starts a session once a duration index
 * and a coach are known. The singleDelegate callback posts LoadSessionDetails to tatooineHandler;
 * that posts ApplySessionDetails to uiHandler, which fills durationIndexState and coachIdState and
 * calls startSession when isAutoStart is true. startSession takes one of two paths chosen by the
 * feature flag, and sessionJob or singleSubscription stays non-null while a start is held.
 * onCleared empties both fields and puts screenState back to Idle.
 */
package com.dalnolix.geonosis.features.home.single_setup;

import a5.q0_2;

import ad.p_2;

import app.analytics4.AnalyticsEventLogger;

import android.os.Handler;
import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bundles.BundleDownloadManager;
import bundles.BundleDownloader;
import bundles.DownloadStatus;

import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.djinni_interfaces.IExerciseDurationsManager;
import com.dalnolix.geonosis.djinni_interfaces.ISleepSingleManager;
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager;
import com.dalnolix.geonosis.djinni_interfaces.Single;
import com.dalnolix.geonosis.djinni_interfaces.Skill;
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;

import content.FavoritesHelper;
import content.SessionRepository;

import cp.m1_2;

import events.SingleLiveEvent;

import featureflags.FeatureFlagManager;

import fo.r_2;

import images.LottieAnimationFileIdProvider;
import images.SkillIconMapper;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import ln.j_2;

import mn.b_2;

import rn.i_2;

import kotlin.jvm.internal.Intrinsics;
import ro.o_2;

import singlesetup.DownloadCompleteAction;
import singlesetup.DownloadErrorConsumer;
import singlesetup.DownloadProgressConsumer;
import singlesetup.StartNewSession;
import androidx.lifecycle.LiveData;

public final class SingleSetupViewModel extends ViewModel {
    /**
     * Set by the flag-enabled path of startSession to what p_2.i returns. While it is non-null
     * that path will not start again, and onCleared resets it to null.
     */
    public m1_2 sessionJob;
    /**
     * The observer handed to the download in the flag-disabled path of startSession. While it is
     * non-null that path will not start again, and onCleared resets it to null.
     */
    public b_2 singleSubscription;

    public final LottieAnimationFileIdProvider imageMapper;

    public final SkillIconMapper skillIconMapper;

    public final BundleDownloader bundleDownloader;

    public final BundleDownloadManager bundleDownloadManager;

    public final IExerciseDurationsManager exerciseDurationsManager;

    public final IUserPreferencesManager userPreferencesManager;

    public final FavoritesHelper favoritesHelper;

    public final SessionRepository sessionRepository;

    public final ISleepSingleManager sleepSingleManager;

    public final AnalyticsEventLogger eventTracker;

    public final FeatureFlagManager featureFlagManager;

    /**
     * LoadSessionDetails is posted here, so the duration and coach lookups run on this handler's
     * thread rather than the caller's.
     */
    public final Handler tatooineHandler;

    /**
     * ApplySessionDetails is posted here, so the writes to durationIndexState and coachIdState
     * that follow a single change go through this handler.
     */
    public final Handler uiHandler;

    /**
     * Passed to o on the download in the flag-disabled path of startSession.
     */
    public final ln.o_2 subscribeScheduler;

    /**
     * Each Lazy field here is built by q0_2.g from a provider class further down. Those paired
     * with a plain field hand back that same field object.
     */
    public final Lazy singleUpdatesDelegate;
    /**
     * When true, ApplySessionDetails calls startSession as soon as the duration index and coach
     * are in place. This class only reads it.
     */
    public boolean isAutoStart;

    public final SingleLiveEvent<Single> singleSubject;

    public final Lazy skillUpdatesDelegate;

    public final SingleLiveEvent<Skill> skillSubject;

    public final Lazy exerciseStartDelegate;

    public final SingleLiveEvent<ExerciseStartModel> exerciseStartSubject;

    public final Lazy dismissDelegate;

    public final SingleLiveEvent<Unit> dismissSubject;

    /**
     * titleState, subtitleState, imageResState, favoritedState, skillsState and durationsState are
     * all built from the current single, so their providers need a single already set when they
     * run.
     */
    public final Lazy titleState;

    public final Lazy subtitleState;

    public final Lazy imageResState;

    /**
     * Its provider returns favoritedState's value, so both Lazy fields give the same
     * MutableLiveData.
     */
    public final Lazy favoriteStateAlias;

    public final Lazy favoritedState;

    public final Lazy screenStateDelegate;

    /**
     * Starts at DownloadStatus.Idle and is set back to Idle in onCleared.
     */
    public final MutableLiveData<DownloadStatus> screenState;

    public final Lazy skillsState;

    public final Lazy durationsState;

    public final Lazy durationIndexDelegate;

    /**
     * Empty until ApplySessionDetails writes the saved index, and until then startSession does
     * nothing.
     */
    public final MutableLiveData<Integer> durationIndexState;

    public final Lazy navigationEventsDelegate;

    public final SingleLiveEvent<Unit> navigationEvents;

    public final Lazy coachIdDelegate;

    /**
     * Empty until ApplySessionDetails writes the preferred coach, and startSession also needs it
     * to be non-null.
     */
    public final MutableLiveData<CoachId> coachIdState;
    /**
     * Set by the singleDelegate callback and read by ImageResProvider to choose between the dark
     * and the normal animation file. It is false when the delegate holds no single.
     */
    public boolean isDarkMode;

    /**
     * Holds the current Single in its field a, which is read by requireSingle and by the callback
     * defined in the constructor.
     */
    public final uo.a_2 singleDelegate;
    /**
     * A one-entry array describing the single property, with getter getSingle and type Single.
     */
    public static final KProperty<Object>[] properties = new KProperty[]{new o_2(SingleSetupViewModel.class, "single", "getSingle()Lcom/dalnolix/geonosis/djinni_interfaces/Single;", 0)};

    public SingleSetupViewModel(LottieAnimationFileIdProvider imageMapper, SkillIconMapper skillIconMapper, BundleDownloader bundleDownloader, BundleDownloadManager bundleDownloadManager, IExerciseDurationsManager exerciseDurationsManager, IUserPreferencesManager userPreferencesManager, FavoritesHelper favoritesHelper, SessionRepository sessionRepository, ISleepSingleManager sleepSingleManager, AnalyticsEventLogger eventTracker, FeatureFlagManager featureFlagManager, Handler tatooineHandler, Handler uiHandler, ln.o_2 subscribeScheduler) {
        super();
        // A null in any of these six arguments throws before any field is assigned. The other
        // eight arguments are not checked here.
        Intrinsics.checkNotNullParameter(bundleDownloader, "bundleDownloader");
        Intrinsics.checkNotNullParameter(bundleDownloadManager, "bundleDownloadManager");
        Intrinsics.checkNotNullParameter(favoritesHelper, "favoritesHelper");
        Intrinsics.checkNotNullParameter(eventTracker, "eventTracker");
        Intrinsics.checkNotNullParameter(featureFlagManager, "featureFlagManager");
        Intrinsics.checkNotNullParameter(tatooineHandler, "tatooineHandler");
        this.imageMapper = imageMapper;
        this.skillIconMapper = skillIconMapper;
        this.bundleDownloader = bundleDownloader;
        this.bundleDownloadManager = bundleDownloadManager;
        this.exerciseDurationsManager = exerciseDurationsManager;
        this.userPreferencesManager = userPreferencesManager;
        this.favoritesHelper = favoritesHelper;
        this.sessionRepository = sessionRepository;
        this.sleepSingleManager = sleepSingleManager;
        this.eventTracker = eventTracker;
        this.featureFlagManager = featureFlagManager;
        this.tatooineHandler = tatooineHandler;
        this.uiHandler = uiHandler;
        this.subscribeScheduler = subscribeScheduler;
        this.singleUpdatesDelegate = q0_2.g(new SingleSubjectProvider());
        this.singleSubject = new SingleLiveEvent<>();
        this.skillUpdatesDelegate = q0_2.g(new SkillSubjectProvider());
        this.skillSubject = new SingleLiveEvent<>();
        this.exerciseStartDelegate = q0_2.g(new ExerciseStartSubjectProvider());
        this.exerciseStartSubject = new SingleLiveEvent<>();
        this.dismissDelegate = q0_2.g(new DismissSubjectProvider());
        this.dismissSubject = new SingleLiveEvent<>();
        this.titleState = q0_2.g(new TitleProvider());
        this.subtitleState = q0_2.g(new SubtitleProvider());
        this.imageResState = q0_2.g(new ImageResProvider());
        this.favoriteStateAlias = q0_2.g(new FavoriteStateProvider());
        this.favoritedState = q0_2.g(new FavoritedProvider());
        this.screenStateDelegate = q0_2.g(new ScreenStateProvider());
        // screenState is created with Idle, so observers read Idle before any other status is set.
        this.screenState = new MutableLiveData<>(DownloadStatus.Idle.INSTANCE);
        this.skillsState = q0_2.g(new SkillsProvider());
        this.durationsState = q0_2.g(new DurationsProvider());
        this.durationIndexDelegate = q0_2.g(new DurationIndexProvider());
        // Has no initial value, so getValue returns null until ApplySessionDetails sets it, and
        // the null checks in startSession rely on that.
        this.durationIndexState = new MutableLiveData<>();
        this.navigationEventsDelegate = q0_2.g(new NavigationProvider());
        this.navigationEvents = new SingleLiveEvent<>();
        this.coachIdDelegate = q0_2.g(new CoachIdProvider());
        this.coachIdState = new MutableLiveData<>();
        // Whenever the single changes, refresh the dark mode flag and reload its saved duration and coach.
        this.singleDelegate = new uo.a_2<Single>() {
            @Override
            public final void a(Object oldValue, KProperty property, Parcelable newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                Single single = (Single) newValue;
                SingleSetupViewModel singleSetupViewModel = SingleSetupViewModel.this;
                Single current = (Single) singleSetupViewModel.singleDelegate.a;
                // isDarkMode comes from the value currently held in the delegate, falling back to
                // false when the delegate holds null.
                singleSetupViewModel.isDarkMode = current != null ? current.getDarkMode() : false;
                // The lookups are posted rather than run here, so this callback returns at once
                // and the results arrive later through uiHandler.
                singleSetupViewModel.tatooineHandler.post(new SingleSetupViewModel$LoadSessionDetails(singleSetupViewModel, single));
            }
        };
    }

    /**
     * This provider and the seven others that return a field give the Lazy and the field the same
     * object.
     */
    private final class SingleSubjectProvider extends Lambda implements Function0 {
        SingleSubjectProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return SingleSetupViewModel.this.singleSubject;
        }
    }

    private final class SkillSubjectProvider extends Lambda implements Function0 {
        SkillSubjectProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return SingleSetupViewModel.this.skillSubject;
        }
    }

    private final class ExerciseStartSubjectProvider extends Lambda implements Function0 {
        ExerciseStartSubjectProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return SingleSetupViewModel.this.exerciseStartSubject;
        }
    }

    private final class DismissSubjectProvider extends Lambda implements Function0 {
        DismissSubjectProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return SingleSetupViewModel.this.dismissSubject;
        }
    }

    private final class TitleProvider extends Lambda implements Function0 {
        TitleProvider() {
            super(0);
        }

        /**
         * Throws through requireSingle if no single is set when this runs, and the same holds for
         * SubtitleProvider below.
         */
        @Override
        public final Object invoke() {
            String name = SingleSetupViewModel.this.requireSingle().getName();
            return new MutableLiveData<>(name);
        }
    }

    private final class SubtitleProvider extends Lambda implements Function0 {
        SubtitleProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            String subtitle = SingleSetupViewModel.this.requireSingle().getSubtitle();
            return new MutableLiveData<>(subtitle);
        }
    }

    private final class ImageResProvider extends Lambda implements Function0 {
        ImageResProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            String imageName = SingleSetupViewModel.this.requireSingle().getImageName();
            int fileId;
            // The choice is made when this runs. For example, with isDarkMode true the image name
            // goes to getDarkModeFileId, otherwise to getFileId, and the resulting int is boxed
            // into the LiveData.
            if (SingleSetupViewModel.this.isDarkMode) {
                Intrinsics.checkNotNullExpressionValue(imageName, "singleImageName");
                fileId = LottieAnimationFileIdProvider.getDarkModeFileId(imageName);
            } else {
                Intrinsics.checkNotNullExpressionValue(imageName, "singleImageName");
                fileId = LottieAnimationFileIdProvider.getFileId(imageName);
            }
            return new MutableLiveData<>(Integer.valueOf(fileId));
        }
    }

    private final class FavoriteStateProvider extends Lambda implements Function0 {
        FavoriteStateProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return (MutableLiveData) SingleSetupViewModel.this.favoritedState.getValue();
        }
    }

    private final class FavoritedProvider extends Lambda implements Function0 {
        FavoritedProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Boolean isFavorited = SingleSetupViewModel.this.requireSingle().getIsFavorited();
            return new MutableLiveData<>(isFavorited);
        }
    }

    private final class ScreenStateProvider extends Lambda implements Function0 {
        ScreenStateProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return SingleSetupViewModel.this.screenState;
        }
    }

    private final class SkillsProvider extends Lambda implements Function0 {
        SkillsProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Iterable contributedSkills = SingleSetupViewModel.this.requireSingle().getContributedSkills();
            Intrinsics.checkNotNullExpressionValue(contributedSkills, "requireSingle().contributedSkills");
            // Keeps the order of contributedSkills. For example, skills A and B give [(A, icon of
            // A), (B, icon of B)], with each icon looked up by that skill's image name.
            ArrayList list = new ArrayList<>(r_2.o(contributedSkills, 10));
            for (Skill skill : (Iterable<Skill>) contributedSkills) {
                String imageName = skill.getImageName();
                // A null image name throws before getIconRes is called.
                Intrinsics.checkNotNullExpressionValue(imageName, "it.imageName");
                Integer iconRes = SkillIconMapper.getIconRes(imageName);
                list.add(new Pair(skill, iconRes));
            }
            return new MutableLiveData<>(list);
        }
    }

    private final class DurationsProvider extends Lambda implements Function0 {
        DurationsProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ArrayList supportedDurationsInMinutes = SingleSetupViewModel.this.requireSingle().getSupportedDurationsInMinutes();
            return new MutableLiveData<>(supportedDurationsInMinutes);
        }
    }

    private final class DurationIndexProvider extends Lambda implements Function0 {
        DurationIndexProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return SingleSetupViewModel.this.durationIndexState;
        }
    }

    private final class NavigationProvider extends Lambda implements Function0 {
        NavigationProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return SingleSetupViewModel.this.navigationEvents;
        }
    }

    private final class CoachIdProvider extends Lambda implements Function0 {
        CoachIdProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return SingleSetupViewModel.this.coachIdState;
        }
    }

    /**
     * ViewModel calls this when the view model is being discarded.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        // Each field is set to null after its call, which would let the null checks in
        // startSession accept a new start.
        b_2 subscription = this.singleSubscription;
        if (subscription != null) {
            subscription.a();
        }
        this.singleSubscription = null;
        m1_2 job = this.sessionJob;
        if (job != null) {
            job.c(null);
        }
        this.sessionJob = null;
        // Returns screenState to the Idle value it was created with.
        this.screenState.setValue(DownloadStatus.Idle.INSTANCE);
    }

    /**
     * Returns the Single held by singleDelegate and throws NullPointerException when none is set.
     * Every provider that reads the single goes through this method.
     */
    public final Single requireSingle() {
        Single single = (Single) this.singleDelegate.a;
        Intrinsics.checkNotNull(single);
        return single;
    }

    /**
     * Needs durationIndexState and coachIdState both non-null and no start already held, and
     * otherwise returns without doing anything. For example, when called from ApplySessionDetails
     * with index 2 and a coach, the flag-enabled path stores what p_2.i returns for a new
     * StartNewSession in sessionJob. A second call before onCleared then does nothing because
     * sessionJob is no longer null.
     */
    public final void startSession() {
        // The feature flag selects the coroutine start; otherwise the bundle is downloaded through Rx.
        if (this.featureFlagManager.isEnabled()) {
            // Both values are read once here, so later changes to either LiveData do not reach a
            // start that has already been made.
            Integer durationIndex = this.durationIndexState.getValue();
            CoachId coachId = this.coachIdState.getValue();
            if (this.sessionJob == null && durationIndex != null && coachId != null) {
                // StartNewSession receives this view model together with the coach and index read
                // just above.
                this.sessionJob = p_2.i(q0_2.e(this), null, 0, new StartNewSession(this, coachId, durationIndex, null), 3);
            }
        } else {
            Integer durationIndex = this.durationIndexState.getValue();
            CoachId coachId = this.coachIdState.getValue();
            if (this.singleSubscription == null && durationIndex != null && coachId != null) {
                BundleDownloader downloader = this.bundleDownloader;
                String singleId = requireSingle().getSingleId();
                Intrinsics.checkNotNullExpressionValue(singleId, "requireSingle().singleId");
                // Requests the bundle for this single's id and coach, with 1 as the third
                // argument, and applies subscribeScheduler through o.
                j_2 download = downloader.download(singleId, coachId, 1).o(this.subscribeScheduler);
                DownloadProgressConsumer progressConsumer = new DownloadProgressConsumer<>(this);
                DownloadErrorConsumer errorConsumer = new DownloadErrorConsumer<>(this);
                DownloadCompleteAction completeAction = new DownloadCompleteAction(this, durationIndex, coachId);
                // Progress, errors and completion go to the three singlesetup callbacks, each
                // given this view model, and the completion action also carries the index and
                // coach read above.
                i_2 observer = new i_2<>(progressConsumer, errorConsumer, completeAction);
                download.a(observer);
                // Stored after subscribing, so a second call in this branch finds it non-null and
                // returns.
                this.singleSubscription = observer;
            }
        }
    }
}
