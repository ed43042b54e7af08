/*
 * Holds onboarding state and callbacks for a view model built on BaseViewModel, whose constructor
 * receives the handlers, frame provider, application, launcher factory and executor. The
 * constructor stores the remaining collaborators. It also creates four lazies from Onboarding*
 * providers, each given this view model, and four subjects for onboarding data, selection, back
 * and finish events. moaiLauncher starts null and nothing here assigns it; getMoaiLauncher throws
 * until it is set, hasMoaiLauncher lets callers test first, and onCleared destroys the launcher's
 * context only when one exists. Reminder results are re-posted to handler, and experiment choices
 * go to the experiments coordinator's delegate.
 */
package com.dalnolix.geonosis.features.authentication.onboarding;

import a5.q0_2;

import auth.OnboardingStep;
import auth.OnboardingCoachSelection;
import auth.OnboardingReminderTime;
import auth.OnboardingExperiment;
import auth.OnboardingPageState;

import android.content.SharedPreferences;
import android.os.Handler;

import callbacks.PostedCallback;

import com.dalnolix.geonosis.djinni_interfaces.IApplication;
import com.dalnolix.geonosis.djinni_interfaces.MoaiLauncher;
import com.dalnolix.geonosis.djinni_interfaces.ReminderResult;
import com.dalnolix.geonosis.features.daldaZo.SingleOrSession;

import cp.z_2;

import eo.k_2;
import eo.u;

import base.BaseViewModel;
import base.HandlerExecutorAdapter;

import app.core.AppComponent;

import services.AccountManager;
import services.MoaiFactory;

import app.analytics4.AnalyticsEventLogger;

import experiments.ExperimentsManagerWrapper;
import experiments.ExperimentsCoordinator;

import kotlin.jvm.internal.Intrinsics;

import app.experiments.ExperimentsManager;

public final class OnboardingViewModel extends BaseViewModel
{

    public final do_.a_2<Boolean> isDarkModeEnabled;

    public final AccountManager accountManager;

    public final ExperimentsManagerWrapper experimentsManagerWrapper;

    public final ExperimentsManager experimentsManager;

    public final AnalyticsEventLogger eventTracker;

    public final SharedPreferences sharedPreferences;

    /**
     * Null until set from outside this class; it is read through getMoaiLauncher, which throws
     * while it is null.
     */
    public MoaiLauncher moaiLauncher;

    public OnboardingStep onboardingStep;

    public final k_2 pageStateLazy;

    public final k_2 coachSelectionLazy;

    public final k_2 reminderTimeLazy;

    public final k_2 experimentLazy;

    public final co.c_2<OnboardingData> onboardingDataSubject;

    public final co.c_2<OnboardingData> selectedDataSubject;

    public final co.c_2<u> backSubject;

    public final co.c_2<u> finishSubject;

    /**
     * Holds the tatooineDispatcher parameter under this name; it is not passed to the superclass.
     */
    public final z_2 dispatcher;

    public boolean isAppStarted;

    public OnboardingViewModel(
         int id,
         Handler handler,
         Handler tatooineHandler,
         AppComponent.FramesProvider framesPerSecond,
         AppComponent.FramesProvider isDarkModeEnabled,
         AccountManager accountManager,
         IApplication tatooineApplication,
         MoaiFactory moaiFactory,
         ExperimentsManagerWrapper experimentsManagerWrapper,
         ExperimentsManager experimentsManager,
         AnalyticsEventLogger eventTracker,
         SharedPreferences sharedPreferences,
         HandlerExecutorAdapter executor,
         z_2 tatooineDispatcher
    ) {
        // isDarkModeEnabled, accountManager, the experiments collaborators, eventTracker,
        // sharedPreferences and the dispatcher stay in this class rather than going to the
        // superclass.
        super(id, handler, tatooineHandler, framesPerSecond, tatooineApplication, moaiFactory, executor);
        Intrinsics.checkNotNullParameter(tatooineHandler, "tatooineHandler");
        Intrinsics.checkNotNullParameter(framesPerSecond, "framesPerSecond");
        Intrinsics.checkNotNullParameter(isDarkModeEnabled, "isDarkModeEnabled");
        Intrinsics.checkNotNullParameter(accountManager, "accountManager");
        Intrinsics.checkNotNullParameter(tatooineApplication, "tatooineApplication");
        Intrinsics.checkNotNullParameter(experimentsManagerWrapper, "experimentsManagerWrapper");
        Intrinsics.checkNotNullParameter(eventTracker, "eventTracker");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(tatooineDispatcher, "tatooineDispatcher");
        this.isDarkModeEnabled = isDarkModeEnabled;
        this.accountManager = accountManager;
        this.experimentsManagerWrapper = experimentsManagerWrapper;
        this.experimentsManager = experimentsManager;
        this.eventTracker = eventTracker;
        this.sharedPreferences = sharedPreferences;
        this.dispatcher = tatooineDispatcher;
        // The providers receive this view model only after its collaborator fields above have been
        // assigned.
        pageStateLazy = q0_2.g(new OnboardingPageState(this));
        coachSelectionLazy = q0_2.g(new OnboardingCoachSelection(this));
        reminderTimeLazy = q0_2.g(new OnboardingReminderTime(this));
        experimentLazy = q0_2.g(new OnboardingExperiment(this));
        onboardingDataSubject = new co.c_2<>();
        selectedDataSubject = new co.c_2<>();
        backSubject = new co.c_2<>();
        finishSubject = new co.c_2<>();
    }

    @Override
    public final void onReminderSelected(
         ReminderResult result
    ) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Posting moves the handling of result onto the thread of handler's Looper instead of
        // running it on the caller's thread.
        handler.post(
            new PostedCallback(this, 1, result)
        );
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        MoaiLauncher moaiLauncher = this.moaiLauncher;
        // Guards against getMoaiLauncher throwing when no launcher was ever assigned; isCleared is
        // set only in this case.
        if (moaiLauncher != null) {
            isCleared = true;
            getMoaiLauncher().destroyContext();
        }
    }

    @Override
    public final void onExperimentSelected(
         String experimentName
    ) {
        Intrinsics.checkNotNullParameter(experimentName, "experimentName");
        ExperimentsManagerWrapper experimentsManagerWrapper2 = this.experimentsManagerWrapper;
        experimentsManagerWrapper2.getClass();
        ExperimentsCoordinator experimentsCoordinator = experimentsManagerWrapper2.coordinator;
        experimentsCoordinator.getClass();
        // Forwards the name unchanged; the getClass calls above fail fast with
        // NullPointerException if the wrapper or its coordinator is null.
        experimentsCoordinator.delegate.selectExperiment(experimentName);
    }

    @Override
    public final MoaiLauncher getMoaiLauncher() {
        MoaiLauncher moaiLauncher = this.moaiLauncher;
        if (moaiLauncher == null) {
            // Throws UninitializedPropertyAccessException naming moaiLauncher, so execution never
            // continues past this branch.
            Intrinsics.throwUninitializedPropertyAccessException("moaiLauncher");
            throw null;
        }
        return moaiLauncher;
    }

    @Override
    public final SingleOrSession getSingleOrSession() {
        // Always throws, because this view model provides no SingleOrSession.
        throw new IllegalStateException();
    }

    @Override
    public final boolean hasMoaiLauncher() {
        // Non-throwing check to use before calling getMoaiLauncher.
        return moaiLauncher != null;
    }
}
