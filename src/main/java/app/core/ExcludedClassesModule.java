/*
 * Activity-level component in the dependency chain. ComponentImpl's activity builder creates it
 * with the shared AppModule and the retained ComponentImpl, and its own fragment builder then
 * creates an AppComponent for each build. Its other job is the view-model factory: it pairs a
 * fixed set of view-model class names with a view-model component builder, so Hilt's default
 * factory can tell which view models this graph can construct. The name set is rebuilt on every
 * factory request and wrapped as a LazyClassKeyMap.
 */
package app.core;

import dagger.hilt.internal.GeneratedComponent;
import app.di.managers.ComponentHolder;
import Rb.ViewModelFactoryEntryPoint;
import app.di.viewmodel.ViewModelScopeEntryPoint;
import com.google.common.collect.ImmutableMap;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import unnamed.ViewModelComponentBuilder;

/**
 * Implementing the view-model factory and scope entry points and the holder interface lets Hilt
 * code cast this one object to each of them.
 */
public final class ExcludedClassesModule implements ViewModelFactoryEntryPoint, ViewModelScopeEntryPoint, ComponentHolder, GeneratedComponent {
    public final AppModule module;
    /**
     * An alias for this, captured by the anonymous builder so build() can pass the outer
     * component; inside that anonymous class, this would name the builder.
     */
    public final ExcludedClassesModule self = this;
    /**
     * The retained component that built this one; it is passed on to each
     * ViewModelComponentBuilder.
     */
    public final ComponentImpl component;

    public ExcludedClassesModule(AppModule appModule, ComponentImpl componentImpl) {
        this.module = appModule;
        this.component = componentImpl;
    }

