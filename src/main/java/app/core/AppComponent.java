/*
 * Fragment-level dependency component. ExcludedClassesModule's fragment builder creates one per
 * build() call, handing it the application-wide AppModule and the activity component doing the
 * building. Its long interface list lets this single class stand in for each fragment component
 * and injector interface it names. The only behaviour shown is the view-model factory lookup,
 * which goes up to the activity component so fragments and their activity get factories from the
 * same setup.
 */
package app.core;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.di.viewmodel.FragmentViewModelEntryPoint;
import app.profile.ProfileFragmentComponent;
import app.restore.RestoreFragmentComponent;
import admin.menu.AdminMenuComponent;
import app.achievement.AchievementFragmentComponent;
import app.addsession.ui.AddNewSessionFragmentComponent;
import app.auth.loginoptions.LoginOptionsFragmentComponent;
import app.binding.BindingFragmentComponent;
import app.cancellation.CancellationReasonFragmentComponent;
import app.daldazo.DaldaZoFragmentComponent;
import app.belvorio.BelvoRioFragmentComponent;
import app.exercise.ExerciseFragmentComponent;
import app.exercise.report.ExerciseReportFragmentComponent;
import app.exercise.setup.ExerciseSetupFragmentComponent;
import app.fenvivo.FenviVoFragmentComponent;
import app.fragments.FragmentsComponent;
import app.fragments.support.SupportFragmentComponent;
import app.lazy2.ForgotPasswordConfirmationFragmentComponent;
import app.lazy2.ForgotPasswordFragmentComponent;
import app.levelup.LevelUpFragmentComponent;
import app.navargs.SingleSetupFragmentComponent;
import app.navigation.NavigationFragmentComponent;
import app.navigation.actionplan.PlanSelectSessionFragmentComponent;
import app.navigation2.Navigation2FragmentComponent;
import app.nextplanrecommendation.NextPlanRecommendationFragmentComponent;
import app.paywall.ui.SessionHistoryFragmentComponent;
import app.zenremex.ZenreMexFragmentComponent;
import app.mivovia.MivoViaFragmentComponent;
import downloads.DownloadsFragmentComponent;
import app.alvolor.AlvoLorFragmentComponent;
import app.signup.SignupWithEmailFragmentComponent;
import app.signupoptions.SignupOptionsFragmentComponent;
import app.skilldetail.SkillDetailFragmentComponent;
import app.splash.SplashFragmentComponent;
import app.subscription.CancelSubscriptionFragmentComponent;
import app.survey.SurveyFragmentComponent;
import app.ui.inviteFriends.InviteFriendsFragmentComponent;
import app.ui.settings.HelpFragmentComponent;
import app.ui.settings.SettingsFragmentComponent;
import app.ui.settings.TermsFragmentComponent;
import app.ui.skillinfo.SkillInfoFragmentComponent;
import app.ui3.Ui3FragmentComponent;
import app.areyousure.AreYouSureFragmentComponent;
import app.compose.screens.DeleteAccountFragmentComponent;
import app.widget.dailymeditation.RecommendationWidgetPromptFragmentInjector;
import app.dailymeditationdownload.DailyMeditationDownloadFragmentInjector;
import app.exploreapp.ExploreAppFragmentInjector;
import app.fragments.RaffleFragmentInjector;
import app.stripecancellation.StripeCancellationInstructionsFragmentInjector;
import app.subscription.SubscriptionFragmentInjector;
import app.thanksforstaying.ThanksForStayingFragmentInjector;
import app.trialextension.TrialExtensionFragmentInjector;
import app.whatsnew.WhatsNewFragmentComponent;
import authentication.loginemail.LoginWithEmailFragmentComponent;
import cancelsubscription.stripe.ui.StripeCancelSubscriptionComponent;
import debugmenu.DebugMenuComponent;
import purchasecompleted.PurchaseCompletedFragmentComponent;
import favorites.ui.FavoritesFragmentComponent;
import feedbackenabled.FeedbackEnabledFragmentComponent;
import onboarding2.OnboardingComponent;
import onboarding2.OnboardingFragmentComponent;
import paywall.PaywallFragmentComponent;
import zenremex.loading.GeneratedComponentHolder;
import pushnotifications.settings.ChangeReminderTimeFragmentComponent;
import pushnotifications.settings.SettingsPushNotificationsFragmentComponent;
import app.sessioninfo.SessionInfoFragmentComponent;
import app.sessionsetup.SessionSetupFragmentComponent;
import ui.settings.SessionRatingsFragmentComponent;
import updatefirstname.UpdateFirstNameFragmentComponent;

