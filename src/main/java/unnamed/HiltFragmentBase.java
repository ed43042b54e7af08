/*
 * Wires one fragment class, shared by many screens, to a lazily built dependency source and a
 * wrapped context, choosing each screen's behaviour by the byte componentIndex. On attach, each
 * path runs the superclass first. It then builds one tna wrapper around the host context, kept in
 * componentManager, and once per instance takes the screen's dependencies from the object that a()
 * returns and writes them into the concrete fragment's fields, either inline or through
 * injectIfNecessary. a() creates a single m00 lazily under componentLock, so every branch ends
 * with the same call on the same manager. getContext and onGetLayoutInflater hand out tna wrappers
 * instead of the raw host context, and every index gets its view-model factory from p12.z alike.
 * getContext calls the same init method as onAttach, so the wrapper exists whichever of the two
 * runs first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dalnolix.geonosis.BaseFragment;
import com.dalnolix.geonosis.djinni_interfaces.IApplication;
import com.dalnolix.geonosis.features.authentication.belvoRio.BelvoRioFragment;
import com.dalnolix.geonosis.features.authentication.forgotPassword.ForgotPasswordConfirmationFragment;
import com.dalnolix.geonosis.features.authentication.forgotPassword.ForgotPasswordFragment;
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsFragment;
import com.dalnolix.geonosis.features.authentication.loginWithEmail.LoginWithEmailFragment;
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingFragment;
import com.dalnolix.geonosis.features.cancelSubscription.CancelSubscriptionFragment;
import com.dalnolix.geonosis.features.cancelSubscription.areYouSure.AreYouSureFragment;
import com.dalnolix.geonosis.features.cancelSubscription.cancellationReason.CancellationReasonFragment;
import com.dalnolix.geonosis.features.cancelSubscription.raffle.RaffleFragment;
import com.dalnolix.geonosis.features.exercise.dailyMeditationDownload.DailyMeditationDownloadFragment;
import com.dalnolix.geonosis.features.exploreApp.ExploreAppFragment;
import com.dalnolix.geonosis.features.favorites.FavoritesFragment;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupFragment;
import com.dalnolix.geonosis.features.home.plan_setup.PlanSelectSessionFragment;
import com.dalnolix.geonosis.features.home.profile.SessionHistoryFragment;
import com.dalnolix.geonosis.features.home.profile.addNewSession.AddNewSessionFragment;
import com.dalnolix.geonosis.features.inviteFriends.InviteFriendsFragment;
import com.dalnolix.geonosis.features.premiumBenefits.PremiumBenefitsFragment;
import com.dalnolix.geonosis.features.purchases.screens.paywall.PaywallFragment;
import com.dalnolix.geonosis.features.purchases.screens.purchase_completed.PurchaseCompletedFragment;
import com.dalnolix.geonosis.features.recommended_plan.redesign.MivoViaFragment;
import com.dalnolix.geonosis.features.settings.HelpFragment;
import com.dalnolix.geonosis.features.settings.SettingsFragment;
import com.dalnolix.geonosis.features.settings.delete_account.DeleteAccountFragment;
import com.dalnolix.geonosis.features.settings.downloads.DownloadsFragment;
import com.dalnolix.geonosis.features.settings.push_notifications.ChangeReminderTimeFragment;
import com.dalnolix.geonosis.features.settings.push_notifications.SettingsPushNotificationsFragment;
import com.dalnolix.geonosis.features.settings.sessionRatings.SessionRatingsFragment;
import com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetManager;
import com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetPromptFragment;

/**
 * Abstract base shared by the app's injected fragments. One class serves about thirty screens, and
 * componentIndex decides which one each instance is: 0 AddNewSession, 1 AreYouSure, 2
 * CancelSubscription, 3 CancellationReason, 4 ChangeReminderTime, 5 BelvoRio, 6
 * DailyMeditationDownload, 7 DeleteAccount, 8 Downloads, 9 ExerciseSetup, 10 ExploreApp, 11
 * Favorites, 12 ForgotPasswordConfirmation, 13 ForgotPassword, 14 Help, 15 InviteFriends, 16
 * LoginOptions, 17 LoginWithEmail, 18 Onboarding, 19 Paywall, 20 PlanSelectSession, 21
 * PremiumBenefits, 22 PurchaseCompleted, 23 Raffle, 24 RecommendationWidgetPrompt, 25
 * MivoVia, 26 SessionHistory, 27 SessionRatings, 28 Settings. Any other byte value,
 * negative ones included, takes the default branches, which treat the instance as
 * SettingsPushNotifications. The index has to match the concrete subclass. Otherwise the
 * (XxxFragment) this casts in onAttach and injectIfNecessary throw ClassCastException.
 */
public abstract class HiltFragmentBase extends BaseFragment implements v34 {

    // Selects which fragment subclass this instance is; every switch below dispatches on it.
    public final byte componentIndex;
    /**
     * Created at most once per fragment, under componentLock, either by a() itself or by one of
     * the private *Component helpers. It is volatile so that a thread reading it as non-null
     * outside the lock also sees a fully constructed m00. Every index tests and fills this one
     * field, so which path builds it does not change what a() later returns.
     */
    public volatile m00 generatedComponentManager;
    /**
     * Dedicated monitor for the double-checked creation of generatedComponentManager. It is final
     * and created in the constructor, so it exists before any call to a() can race on it. Because
     * it is a private object rather than this, only code that locks componentLock competes for it.
     */
    public final Object componentLock;
    /**
     * The tna built from the host context and this fragment. It stays null until the first
     * init*Context call and is kept for the rest of the instance's life, because every init method
     * assigns it only while it is null. getContext returns it, and onAttach(Activity) compares it,
     * through m00.c, with the activity being attached.
     */
    public tna componentManager;
    /**
     * Starts false and is set once, from p12.E applied to the host context, in the same step that
     * creates componentManager. While it is false, getContext returns null whenever the superclass
     * has no context. While it is true, getContext returns componentManager even then.
     */
    public boolean disableGetContextFix;
    /**
     * Once-only guard for field injection. Each injection block sets it to true before it fetches
     * any dependency, so a later attach skips the work. Because it is set first, an exception
     * thrown partway through injection leaves the fragment marked injected, and that block does
     * not run again.
     */
    public boolean injected;