    /** Each fragment's component, built over the singleton module and this activity component. */
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // The fragment is ignored and the same builder is returned, so build() does not
                // depend on which fragment was given or on whether fragment() was called at all.
                return this;
            }

            @Override
            public FragmentComponent build() {
                // Each build() makes a new AppComponent, so repeated calls give separate fragment
                // components that share this module and this activity component.
                return new AppComponent(module, self);
            }
        };
    }

    /** Builds the view models named in buildExcludedMap through the view-model component (builder kind 11, as in BaseHiltActivity). */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // A new factory and a new map are made on every call; nothing is cached here.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(buildExcludedMap(), new ViewModelComponentBuilder(module, component, false, (byte) 11));
    }

    // Keys are the class names of the view models known to this component.
    public final Map buildExcludedMap() {
        // The expected size 61 equals the number of put calls below, so keep it in step when
        // adding or removing a key.
        ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(61);
        // Every key maps to the same TRUE value, so the map's information lies in which class
        // names are present.
        Boolean bool = Boolean.TRUE;
        mapBuilder.put("app.achievement.AchievementDetailViewModel", bool);
        mapBuilder.put("app.addsession.ui.SessionViewModel", bool);
        mapBuilder.put("admin.menu.OnboardingViewModel", bool);
        mapBuilder.put("app.areyousure.AreYouSureViewModel", bool);
        mapBuilder.put("app.subscription.SubscriptionEventViewModel", bool);
        mapBuilder.put("app.cancellation.CancellationViewModel", bool);
        mapBuilder.put("pushnotifications.settings.ChangeReminderTimeViewModel", bool);
        mapBuilder.put("app.daldazo.DaldaZoViewModel", bool);
        mapBuilder.put("app.zenremex.CompletedSessionViewModel", bool);
        // Four OnboardingViewModel entries appear, from admin.menu, app.belvorio, onboarding2 and
        // app.signupoptions; each full name is a distinct key, so they do not collide.
        mapBuilder.put("app.belvorio.OnboardingViewModel", bool);
        mapBuilder.put("app.ui3.BundleDownloadViewModel", bool);
        mapBuilder.put("app.compose.screens.DeleteAccountViewModel", bool);
        mapBuilder.put("com.dalnolix.geonosis.features.settings.downloads.DownloadsViewModel", bool);
        mapBuilder.put("com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel", bool);
        mapBuilder.put("app.exercise.ExerciseViewModel", bool);
        mapBuilder.put("app.navigation2.SetupViewModel", bool);
        mapBuilder.put("favorites.ui.FavoritesViewModel", bool);
        mapBuilder.put("feedbackenabled.FeedbackEnabledViewModel", bool);
        mapBuilder.put("com.dalnolix.geonosis.features.post_exercise.fenviVo.FenviVoViewModel", bool);
        mapBuilder.put("app.binding.FeedbackViewModel", bool);
        mapBuilder.put("app.lazy2.ScopedViewModel", bool);
        mapBuilder.put("app.lazy2.ResourceViewModel", bool);
        mapBuilder.put("app.ui.inviteFriends.InviteFriendsViewModel", bool);
        mapBuilder.put("app.levelup.LevelUpViewModel", bool);
        mapBuilder.put("app.auth.loginoptions.LoginViewModel", bool);
        mapBuilder.put("com.dalnolix.geonosis.features.authentication.loginWithEmail.LoginWithEmailViewModel", bool);
        mapBuilder.put("app.core.MainViewModel", bool);
        mapBuilder.put("app.navigation.MainScreenViewModel", bool);
        mapBuilder.put("com.dalnolix.geonosis.features.post_exercise.next_plan_recommendation.NextPlanRecommendationViewModel", bool);
        mapBuilder.put("onboarding2.OnboardingViewModel", bool);
        mapBuilder.put("paywall.PaywallViewModel", bool);
        mapBuilder.put("app.navigation.actionplan.SessionSetupViewModel", bool);
        mapBuilder.put("app.home.SectionsState", bool);
        mapBuilder.put("zenremex.loading.ZenreMexLoadingViewModel", bool);
        mapBuilder.put("app.exercise.report.ExerciseResultViewModel", bool);
        mapBuilder.put("app.paywall.ui.SessionHistoryViewModel", bool);
        mapBuilder.put("app.fragments.RaffleViewModel", bool);
        mapBuilder.put("app.widget.dailymeditation.PromptViewModel", bool);
        mapBuilder.put("com.dalnolix.geonosis.features.recommended_plan.redesign.MivoViaViewModel", bool);
        mapBuilder.put("search.SearchViewModel", bool);
        mapBuilder.put("app.paywall.ui.ProgressViewModel", bool);
        mapBuilder.put("com.dalnolix.geonosis.features.home.plan_setup.session_picker.AlvoLorViewModel", bool);
        mapBuilder.put("ui.settings.SessionRatingsViewModel", bool);
        mapBuilder.put("pushnotifications.settings.SettingsPushNotificationsViewModel", bool);
        mapBuilder.put("app.ui.settings.SettingsViewModel", bool);
        mapBuilder.put("app.signupoptions.OnboardingViewModel", bool);
        mapBuilder.put("app.signup.SignupViewModel", bool);
        mapBuilder.put("app.navargs.CoachSessionViewModel", bool);
        mapBuilder.put("singles.SinglesViewModel", bool);
        mapBuilder.put("app.skilldetail.SkillDetailViewModel", bool);
        mapBuilder.put("app.ui.skillinfo.SkillInfoViewModel", bool);
        mapBuilder.put("app.sleep.viewmodel.SleepViewModel", bool);
        mapBuilder.put("app.splash.SplashViewModel", bool);
        mapBuilder.put("cancelsubscription.stripe.ui.StripeCancellationInstructionsViewModel", bool);
        mapBuilder.put("com.dalnolix.geonosis.features.subscription.SubscriptionViewModel", bool);
        mapBuilder.put("app.survey.SurveyViewModel", bool);
        mapBuilder.put("app.fragments.support.ThanksForStayingViewModel", bool);
        mapBuilder.put("app.home2.TodayViewModel", bool);
        mapBuilder.put("com.dalnolix.geonosis.features.trialExtension.TrialExtensionViewModel", bool);
        mapBuilder.put("updatefirstname.UpdateFirstNameViewModel", bool);
        mapBuilder.put("app.whatsnew.WhatsNewViewModel", bool);
        // buildOrThrow throws IllegalArgumentException if the same class name is put twice. A
        // repeated key therefore fails at the first factory request instead of quietly replacing
        // the earlier entry.
        ImmutableMap build = mapBuilder.buildOrThrow();
        // The wrapper lets the factory look entries up by Class while the keys stay as class-name
        // strings.
        return LazyClassKeyMap.of(build);
    }
}