/**
 * Any code that casts this component to a fragment interface needs that interface listed here, or
 * the cast fails with ClassCastException; adding a fragment type means adding its interface to
 * this list.
 */
public final class AppComponent implements AdminMenuComponent, AchievementFragmentComponent, DebugMenuComponent, BelvoRioFragmentComponent, ForgotPasswordConfirmationFragmentComponent, ForgotPasswordFragmentComponent, LoginOptionsFragmentComponent, LoginWithEmailFragmentComponent, OnboardingComponent, OnboardingFragmentComponent, SignupOptionsFragmentComponent, SignupWithEmailFragmentComponent, CancelSubscriptionFragmentComponent, AreYouSureFragmentComponent, CancellationReasonFragmentComponent, FragmentsComponent, StripeCancelSubscriptionComponent, SupportFragmentComponent, DaldaZoFragmentComponent, ExerciseFragmentComponent, Ui3FragmentComponent, SurveyFragmentComponent, Navigation2FragmentComponent, FavoritesFragmentComponent, NavigationFragmentComponent, ExerciseSetupFragmentComponent, PlanSelectSessionFragmentComponent, AlvoLorFragmentComponent, SessionHistoryFragmentComponent, AddNewSessionFragmentComponent, SingleSetupFragmentComponent, ProfileFragmentComponent, InviteFriendsFragmentComponent, RestoreFragmentComponent, ZenreMexFragmentComponent, BindingFragmentComponent, FeedbackEnabledFragmentComponent, FenviVoFragmentComponent, LevelUpFragmentComponent, GeneratedComponentHolder, NextPlanRecommendationFragmentComponent, ExerciseReportFragmentComponent, PaywallFragmentComponent, PurchaseCompletedFragmentComponent, MivoViaFragmentComponent, HelpFragmentComponent, SettingsFragmentComponent, TermsFragmentComponent, DeleteAccountFragmentComponent, DownloadsFragmentComponent, ChangeReminderTimeFragmentComponent, SettingsPushNotificationsFragmentComponent, SessionRatingsFragmentComponent, SkillDetailFragmentComponent, SkillInfoFragmentComponent, SplashFragmentComponent, SessionInfoFragmentComponent, SessionSetupFragmentComponent, UpdateFirstNameFragmentComponent, WhatsNewFragmentComponent, RecommendationWidgetPromptFragmentInjector, DailyMeditationDownloadFragmentInjector, ExploreAppFragmentInjector, RaffleFragmentInjector, StripeCancellationInstructionsFragmentInjector, SubscriptionFragmentInjector, ThanksForStayingFragmentInjector, TrialExtensionFragmentInjector, FragmentViewModelEntryPoint, GeneratedComponent {
    // The same AppModule instance that ComponentImpl and ExcludedClassesModule were built with, so
    // all three levels share one set of singleton providers.
    public final AppModule module;

    // ExcludedClassesModule's fragment builder passes its own module and itself here. The fragment
    // handed to that builder is not stored, so this component keeps no reference to its fragment.
    public AppComponent(AppModule appModule, ExcludedClassesModule excludedClassesModule) {
        this.module = appModule;
        this.component = excludedClassesModule;
    }

    // The parent activity component. It is kept so lookups that belong to the activity level, such
    // as the view-model factory, go through the activity instead of being set up again for each
    // fragment.
    public final ExcludedClassesModule component;

    /** Fragments build their view models through their activity's component. */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call gets a new factory from the activity component, built from a freshly made key
        // map and view-model builder, rather than a copy held by this fragment component.
        return component.getHiltInternalFactoryFactory();
    }
}