    /**
     * layoutId goes straight to BaseFragment. componentIndex is fixed for the life of the
     * instance, so a subclass has to pass the index of its own screen here.
     * generatedComponentManager and componentManager start null and are filled lazily, so
     * construction touches neither the host context nor the dependency graph.
     */
    public HiltFragmentBase(int layoutId, byte componentIndex) {
        super(layoutId);
        this.componentIndex = componentIndex;
        // With the flag false and no host yet, getContext returns null until an init method runs
        // after attach and replaces the flag with the value from p12.E.
        this.disableGetContextFix = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Returns what the lazily created m00 reports from its a(); onAttach and injectIfNecessary
     * cast this object to each screen's injector interface. Cases 0, 1, 2 and default build the
     * manager inline, and cases 3 to 28 call a private helper. All of them test and fill the same
     * generatedComponentManager field and end with the same call, so for one instance the index
     * only changes the code path, not the object used.
     */
    @Override
    public final Object a() {
        switch (componentIndex) {
            case(0):
                // Double-checked creation. The unlocked read skips the lock once the manager
                // exists, and the second test inside the lock stops a thread that waited on
                // componentLock from replacing a manager another thread just built. Example:
                // threads T1 and T2 both read null. T1 enters, creates the m00 and leaves. T2 then
                // enters, sees a non-null value and does nothing, so both threads return from the
                // same instance.
                if (this.generatedComponentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.generatedComponentManager == null) {
                            this.generatedComponentManager = new m00(this);
                        }
                    }
                }
                // Read after the block, so it is the instance this thread created or the one
                // published by another thread through the volatile field.
                return this.generatedComponentManager.a();

            case(1):
                if (this.generatedComponentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.generatedComponentManager == null) {
                            this.generatedComponentManager = new m00(this);
                        }
                    }
                }
                return this.generatedComponentManager.a();

            case(2):
                if (this.generatedComponentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.generatedComponentManager == null) {
                            this.generatedComponentManager = new m00(this);
                        }
                    }
                }
                return this.generatedComponentManager.a();

            // From this index through 28, each case calls its own private helper. The helpers
            // repeat the double-checked creation on the same field, so moving an index between the
            // inline form and the helper form changes no behaviour.
            case(3):
                return cancellationReasonComponent();

            case(4):
                return changeReminderTimeComponent();

            case(5):
                return belvoRioComponent();

            case(6):
                return dailyMeditationDownloadComponent();

            case(7):
                return deleteAccountComponent();

            case(8):
                return downloadsComponent();

            case(9):
                return exerciseSetupComponent();

            case(10):
                return exploreAppComponent();

            case(11):
                return favoritesComponent();

            case(12):
                return forgotPasswordConfirmationComponent();

            case(13):
                return forgotPasswordComponent();

            case(14):
                return helpComponent();

            case(15):
                return inviteFriendsComponent();

            case(16):
                return loginOptionsComponent();

            case(17):
                return loginWithEmailComponent();

            case(18):
                return onboardingComponent();

            case(19):
                return paywallComponent();

            case(20):
                return planSelectSessionComponent();

            case(21):
                return premiumBenefitsComponent();

            case(22):
                return purchaseCompletedComponent();

            case(23):
                return raffleComponent();

            case(24):
                return recommendationWidgetPromptComponent();

            case(25):
                return mivoViaComponent();

            case(26):
                return sessionHistoryComponent();

            case(27):
                return sessionRatingsComponent();

            case(28):
                return settingsComponent();

            // Every byte outside 0 to 28 lands here and still builds or reuses the one shared
            // manager.
            default:
                if (this.generatedComponentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.generatedComponentManager == null) {
                            this.generatedComponentManager = new m00(this);
                        }
                    }
                }
                return this.generatedComponentManager.a();
        }
    }

    /**
     * Returns the tna wrapper instead of the host context, so fragment code asking for a context
     * gets the wrapped one. Each case first applies the null test, then calls its own init method,
     * which builds the wrapper only on the first call, so repeated calls return the same object.
     * The index selects only which init method runs, and every init method fills the same field
     * the same way.
     */
    @Override
    public final Context getContext() {
        switch (componentIndex) {
            case(0):
                // Example: a fresh fragment has super.getContext() == null and the flag false, so
                // null comes back and no wrapper is built. Once attached, the superclass context
                // is non-null, the test fails, init builds the tna, and every later call returns
                // that instance. If p12.E set the flag to true, the wrapper is still returned
                // after the superclass context becomes null again.
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                // Called here as well as in onAttach, so the wrapper exists even when getContext
                // is the first to need it; once componentManager is set the call does nothing.
                initAddNewSessionContext();
                return componentManager;

            case(1):
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initAreYouSureContext();
                return componentManager;

            case(2):
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initCancelSubscriptionContext();
                return componentManager;

            case(3):
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initCancellationReasonContext();
                return componentManager;

            case(4):
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initChangeReminderTimeContext();
                return componentManager;

            case(5):
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initBelvoRioContext();
                return componentManager;

            case(6):
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initDailyMeditationDownloadContext();
                return componentManager;

            case(7):
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initDeleteAccountContext();
                return componentManager;

            case(8):
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initDownloadsContext();
                return componentManager;

            case(9):
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initExerciseSetupContext();
                return componentManager;

            case(10):
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initExploreAppContext();
                return componentManager;

            case(11):
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initFavoritesContext();
                return componentManager;

            case(12):
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initForgotPasswordConfirmationContext();
                return componentManager;

            case(13):
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initForgotPasswordContext();
                return componentManager;

            case(14):
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initHelpContext();
                return componentManager;

            case(15):
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initInviteFriendsContext();
                return componentManager;

            case(16):
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initLoginOptionsContext();
                return componentManager;

            case(17):
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initLoginWithEmailContext();
                return componentManager;

            case(18):
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initOnboardingContext();
                return componentManager;

            case(19):
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initPaywallContext();
                return componentManager;

            case(20):
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initPlanSelectSessionContext();
                return componentManager;

            case(21):
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initPremiumBenefitsContext();
                return componentManager;

            case(22):
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initPurchaseCompletedContext();
                return componentManager;

            case(23):
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initRaffleContext();
                return componentManager;

            case(24):
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initRecommendationWidgetPromptContext();
                return componentManager;

            case(25):
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initMivoViaContext();
                return componentManager;

            case(26):
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initSessionHistoryContext();
                return componentManager;

            case(27):
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initSessionRatingsContext();
                return componentManager;

            case(28):
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initSettingsContext();
                return componentManager;

            // Indices outside 0 to 28 use the push-notifications init method, which has the same
            // effect as every other init method.
            default:
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initSettingsPushNotificationsContext();
                return componentManager;
        }
    }

    /**
     * Every branch, default included, passes this fragment and the superclass's own factory to
     * p12.z, so componentIndex has no effect on the result. The superclass factory is fetched
     * again on each call rather than kept.
     */
    @Override
    public final cpa getDefaultViewModelProviderFactory() {
        switch (componentIndex) {
            case(0):
                return p12.z(this, super.getDefaultViewModelProviderFactory());

            case(1):
                return p12.z(this, super.getDefaultViewModelProviderFactory());

            case(2):
                return p12.z(this, super.getDefaultViewModelProviderFactory());

            case(3):
                return p12.z(this, super.getDefaultViewModelProviderFactory());

            case(4):
                return p12.z(this, super.getDefaultViewModelProviderFactory());

            case(5):
                return p12.z(this, super.getDefaultViewModelProviderFactory());

            case(6):
                return p12.z(this, super.getDefaultViewModelProviderFactory());

            case(7):
                return p12.z(this, super.getDefaultViewModelProviderFactory());

            case(8):
                return p12.z(this, super.getDefaultViewModelProviderFactory());

            case(9):
                return p12.z(this, super.getDefaultViewModelProviderFactory());

            case(10):
                return p12.z(this, super.getDefaultViewModelProviderFactory());

            case(11):
                return p12.z(this, super.getDefaultViewModelProviderFactory());

            case(12):
                return p12.z(this, super.getDefaultViewModelProviderFactory());

            case(13):
                return p12.z(this, super.getDefaultViewModelProviderFactory());

            case(14):
                return p12.z(this, super.getDefaultViewModelProviderFactory());

            case(15):
                return p12.z(this, super.getDefaultViewModelProviderFactory());

            case(16):
                return p12.z(this, super.getDefaultViewModelProviderFactory());

            case(17):
                return p12.z(this, super.getDefaultViewModelProviderFactory());

            case(18):
                return p12.z(this, super.getDefaultViewModelProviderFactory());

            case(19):
                return p12.z(this, super.getDefaultViewModelProviderFactory());

            case(20):
                return p12.z(this, super.getDefaultViewModelProviderFactory());

            case(21):
                return p12.z(this, super.getDefaultViewModelProviderFactory());

            case(22):
                return p12.z(this, super.getDefaultViewModelProviderFactory());

            case(23):
                return p12.z(this, super.getDefaultViewModelProviderFactory());

            case(24):
                return p12.z(this, super.getDefaultViewModelProviderFactory());

            case(25):
                return p12.z(this, super.getDefaultViewModelProviderFactory());

            case(26):
                return p12.z(this, super.getDefaultViewModelProviderFactory());

            case(27):
                return p12.z(this, super.getDefaultViewModelProviderFactory());

            case(28):
                return p12.z(this, super.getDefaultViewModelProviderFactory());

            default:
                // Same call as all numbered cases; the default adds nothing index-specific.
                return p12.z(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Activity form of attach. Each case runs the superclass, hands fz.f a condition that
     * componentManager is either unset or tied through m00.c to this same activity, together with
     * a message, then builds the context wrapper and injects. Only this overload makes that
     * comparison; onAttach(Context) skips it.
     */
    @Override
    public final void onAttach(Activity activity) {
        switch (componentIndex) {
            case(0):
                // The superclass attach runs before anything reads super.getContext(), so the init
                // call below builds the wrapper from the attached host's context.
                super.onAttach(activity);
                // On a first attach componentManager is null, so the condition is true without
                // calling m00.c. On a later attach the wrapper built earlier is compared with the
                // incoming activity, so an instance attached again to a different activity makes
                // the condition false.
                fz.f(this.componentManager == null || m00.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initAddNewSessionContext();
                // Inline injection for this index. The flag is set before a() is cast, so a second
                // attach skips the block. getClass() on the injector throws NullPointerException
                // if a() returned null; apart from the casts, that is the only check this block
                // makes.
                if(!this.injected) {
                    this.injected = true;
                    AddNewSessionFragmentInjector injector = (AddNewSessionFragmentInjector) this.a();
                    AddNewSessionFragment fragment = (AddNewSessionFragment) this;
                    injector.getClass();
                }
                return;

            case(1):
                super.onAttach(activity);
                fz.f(this.componentManager == null || m00.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initAreYouSureContext();
                if(!this.injected) {
                    this.injected = true;
                    AreYouSureFragmentInjector injector = (AreYouSureFragmentInjector) this.a();
                    AreYouSureFragment fragment = (AreYouSureFragment) this;
                    injector.getClass();
                }
                return;

            case(2):
                super.onAttach(activity);
                fz.f(this.componentManager == null || m00.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initCancelSubscriptionContext();
                if(!this.injected) {
                    this.injected = true;
                    CancelSubscriptionFragmentInjector injector = (CancelSubscriptionFragmentInjector) this.a();
                    CancelSubscriptionFragment fragment = (CancelSubscriptionFragment) this;
                    ((FragmentComponentImpl) injector).getClass();
                    // Unlike most inline cases, this one writes a field: each fragment instance
                    // gets its own new UiHelper at its first attach. The cast of the injector to
                    // FragmentComponentImpl must succeed first.
                    fragment.uiHelper = new UiHelper();
                }
                return;

            case(3):
                super.onAttach(activity);
                fz.f(this.componentManager == null || m00.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initCancellationReasonContext();
                if(!this.injected) {
                    this.injected = true;
                    CancellationReasonFragmentInjector injector = (CancellationReasonFragmentInjector) this.a();
                    CancellationReasonFragment fragment = (CancellationReasonFragment) this;
                    injector.getClass();
                }
                return;

            case(4):
                super.onAttach(activity);
                fz.f(this.componentManager == null || m00.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initChangeReminderTimeContext();
                // This index delegates injection to injectIfNecessary, whose case 4 fills
                // screenHelper, reminderManager and uiHelper. That switch needs a matching case,
                // or its default branch's casts run instead.
                this.injectIfNecessary();
                return;

            case(5):
                super.onAttach(activity);
                fz.f(this.componentManager == null || m00.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initBelvoRioContext();
                // injectIfNecessary case 5 builds this screen's ProgramCreationHelper from the
                // application context and singleton providers.
                this.injectIfNecessary();
                return;

            case(6):
                super.onAttach(activity);
                fz.f(this.componentManager == null || m00.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initDailyMeditationDownloadContext();
                // The DailyMeditationDownload block casts and null-checks the injector but assigns
                // no field.
                if(!this.injected) {
                    this.injected = true;
                    DailyMeditationDownloadFragmentInjector injector = (DailyMeditationDownloadFragmentInjector) this.a();
                    DailyMeditationDownloadFragment fragment = (DailyMeditationDownloadFragment) this;
                    injector.getClass();
                }
                return;

            case(7):
                super.onAttach(activity);
                fz.f(this.componentManager == null || m00.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initDeleteAccountContext();
                if(!this.injected) {
                    this.injected = true;
                    DeleteAccountFragmentInjector injector = (DeleteAccountFragmentInjector) this.a();
                    DeleteAccountFragment fragment = (DeleteAccountFragment) this;
                    injector.getClass();
                }
                return;

            case(8):
                super.onAttach(activity);
                fz.f(this.componentManager == null || m00.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initDownloadsContext();
                if(!this.injected) {
                    this.injected = true;
                    DownloadsFragmentInjector injector = (DownloadsFragmentInjector) this.a();
                    DownloadsFragment fragment = (DownloadsFragment) this;
                    injector.getClass();
                }
                return;

            case(9):
                super.onAttach(activity);
                fz.f(this.componentManager == null || m00.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initExerciseSetupContext();
                // injectIfNecessary case 9 supplies a TimeFormatter, a UiHelper and the exercise
                // repository.
                this.injectIfNecessary();
                return;

            case(10):
                super.onAttach(activity);
                fz.f(this.componentManager == null || m00.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initExploreAppContext();
                if(!this.injected) {
                    this.injected = true;
                    ExploreAppFragmentInjector injector = (ExploreAppFragmentInjector) this.a();
                    ExploreAppFragment fragment = (ExploreAppFragment) this;
                    injector.getClass();
                }
                return;

            case(11):
                super.onAttach(activity);
                fz.f(this.componentManager == null || m00.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initFavoritesContext();
                // injectIfNecessary case 11 supplies the favorites helper, the favorites formatter
                // and two repositories.
                this.injectIfNecessary();
                return;

            case(12):
                super.onAttach(activity);
                fz.f(this.componentManager == null || m00.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initForgotPasswordConfirmationContext();
                if(!this.injected) {
                    this.injected = true;
                    ForgotPasswordConfirmationFragmentInjector injector = (ForgotPasswordConfirmationFragmentInjector) this.a();
                    ForgotPasswordConfirmationFragment fragment = (ForgotPasswordConfirmationFragment) this;
                    injector.getClass();
                }
                return;

            case(13):
                super.onAttach(activity);
                fz.f(this.componentManager == null || m00.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initForgotPasswordContext();
                if(!this.injected) {
                    this.injected = true;
                    ForgotPasswordFragmentInjector injector = (ForgotPasswordFragmentInjector) this.a();
                    ForgotPasswordFragment fragment = (ForgotPasswordFragment) this;
                    ((FragmentComponentImpl) injector).getClass();
                    // As with index 2, the ForgotPassword screen gets a new UiHelper and nothing
                    // else from this block.
                    fragment.uiHelper = new UiHelper();
                }
                return;

            case(14):
                super.onAttach(activity);
                fz.f(this.componentManager == null || m00.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initHelpContext();
                // injectIfNecessary case 14 sets only screenHelper on the help screen.
                this.injectIfNecessary();
                return;

            case(15):
                super.onAttach(activity);
                fz.f(this.componentManager == null || m00.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initInviteFriendsContext();
                if(!this.injected) {
                    this.injected = true;
                    InviteFriendsFragmentInjector injector = (InviteFriendsFragmentInjector) this.a();
                    InviteFriendsFragment fragment = (InviteFriendsFragment) this;
                    injector.getClass();
                }
                return;

            case(16):
                super.onAttach(activity);
                fz.f(this.componentManager == null || m00.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initLoginOptionsContext();
                this.injectIfNecessary();
                return;

            case(17):
                super.onAttach(activity);
                fz.f(this.componentManager == null || m00.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initLoginWithEmailContext();
                this.injectIfNecessary();
                return;

            case(18):
                super.onAttach(activity);
                fz.f(this.componentManager == null || m00.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initOnboardingContext();
                this.injectIfNecessary();
                return;

            case(19):
                super.onAttach(activity);
                fz.f(this.componentManager == null || m00.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initPaywallContext();
                // injectIfNecessary case 19 builds the paywall's PurchaseFlowHelper, the largest
                // set of dependencies in this class.
                this.injectIfNecessary();
                return;

            case(20):
                super.onAttach(activity);
                fz.f(this.componentManager == null || m00.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initPlanSelectSessionContext();
                this.injectIfNecessary();
                return;

            case(21):
                super.onAttach(activity);
                fz.f(this.componentManager == null || m00.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initPremiumBenefitsContext();
                if(!this.injected) {
                    this.injected = true;
                    PremiumBenefitsFragmentInjector injector = (PremiumBenefitsFragmentInjector) this.a();
                    PremiumBenefitsFragment fragment = (PremiumBenefitsFragment) this;
                    injector.getClass();
                }
                return;

            case(22):
                super.onAttach(activity);
                fz.f(this.componentManager == null || m00.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initPurchaseCompletedContext();
                // injectIfNecessary case 22 reads three singleton providers for the
                // purchase-completed screen.
                this.injectIfNecessary();
                return;

            case(23):
                super.onAttach(activity);
                fz.f(this.componentManager == null || m00.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initRaffleContext();
                if(!this.injected) {
                    this.injected = true;
                    RaffleFragmentInjector injector = (RaffleFragmentInjector) this.a();
                    RaffleFragment fragment = (RaffleFragment) this;
                    injector.getClass();
                }
                return;

            case(24):
                super.onAttach(activity);
                fz.f(this.componentManager == null || m00.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initRecommendationWidgetPromptContext();
                this.injectIfNecessary();
                return;

            case(25):
                super.onAttach(activity);
                fz.f(this.componentManager == null || m00.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initMivoViaContext();
                this.injectIfNecessary();
                return;

            case(26):
                super.onAttach(activity);
                fz.f(this.componentManager == null || m00.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initSessionHistoryContext();
                if(!this.injected) {
                    this.injected = true;
                    SessionHistoryFragmentInjector injector = (SessionHistoryFragmentInjector) this.a();
                    SessionHistoryFragment fragment = (SessionHistoryFragment) this;
                    injector.getClass();
                }
                return;

            case(27):
                super.onAttach(activity);
                fz.f(this.componentManager == null || m00.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initSessionRatingsContext();
                if(!this.injected) {
                    this.injected = true;
                    SessionRatingsFragmentInjector injector = (SessionRatingsFragmentInjector) this.a();
                    SessionRatingsFragment fragment = (SessionRatingsFragment) this;
                    injector.getClass();
                }
                return;

            case(28):
                super.onAttach(activity);
                fz.f(this.componentManager == null || m00.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initSettingsContext();
                // injectIfNecessary case 28 sets settingsRepository and a new UiHelper.
                this.injectIfNecessary();
                return;

            // Any other index attaches as the push-notifications screen and is injected by
            // injectIfNecessary's default branch.
            default:
                super.onAttach(activity);
                fz.f(this.componentManager == null || m00.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initSettingsPushNotificationsContext();
                this.injectIfNecessary();
                return;
        }
    }

    /**
     * Context form of attach. It follows the same order as the Activity overload (superclass,
     * wrapper, then injection by index) but without the comparison against an earlier activity. If
     * both overloads run for one attach, the null test in each init method and the injected flag
     * turn the second pass into a no-op. One attach therefore yields one wrapper and one
     * injection.
     */
    @Override
    public final void onAttach(Context context) {
        switch (componentIndex) {
            case(0):
                // The superclass runs first here too, so the host context is in place when the
                // wrapper is built from it.
                super.onAttach(context);
                this.initAddNewSessionContext();
                // Reached only on the first attach of this instance. A later attach through either
                // overload finds injected true and skips the cast and the getClass() call.
                if(!this.injected) {
                    this.injected = true;
                    AddNewSessionFragmentInjector injector = (AddNewSessionFragmentInjector) this.a();
                    AddNewSessionFragment fragment = (AddNewSessionFragment) this;
                    injector.getClass();
                }
                return;

            case(1):
                super.onAttach(context);
                this.initAreYouSureContext();
                if(!this.injected) {
                    this.injected = true;
                    AreYouSureFragmentInjector injector = (AreYouSureFragmentInjector) this.a();
                    AreYouSureFragment fragment = (AreYouSureFragment) this;
                    injector.getClass();
                }
                return;

            case(2):
                super.onAttach(context);
                this.initCancelSubscriptionContext();
                if(!this.injected) {
                    this.injected = true;
                    CancelSubscriptionFragmentInjector injector = (CancelSubscriptionFragmentInjector) this.a();
                    CancelSubscriptionFragment fragment = (CancelSubscriptionFragment) this;
                    ((FragmentComponentImpl) injector).getClass();
                    // Creates the fragment's UiHelper. This line is reached only if the
                    // FragmentComponentImpl cast above succeeds, so a component of another type
                    // stops injection before any field is set.
                    fragment.uiHelper = new UiHelper();
                }
                return;

            case(3):
                super.onAttach(context);
                this.initCancellationReasonContext();
                if(!this.injected) {
                    this.injected = true;
                    CancellationReasonFragmentInjector injector = (CancellationReasonFragmentInjector) this.a();
                    CancellationReasonFragment fragment = (CancellationReasonFragment) this;
                    injector.getClass();
                }
                return;

            case(4):
                super.onAttach(context);
                this.initChangeReminderTimeContext();
                // Delegated injection; the flag test happens inside injectIfNecessary, not here.
                this.injectIfNecessary();
                return;

            case(5):
                super.onAttach(context);
                this.initBelvoRioContext();
                this.injectIfNecessary();
                return;

            case(6):
                super.onAttach(context);
                this.initDailyMeditationDownloadContext();
                if(!this.injected) {
                    this.injected = true;
                    DailyMeditationDownloadFragmentInjector injector = (DailyMeditationDownloadFragmentInjector) this.a();
                    DailyMeditationDownloadFragment fragment = (DailyMeditationDownloadFragment) this;
                    injector.getClass();
                }
                return;

            case(7):
                super.onAttach(context);
                this.initDeleteAccountContext();
                if(!this.injected) {
                    this.injected = true;
                    DeleteAccountFragmentInjector injector = (DeleteAccountFragmentInjector) this.a();
                    DeleteAccountFragment fragment = (DeleteAccountFragment) this;
                    injector.getClass();
                }
                return;

            case(8):
                super.onAttach(context);
                this.initDownloadsContext();
                if(!this.injected) {
                    this.injected = true;
                    DownloadsFragmentInjector injector = (DownloadsFragmentInjector) this.a();
                    DownloadsFragment fragment = (DownloadsFragment) this;
                    injector.getClass();
                }
                return;

            case(9):
                super.onAttach(context);
                this.initExerciseSetupContext();
                this.injectIfNecessary();
                return;

            case(10):
                super.onAttach(context);
                this.initExploreAppContext();
                if(!this.injected) {
                    this.injected = true;
                    ExploreAppFragmentInjector injector = (ExploreAppFragmentInjector) this.a();
                    ExploreAppFragment fragment = (ExploreAppFragment) this;
                    injector.getClass();
                }
                return;

            case(11):
                super.onAttach(context);
                this.initFavoritesContext();
                this.injectIfNecessary();
                return;

            case(12):
                super.onAttach(context);
                this.initForgotPasswordConfirmationContext();
                if(!this.injected) {
                    this.injected = true;
                    ForgotPasswordConfirmationFragmentInjector injector = (ForgotPasswordConfirmationFragmentInjector) this.a();
                    ForgotPasswordConfirmationFragment fragment = (ForgotPasswordConfirmationFragment) this;
                    injector.getClass();
                }
                return;

            case(13):
                super.onAttach(context);
                this.initForgotPasswordContext();
                if(!this.injected) {
                    this.injected = true;
                    ForgotPasswordFragmentInjector injector = (ForgotPasswordFragmentInjector) this.a();
                    ForgotPasswordFragment fragment = (ForgotPasswordFragment) this;
                    ((FragmentComponentImpl) injector).getClass();
                    // ForgotPassword mirrors index 2: one new UiHelper per fragment, nothing taken
                    // from the singleton component.
                    fragment.uiHelper = new UiHelper();
                }
                return;

            case(14):
                super.onAttach(context);
                this.initHelpContext();
                this.injectIfNecessary();
                return;

            case(15):
                super.onAttach(context);
                this.initInviteFriendsContext();
                if(!this.injected) {
                    this.injected = true;
                    InviteFriendsFragmentInjector injector = (InviteFriendsFragmentInjector) this.a();
                    InviteFriendsFragment fragment = (InviteFriendsFragment) this;
                    injector.getClass();
                }
                return;

            case(16):
                super.onAttach(context);
                this.initLoginOptionsContext();
                this.injectIfNecessary();
                return;

            case(17):
                super.onAttach(context);
                this.initLoginWithEmailContext();
                this.injectIfNecessary();
                return;

            case(18):
                super.onAttach(context);
                this.initOnboardingContext();
                this.injectIfNecessary();
                return;

            case(19):
                super.onAttach(context);
                this.initPaywallContext();
                this.injectIfNecessary();
                return;

            case(20):
                super.onAttach(context);
                this.initPlanSelectSessionContext();
                this.injectIfNecessary();
                return;

            case(21):
                super.onAttach(context);
                this.initPremiumBenefitsContext();
                if(!this.injected) {
                    this.injected = true;
                    PremiumBenefitsFragmentInjector injector = (PremiumBenefitsFragmentInjector) this.a();
                    PremiumBenefitsFragment fragment = (PremiumBenefitsFragment) this;
                    injector.getClass();
                }
                return;

            case(22):
                super.onAttach(context);
                this.initPurchaseCompletedContext();
                // Purchase-completed injection runs through injectIfNecessary, so the order of
                // attach and injection matches the Activity overload.
                this.injectIfNecessary();
                return;

            case(23):
                super.onAttach(context);
                this.initRaffleContext();
                if(!this.injected) {
                    this.injected = true;
                    RaffleFragmentInjector injector = (RaffleFragmentInjector) this.a();
                    RaffleFragment fragment = (RaffleFragment) this;
                    injector.getClass();
                }
                return;

            case(24):
                super.onAttach(context);
                this.initRecommendationWidgetPromptContext();
                this.injectIfNecessary();
                return;

            case(25):
                super.onAttach(context);
                this.initMivoViaContext();
                this.injectIfNecessary();
                return;

            case(26):
                super.onAttach(context);
                this.initSessionHistoryContext();
                if(!this.injected) {
                    this.injected = true;
                    SessionHistoryFragmentInjector injector = (SessionHistoryFragmentInjector) this.a();
                    SessionHistoryFragment fragment = (SessionHistoryFragment) this;
                    injector.getClass();
                }
                return;

            case(27):
                super.onAttach(context);
                this.initSessionRatingsContext();
                if(!this.injected) {
                    this.injected = true;
                    SessionRatingsFragmentInjector injector = (SessionRatingsFragmentInjector) this.a();
                    SessionRatingsFragment fragment = (SessionRatingsFragment) this;
                    injector.getClass();
                }
                return;

            case(28):
                super.onAttach(context);
                this.initSettingsContext();
                this.injectIfNecessary();
                return;

            default:
                super.onAttach(context);
                this.initSettingsPushNotificationsContext();
                // The default branch pairs the push-notifications init method with
                // injectIfNecessary's default case, which is also the branch any unlisted index
                // reaches there.
                this.injectIfNecessary();
                return;
        }
    }

    /**
     * Every branch takes the superclass inflater and returns a clone whose context is a new tna
     * made from that inflater and this fragment, so views inflated through it see the wrapped
     * context. A new tna is built on each call; unlike componentManager, it is not kept.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (componentIndex) {
            case(0): {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                // cloneInContext leaves the superclass inflater as it was; only the returned copy
                // uses the wrapper.
                return inflater.cloneInContext(new tna(inflater, this));
            }

            case(1): {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new tna(inflater, this));
            }

            case(2): {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new tna(inflater, this));
            }

            case(3): {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new tna(inflater, this));
            }

            case(4): {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new tna(inflater, this));
            }

            case(5): {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new tna(inflater, this));
            }

            case(6): {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new tna(inflater, this));
            }

            case(7): {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new tna(inflater, this));
            }

            case(8): {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new tna(inflater, this));
            }

            case(9): {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new tna(inflater, this));
            }

            case(10): {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new tna(inflater, this));
            }

            case(11): {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new tna(inflater, this));
            }

            case(12): {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new tna(inflater, this));
            }

            case(13): {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new tna(inflater, this));
            }

            case(14): {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new tna(inflater, this));
            }

            case(15): {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new tna(inflater, this));
            }

            case(16): {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new tna(inflater, this));
            }

            case(17): {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new tna(inflater, this));
            }

            case(18): {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new tna(inflater, this));
            }

            case(19): {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new tna(inflater, this));
            }

            case(20): {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new tna(inflater, this));
            }

            case(21): {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new tna(inflater, this));
            }

            case(22): {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new tna(inflater, this));
            }

            case(23): {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new tna(inflater, this));
            }

            case(24): {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new tna(inflater, this));
            }

            case(25): {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new tna(inflater, this));
            }

            case(26): {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new tna(inflater, this));
            }

            case(27): {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new tna(inflater, this));
            }

            case(28): {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new tna(inflater, this));
            }

            // Identical to the numbered cases; componentIndex plays no part in the inflater.
            default: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new tna(inflater, this));
            }
        }
    }

    /**
     * Used by case 3 of a(). It builds the shared m00 under componentLock if it does not exist
     * yet, then returns its a(). Because componentIndex is fixed per instance, only this helper
     * creates the manager for a fragment with index 3.
     */
    private final Object cancellationReasonComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new m00(this);
                }
            }
        }

        return this.generatedComponentManager.a();
    }

    /**
     * Used by case 4 of a(). The result is what injectIfNecessary case 4 casts to
     * FragmentComponentImpl to reach singletonComponent.
     */
    private final Object changeReminderTimeComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new m00(this);
                }
            }
        }

        return this.generatedComponentManager.a();
    }

    /**
     * Used by case 5 of a(). injectIfNecessary case 5 uses the result to reach
     * applicationContextModule and the user and program-settings providers.
     */
    private final Object belvoRioComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new m00(this);
                }
            }
        }

        return this.generatedComponentManager.a();
    }

    /**
     * Case 6 of a(). The inline DailyMeditationDownload injection only casts and null-checks what
     * this returns.
     */
    private final Object dailyMeditationDownloadComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new m00(this);
                }
            }
        }

        return this.generatedComponentManager.a();
    }

    /**
     * Case 7 of a(). As with case 6, the result is cast and null-checked, with no field written
     * from it.
     */
    private final Object deleteAccountComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new m00(this);
                }
            }
        }

        return this.generatedComponentManager.a();
    }

    private final Object downloadsComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new m00(this);
                }
            }
        }

        return this.generatedComponentManager.a();
    }

    /**
     * Case 9 of a(). injectIfNecessary case 9 uses the result's singletonComponent only for
     * exerciseRepository().
     */
    private final Object exerciseSetupComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new m00(this);
                }
            }
        }

        return this.generatedComponentManager.a();
    }

    private final Object exploreAppComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new m00(this);
                }
            }
        }

        return this.generatedComponentManager.a();
    }

    /**
     * Case 11 of a(). The favorites injection reads two repository providers from the component
     * this returns.
     */
    private final Object favoritesComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new m00(this);
                }
            }
        }

        return this.generatedComponentManager.a();
    }

    private final Object forgotPasswordConfirmationComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new m00(this);
                }
            }
        }

        return this.generatedComponentManager.a();
    }

    private final Object forgotPasswordComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new m00(this);
                }
            }
        }

        return this.generatedComponentManager.a();
    }

    /**
     * Case 14 of a(). Help injection reads only the screenHelper provider from the result.
     */
    private final Object helpComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new m00(this);
                }
            }
        }

        return this.generatedComponentManager.a();
    }

    private final Object inviteFriendsComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new m00(this);
                }
            }
        }

        return this.generatedComponentManager.a();
    }

    /**
     * Case 16 of a(). LoginOptions injection uses the result only for a null check and the
     * event-tracker provider.
     */
    private final Object loginOptionsComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new m00(this);
                }
            }
        }

        return this.generatedComponentManager.a();
    }

    /**
     * Case 17 of a(). LoginWithEmail injection reads authManager, loginValidator and the event
     * tracker through the result.
     */
    private final Object loginWithEmailComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new m00(this);
                }
            }
        }

        return this.generatedComponentManager.a();
    }

    /**
     * Case 18 of a(). Onboarding injection takes six members from the singleton component reached
     * through this result.
     */
    private final Object onboardingComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new m00(this);
                }
            }
        }

        return this.generatedComponentManager.a();
    }

    /**
     * Case 19 of a(). Paywall injection draws its repositories, user manager, preferences,
     * application and price formatting from the result's singletonComponent.
     */
    private final Object paywallComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new m00(this);
                }
            }
        }

        return this.generatedComponentManager.a();
    }

    private final Object planSelectSessionComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new m00(this);
                }
            }
        }

        return this.generatedComponentManager.a();
    }

    private final Object premiumBenefitsComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new m00(this);
                }
            }
        }

        return this.generatedComponentManager.a();
    }

    /**
     * Case 22 of a(). Purchase-completed injection reads the plan, event, screen and widget
     * providers through the result.
     */
    private final Object purchaseCompletedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new m00(this);
                }
            }
        }

        return this.generatedComponentManager.a();
    }

    private final Object raffleComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new m00(this);
                }
            }
        }

        return this.generatedComponentManager.a();
    }

    /**
     * Case 24 of a(). The widget-prompt injection reads the widget-manager and purchase-repository
     * providers through the result.
     */
    private final Object recommendationWidgetPromptComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new m00(this);
                }
            }
        }

        return this.generatedComponentManager.a();
    }

    /**
     * Case 25 of a(). MivoVia injection reads only the plan-repository provider through the
     * result.
     */
    private final Object mivoViaComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new m00(this);
                }
            }
        }

        return this.generatedComponentManager.a();
    }

    private final Object sessionHistoryComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new m00(this);
                }
            }
        }

        return this.generatedComponentManager.a();
    }

    private final Object sessionRatingsComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new m00(this);
                }
            }
        }

        return this.generatedComponentManager.a();
    }

    /**
     * Case 28 of a(). Settings injection calls settingsRepository() on the singleton component
     * reached through the result.
     */
    private final Object settingsComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new m00(this);
                }
            }
        }

        return this.generatedComponentManager.a();
    }

    /**
     * Builds the tna wrapper from the superclass's current context and this fragment, once; any
     * later call leaves both fields unchanged. The flag is computed in the same step, so
     * componentManager and disableGetContextFix are always set together. Example: the first call
     * after attach creates the wrapper and sets the flag, and a second call from getContext finds
     * componentManager non-null and returns at once. Called by getContext case 0 and by both
     * onAttach overloads for index 0.
     */
    public final void initAddNewSessionContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new tna(context, this);
            this.disableGetContextFix = p12.E(super.getContext());
        }
    }

    /**
     * Same build-once rule as initAddNewSessionContext; called by getContext and both onAttach
     * overloads for index 1.
     */
    public final void initAreYouSureContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new tna(context, this);
            this.disableGetContextFix = p12.E(super.getContext());
        }
    }

    /**
     * For index 2. The wrapper has to exist before the inline injection in onAttach, which is why
     * both overloads call this first.
     */
    public final void initCancelSubscriptionContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new tna(context, this);
            this.disableGetContextFix = p12.E(super.getContext());
        }
    }

    public final void initCancellationReasonContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new tna(context, this);
            this.disableGetContextFix = p12.E(super.getContext());
        }
    }

    /**
     * For index 4. It runs before injectIfNecessary in both overloads, so that method finds the
     * wrapper already in place.
     */
    public final void initChangeReminderTimeContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new tna(context, this);
            this.disableGetContextFix = p12.E(super.getContext());
        }
    }

    /**
     * For index 5. The context it reads is the superclass's host context, not the application
     * context that injectIfNecessary case 5 reads from applicationContextModule.
     */
    public final void initBelvoRioContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new tna(context, this);
            this.disableGetContextFix = p12.E(super.getContext());
        }
    }

    public final void initDailyMeditationDownloadContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new tna(context, this);
            this.disableGetContextFix = p12.E(super.getContext());
        }
    }

    public final void initDeleteAccountContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new tna(context, this);
            this.disableGetContextFix = p12.E(super.getContext());
        }
    }

    public final void initDownloadsContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new tna(context, this);
            this.disableGetContextFix = p12.E(super.getContext());
        }
    }

    public final void initExerciseSetupContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new tna(context, this);
            this.disableGetContextFix = p12.E(super.getContext());
        }
    }

    public final void initExploreAppContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new tna(context, this);
            this.disableGetContextFix = p12.E(super.getContext());
        }
    }

    /**
     * For index 11. A second call from getContext after attach leaves both fields as they are.
     */
    public final void initFavoritesContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new tna(context, this);
            this.disableGetContextFix = p12.E(super.getContext());
        }
    }

    public final void initForgotPasswordConfirmationContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new tna(context, this);
            this.disableGetContextFix = p12.E(super.getContext());
        }
    }

    public final void initForgotPasswordContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new tna(context, this);
            this.disableGetContextFix = p12.E(super.getContext());
        }
    }

    public final void initHelpContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new tna(context, this);
            this.disableGetContextFix = p12.E(super.getContext());
        }
    }

    public final void initInviteFriendsContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new tna(context, this);
            this.disableGetContextFix = p12.E(super.getContext());
        }
    }

    public final void initLoginOptionsContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new tna(context, this);
            this.disableGetContextFix = p12.E(super.getContext());
        }
    }

    public final void initLoginWithEmailContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new tna(context, this);
            this.disableGetContextFix = p12.E(super.getContext());
        }
    }

    public final void initOnboardingContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new tna(context, this);
            this.disableGetContextFix = p12.E(super.getContext());
        }
    }

    /**
     * For index 19. As with every init method, the flag is taken from the host context at the
     * moment the wrapper is created and is not recomputed later.
     */
    public final void initPaywallContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new tna(context, this);
            this.disableGetContextFix = p12.E(super.getContext());
        }
    }

    public final void initPlanSelectSessionContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new tna(context, this);
            this.disableGetContextFix = p12.E(super.getContext());
        }
    }

    public final void initPremiumBenefitsContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new tna(context, this);
            this.disableGetContextFix = p12.E(super.getContext());
        }
    }

    public final void initPurchaseCompletedContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new tna(context, this);
            this.disableGetContextFix = p12.E(super.getContext());
        }
    }

    public final void initRaffleContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new tna(context, this);
            this.disableGetContextFix = p12.E(super.getContext());
        }
    }

    public final void initRecommendationWidgetPromptContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new tna(context, this);
            this.disableGetContextFix = p12.E(super.getContext());
        }
    }

    public final void initMivoViaContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new tna(context, this);
            this.disableGetContextFix = p12.E(super.getContext());
        }
    }

    /**
     * For index 26, whose injection happens inline in onAttach right after this call.
     */
    public final void initSessionHistoryContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new tna(context, this);
            this.disableGetContextFix = p12.E(super.getContext());
        }
    }

    public final void initSessionRatingsContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new tna(context, this);
            this.disableGetContextFix = p12.E(super.getContext());
        }
    }

    /**
     * For index 28, called before injectIfNecessary case 28 in both onAttach overloads.
     */
    public final void initSettingsContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new tna(context, this);
            this.disableGetContextFix = p12.E(super.getContext());
        }
    }

    /**
     * Used by the default branches of getContext and both onAttach overloads, so it serves every
     * index outside 0 to 28.
     */
    public final void initSettingsPushNotificationsContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new tna(context, this);
            this.disableGetContextFix = p12.E(super.getContext());
        }
    }

    /**
     * Field injection for the indices whose attach path delegates here: 4, 5, 9, 11, 14, 16, 17,
     * 18, 19, 20, 22, 24, 25, 28, and any index outside 0 to 28. Each case casts a() to its
     * injector and then to FragmentComponentImpl to reach singletonComponent. From there it takes
     * provider values or factory results and writes them into the concrete fragment. An index
     * handled inline in onAttach, such as 0, would fall into the default branch here, so callers
     * have to keep to the listed indices.
     */
    public final void injectIfNecessary() {
        switch (componentIndex) {
            case(4):
                // Set before any lookup, so a second attach skips the block. Provider get()
                // results are cast to the field types, so a binding of another type throws
                // ClassCastException at that assignment.
                if(!this.injected) {
                    this.injected = true;
                    ChangeReminderTimeFragmentInjector injector = (ChangeReminderTimeFragmentInjector) this.a();
                    ChangeReminderTimeFragment fragment = (ChangeReminderTimeFragment) this;
                    SingletonComponentImpl singleton = ((FragmentComponentImpl) injector).singletonComponent;
                    // screenHelper comes from a provider, reminderManager from a singleton method,
                    // and the UiHelper is created here. Only the UiHelper is sure to be a new
                    // object for each fragment.
                    fragment.screenHelper = (ScreenHelper) singleton.screenHelperProvider.get();
                    fragment.reminderManager = singleton.reminderManager();
                    fragment.uiHelper = new UiHelper();
                }
                return;

            case(5):
                if(!this.injected) {
                    this.injected = true;
                    BelvoRioFragmentInjector injector = (BelvoRioFragmentInjector) this.a();
                    BelvoRioFragment fragment = (BelvoRioFragment) this;
                    FragmentComponentImpl component = (FragmentComponentImpl) injector;
                    SingletonComponentImpl singleton = component.singletonComponent;
                    // The Context in field a of applicationContextModule feeds both the
                    // StringResolver with its ResourceReader and the helper's own context
                    // argument, so all three use one context.
                    n00 contextModule = singleton.applicationContextModule;
                    Context appContext = contextModule.a;
                    // ProgramCreationHelper takes, in order, the string resolver, the user
                    // manager, the program-settings store, the context and the app-module value.
                    // The two provider results are cast to the types at those positions.
                    fragment.programCreationHelper = new ProgramCreationHelper(new StringResolver(appContext, new ResourceReader(appContext)),
                            (UserManager) singleton.userManagerProvider.get(),
                            (ProgramSettingsStore) singleton.programSettingsStoreProvider.get(), contextModule.a,
                            AppModuleFactory.provideValue(singleton.appModule));
                }
                return;

            case(9):
                if(!this.injected) {
                    this.injected = true;
                    ExerciseSetupFragmentInjector injector = (ExerciseSetupFragmentInjector) this.a();
                    ExerciseSetupFragment fragment = (ExerciseSetupFragment) this;
                    FragmentComponentImpl component = (FragmentComponentImpl) injector;
                    // getClass() throws NullPointerException if a() returned null, before any
                    // field of the exercise screen is written.
                    component.getClass();
                    fragment.timeFormatter = new TimeFormatter();
                    fragment.uiHelper = new UiHelper();
                    // Only the repository comes from the component; the formatter and UiHelper are
                    // plain new objects.
                    fragment.exerciseRepository = component.singletonComponent.exerciseRepository();
                }
                return;

            case(11):
                if(!this.injected) {
                    this.injected = true;
                    FavoritesFragmentInjector injector = (FavoritesFragmentInjector) this.a();
                    FavoritesFragment fragment = (FavoritesFragment) this;
                    FragmentComponentImpl component = (FragmentComponentImpl) injector;
                    component.getClass();
                    // favoritesListHelper and favoritesFormatter are created here; the two
                    // repositories come from singleton providers, each cast to its field type.
                    fragment.favoritesListHelper = new FavoritesListHelper();
                    SingletonComponentImpl singleton = component.singletonComponent;
                    EventTracker eventTracker = (EventTracker) singleton.eventTrackerProvider.get();
                    fragment.favoritesRepository = (FavoritesRepository) singleton.favoritesRepositoryProvider.get();
                    fragment.contentRepository = (ContentRepository) singleton.contentRepositoryProvider.get();
                    fragment.favoritesFormatter = new FavoritesFormatter();
                }
                return;

            case(14):
                if(!this.injected) {
                    this.injected = true;
                    // HelpFragment needs only a ScreenHelper, which is read from the singleton
                    // provider and assigned through a cast of this.
                    HelpFragmentInjector injector = (HelpFragmentInjector) this.a();
                    ((HelpFragment) this).screenHelper = (ScreenHelper) ((FragmentComponentImpl) injector).singletonComponent.screenHelperProvider.get();
                }
                return;

            case(16):
                if(!this.injected) {
                    this.injected = true;
                    LoginOptionsFragmentInjector injector = (LoginOptionsFragmentInjector) this.a();
                    LoginOptionsFragment fragment = (LoginOptionsFragment) this;
                    FragmentComponentImpl component = (FragmentComponentImpl) injector;
                    component.getClass();
                    // The only field LoginOptions receives is a new UiHelper.
                    fragment.uiHelper = new UiHelper();
                    EventTracker eventTracker = (EventTracker) component.singletonComponent.eventTrackerProvider.get();
                }
                return;

            case(17):
                if(!this.injected) {
                    this.injected = true;
                    LoginWithEmailFragmentInjector injector = (LoginWithEmailFragmentInjector) this.a();
                    LoginWithEmailFragment fragment = (LoginWithEmailFragment) this;
                    FragmentComponentImpl component = (FragmentComponentImpl) injector;
                    component.getClass();
                    fragment.uiHelper = new UiHelper();
                    SingletonComponentImpl singleton = component.singletonComponent;
                    singleton.accountRepository();
                    // authManager and loginValidator come from singleton factory methods, and
                    // eventTracker from a provider cast to EventTracker.
                    fragment.authManager = singleton.authManager();
                    fragment.loginValidator = singleton.loginValidator();
                    fragment.eventTracker = (EventTracker) singleton.eventTrackerProvider.get();
                }
                return;

            case(18):
                if(!this.injected) {
                    this.injected = true;
                    OnboardingFragmentInjector injector = (OnboardingFragmentInjector) this.a();
                    OnboardingFragment fragment = (OnboardingFragment) this;
                    SingletonComponentImpl singleton = ((FragmentComponentImpl) injector).singletonComponent;
                    // reminderManager and accountRepository come from singleton methods, and the
                    // TimeFormatter is created here.
                    fragment.reminderManager = singleton.reminderManager();
                    fragment.accountRepository = singleton.accountRepository();
                    fragment.timeFormatter = new TimeFormatter();
                    // LoginHelper is built here from the results of authManager() and
                    // credentialStore(), so each injection makes a new LoginHelper.
                    fragment.loginHelper = new LoginHelper(singleton.authManager(), singleton.credentialStore());
                    fragment.eventTracker = (EventTracker) singleton.eventTrackerProvider.get();
                    // The provider field itself is copied, with no get() call, unlike the other
                    // members set here.
                    fragment.onboardingStateProvider = singleton.onboardingStateProvider;
                }
                return;

            case(19):
                if(!this.injected) {
                    this.injected = true;
                    PaywallFragmentInjector injector = (PaywallFragmentInjector) this.a();
                    PaywallFragment fragment = (PaywallFragment) this;
                    SingletonComponentImpl singleton = ((FragmentComponentImpl) injector).singletonComponent;
                    // productRepository comes straight from its provider, cast to
                    // ProductRepository.
                    fragment.productRepository = (ProductRepository) singleton.productRepositoryProvider.get();
                    // PurchaseFlowHelper gets four provider values and two objects built here: a
                    // PreferencesStore over the shared preferences and their defaults, and a
                    // PriceFormatter from locale, currency formatter and rounding. The
                    // user-manager provider's value must also be a UserStore, and the
                    // event-tracker provider's value a PurchaseEventTracker, or the casts throw
                    // ClassCastException.
                    fragment.purchaseFlowHelper = new PurchaseFlowHelper((PurchaseRepository) singleton.purchaseRepositoryProvider.get(),
                            (UserStore) singleton.userManagerProvider.get(), (PurchaseEventTracker) singleton.eventTrackerProvider.get(),
                            new PreferencesStore((SharedPreferences) singleton.sharedPreferencesProvider.get(), singleton.preferencesDefaults()),
                            (IApplication) singleton.applicationProvider.get(),
                            new PriceFormatter(singleton.currentLocale(), singleton.currencyFormatter(), singleton.priceRounding()));
                }
                return;

            case(20):
                if(!this.injected) {
                    this.injected = true;
                    PlanSelectSessionFragmentInjector injector = (PlanSelectSessionFragmentInjector) this.a();
                    PlanSelectSessionFragment fragment = (PlanSelectSessionFragment) this;
                    ((FragmentComponentImpl) injector).getClass();
                    // PlanSelectSession gets only objects built here; the singleton component is
                    // not read beyond the cast.
                    fragment.timeFormatter = new TimeFormatter();
                    fragment.uiHelper = new UiHelper();
                }
                return;

            case(22):
                if(!this.injected) {
                    this.injected = true;
                    PurchaseCompletedFragmentInjector injector = (PurchaseCompletedFragmentInjector) this.a();
                    PurchaseCompletedFragment fragment = (PurchaseCompletedFragment) this;
                    SingletonComponentImpl singleton = ((FragmentComponentImpl) injector).singletonComponent;
                    PlanRepository planRepository = (PlanRepository) singleton.planRepositoryProvider.get();
                    // eventTracker, screenHelper and recommendationWidgetManager come from three
                    // separate singleton providers, each cast to its field type.
                    fragment.eventTracker = (EventTracker) singleton.eventTrackerProvider.get();
                    fragment.screenHelper = (ScreenHelper) singleton.screenHelperProvider.get();
                    fragment.recommendationWidgetManager = (RecommendationWidgetManager) singleton.recommendationWidgetManagerProvider.get();
                }
                return;

            case(24):
                if(!this.injected) {
                    this.injected = true;
                    RecommendationWidgetPromptFragmentInjector injector = (RecommendationWidgetPromptFragmentInjector) this.a();
                    RecommendationWidgetPromptFragment fragment = (RecommendationWidgetPromptFragment) this;
                    SingletonComponentImpl singleton = ((FragmentComponentImpl) injector).singletonComponent;
                    // The widget prompt receives the widget manager and the purchase repository,
                    // both from singleton providers.
                    fragment.recommendationWidgetManager = (RecommendationWidgetManager) singleton.recommendationWidgetManagerProvider.get();
                    EventTracker eventTracker = (EventTracker) singleton.eventTrackerProvider.get();
                    fragment.purchaseRepository = (PurchaseRepository) singleton.purchaseRepositoryProvider.get();
                }
                return;

            case(25):
                if(!this.injected) {
                    this.injected = true;
                    // MivoVia receives only planRepository, read from the singleton provider and
                    // assigned through a cast of this.
                    MivoViaFragmentInjector injector = (MivoViaFragmentInjector) this.a();
                    ((MivoViaFragment) this).planRepository = (PlanRepository) ((FragmentComponentImpl) injector).singletonComponent.planRepositoryProvider.get();
                }
                return;

            case(28):
                if(!this.injected) {
                    this.injected = true;
                    SettingsFragmentInjector injector = (SettingsFragmentInjector) this.a();
                    SettingsFragment fragment = (SettingsFragment) this;
                    // settingsRepository comes from a singleton factory method, and the UiHelper
                    // is created for each fragment.
                    fragment.settingsRepository = ((FragmentComponentImpl) injector).singletonComponent.settingsRepository();
                    fragment.uiHelper = new UiHelper();
                }
                return;

            // Any index not listed above ends here, including the push-notifications screen. It
            // wires the same three members as case 4: screenHelper from a provider,
            // reminderManager from a singleton method, and a new UiHelper.
            default:
                if(!this.injected) {
                    this.injected = true;
                    SettingsPushNotificationsFragmentInjector injector = (SettingsPushNotificationsFragmentInjector) this.a();
                    SettingsPushNotificationsFragment fragment = (SettingsPushNotificationsFragment) this;
                    SingletonComponentImpl singleton = ((FragmentComponentImpl) injector).singletonComponent;
                    fragment.screenHelper = (ScreenHelper) singleton.screenHelperProvider.get();
                    fragment.reminderManager = singleton.reminderManager();
                    fragment.uiHelper = new UiHelper();
                }
                return;
        }
    }
}
