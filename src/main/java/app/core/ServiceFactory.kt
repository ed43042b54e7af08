/*
 * Builds the dependency graph for view-model creation. It holds numbered providers, one per case,
 * and maps fully-qualified view-model class names to them for the Hilt view-model factory. Every
 * provider is handed this object so that its case can call the factory methods here. Each of those
 * methods builds a new object from the application-level component on every call. The saved state
 * handle given at construction is returned as is to whichever case asks for it.
 */
package app.core

import android.hardware.display.DisplayManager
import android.os.Handler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import data.DataHelper
import app.pelbevik.DisplayRefreshRateListener
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.holder.EventResultHolder
import app.network4.ServiceGatewayB
import app.purchases.PurchasesRepository
import app.preferences.PreferencesProvider
import audio.AudioHelper
import database.DatabaseClient
import storage.DatabaseHelper
import okhttp3.OkHttpClient
import app.session2.UserEventsSource
import app.session2.UserSessionManager
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import unnamed.ApplicationModule
import com.google.common.collect.ImmutableMap
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.internal.LazyClassKeyMap
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider

/** The view-model providers: each resolves its case of ServiceProvider2. */
private typealias ExerciseInfo = ServiceProvider2

/**
 * Plays three roles: the view-model component, the entry point from which the Hilt view-model
 * factory reads its two maps, and a generated component. Everything built below is drawn from
 * component, apart from the saved state handle.
 */
class ServiceFactory(
    val component: AppModule,
    val retained: ComponentImpl,
    val savedStateHandle: SavedStateHandle,
) : ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Providers are created in the constructor, and the number in each field's name equals the
     * case it passes. Each one receives this while the constructor is still running, so the fields
     * declared after it are still null at that moment.
     */
    val provider0: ExerciseInfo = ExerciseInfo(component, this, 0)

    val provider1: ExerciseInfo = ExerciseInfo(component, this, 1)

    val provider2: ExerciseInfo = ExerciseInfo(component, this, 2)

    val provider3: ExerciseInfo = ExerciseInfo(component, this, 3)

    val provider4: ExerciseInfo = ExerciseInfo(component, this, 4)

    val provider5: ExerciseInfo = ExerciseInfo(component, this, 5)

    val provider6: ExerciseInfo = ExerciseInfo(component, this, 6)

    val provider7: ExerciseInfo = ExerciseInfo(component, this, 7)

    val provider8: ExerciseInfo = ExerciseInfo(component, this, 8)

    val provider9: ExerciseInfo = ExerciseInfo(component, this, 9)

    val provider10: ExerciseInfo = ExerciseInfo(component, this, 10)

    val provider11: ExerciseInfo = ExerciseInfo(component, this, 11)

    val provider12: ExerciseInfo = ExerciseInfo(component, this, 12)

    val provider13: ExerciseInfo = ExerciseInfo(component, this, 13)

    val provider14: ExerciseInfo = ExerciseInfo(component, this, 14)

    val provider15: ExerciseInfo = ExerciseInfo(component, this, 15)

    val provider16: ExerciseInfo = ExerciseInfo(component, this, 16)

    val provider17: ExerciseInfo = ExerciseInfo(component, this, 17)

    val provider18: ExerciseInfo = ExerciseInfo(component, this, 18)

    val provider19: ExerciseInfo = ExerciseInfo(component, this, 19)

    val provider20: ExerciseInfo = ExerciseInfo(component, this, 20)

    /**
     * Declared before provider21, which has no effect on the case numbers, since each field passes
     * its own explicit number.
     */
    val provider22: ExerciseInfo = ExerciseInfo(component, this, 22)

    val provider21: ExerciseInfo = ExerciseInfo(component, this, 21)

    val provider23: ExerciseInfo = ExerciseInfo(component, this, 23)

    val provider24: ExerciseInfo = ExerciseInfo(component, this, 24)

    val provider25: ExerciseInfo = ExerciseInfo(component, this, 25)

    val provider26: ExerciseInfo = ExerciseInfo(component, this, 26)

    val provider27: ExerciseInfo = ExerciseInfo(component, this, 27)

    val provider28: ExerciseInfo = ExerciseInfo(component, this, 28)

    val provider29: ExerciseInfo = ExerciseInfo(component, this, 29)

    val provider30: ExerciseInfo = ExerciseInfo(component, this, 30)

    val provider31: ExerciseInfo = ExerciseInfo(component, this, 31)

    val provider32: ExerciseInfo = ExerciseInfo(component, this, 32)

    val provider33: ExerciseInfo = ExerciseInfo(component, this, 33)

    val provider34: ExerciseInfo = ExerciseInfo(component, this, 34)

    val provider35: ExerciseInfo = ExerciseInfo(component, this, 35)

    val provider36: ExerciseInfo = ExerciseInfo(component, this, 36)

    val provider37: ExerciseInfo = ExerciseInfo(component, this, 37)

    val provider38: ExerciseInfo = ExerciseInfo(component, this, 38)

    val provider39: ExerciseInfo = ExerciseInfo(component, this, 39)

    val provider40: ExerciseInfo = ExerciseInfo(component, this, 40)

    val provider41: ExerciseInfo = ExerciseInfo(component, this, 41)

    val provider42: ExerciseInfo = ExerciseInfo(component, this, 42)

    val provider43: ExerciseInfo = ExerciseInfo(component, this, 43)

    val provider44: ExerciseInfo = ExerciseInfo(component, this, 44)

    val provider45: ExerciseInfo = ExerciseInfo(component, this, 45)

    val provider46: ExerciseInfo = ExerciseInfo(component, this, 46)

    val provider47: ExerciseInfo = ExerciseInfo(component, this, 47)

    val provider48: ExerciseInfo = ExerciseInfo(component, this, 48)

    val provider49: ExerciseInfo = ExerciseInfo(component, this, 49)

    val provider50: ExerciseInfo = ExerciseInfo(component, this, 50)

    val provider51: ExerciseInfo = ExerciseInfo(component, this, 51)

    val provider52: ExerciseInfo = ExerciseInfo(component, this, 52)

    val provider53: ExerciseInfo = ExerciseInfo(component, this, 53)

    val provider54: ExerciseInfo = ExerciseInfo(component, this, 54)

    val provider55: ExerciseInfo = ExerciseInfo(component, this, 55)

    val provider56: ExerciseInfo = ExerciseInfo(component, this, 56)

    val provider57: ExerciseInfo = ExerciseInfo(component, this, 57)

    val provider58: ExerciseInfo = ExerciseInfo(component, this, 58)

    val provider59: ExerciseInfo = ExerciseInfo(component, this, 59)

    /**
     * Declared before provider60, which has no effect on the case numbers, since each field passes
     * its own explicit number.
     */
    val provider61: ExerciseInfo = ExerciseInfo(component, this, 61)

    val provider60: ExerciseInfo = ExerciseInfo(component, this, 60)

    val provider62: ExerciseInfo = ExerciseInfo(component, this, 62)

    /**
     * Each call builds a new gateway from the component's auth service, HTTP client, main and core
     * handlers, native application and purchases repository. The component's providers are read
     * again on every call.
     */
    fun primarySyncWorker(): ServiceGatewayB = ServiceGatewayB(component.provideAuthService(), component.analyticsProvider.get() as OkHttpClient, ApplicationModule.provideMainHandler(component.appConfig), component.handlerProvider.get() as Handler, component.applicationProvider.get() as IApplication, component.remoteProvider.get() as PurchasesRepository, 0)

    /**
     * Identical to primarySyncWorker except for the final argument, 1 instead of 0, which selects
     * the gateway's second case.
     */
    fun secondarySyncWorker(): ServiceGatewayB = ServiceGatewayB(component.provideAuthService(), component.analyticsProvider.get() as OkHttpClient, ApplicationModule.provideMainHandler(component.appConfig), component.handlerProvider.get() as Handler, component.applicationProvider.get() as IApplication, component.remoteProvider.get() as PurchasesRepository, 1)

    /**
     * The signed-in user's settings source the sign-in and splash view models read (ServiceProvider2's
     * s.userEventsSource()): the native core, the session, its thread's handler and the main handler.
     */
    fun userEventsSource(): UserEventsSource = UserEventsSource(component.applicationProvider.get() as IApplication, component.appStateProvider.get() as UserSessionManager, component.handlerProvider.get() as Handler, ApplicationModule.provideMainHandler(component.appConfig))

    /**
     * The view models the activity component names (ExcludedClassesModule.buildExcludedMap), each
     * with the provider of its case in ServiceProvider2; cases 22 and 61 build no view model.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> {
        // The expected size, 61, is the exact number of entries added below: 63 providers minus
        // cases 22 and 61.
        val builder = ImmutableMap.builderWithExpectedSize<String, Provider<ViewModel>>(61)
        // Keys are class names as strings, and LazyClassKeyMap matches them to a view model's
        // Class by its name. Renaming or moving a view model class needs the string updated here.
        // Otherwise no provider is found for it. The Provider<ViewModel> cast is unchecked, so
        // each key must name the class its provider's case actually builds.
        builder.put("app.achievement.AchievementDetailViewModel", provider0 as Provider<ViewModel>)
        builder.put("app.addsession.ui.SessionViewModel", provider1 as Provider<ViewModel>)
        // Four keys end in OnboardingViewModel, here and at the entries for provider9, provider30
        // and provider46. Their packages differ, so the full names stay distinct keys.
        builder.put("admin.menu.OnboardingViewModel", provider2 as Provider<ViewModel>)
        builder.put("app.areyousure.AreYouSureViewModel", provider3 as Provider<ViewModel>)
        builder.put("app.subscription.SubscriptionEventViewModel", provider4 as Provider<ViewModel>)
        builder.put("app.cancellation.CancellationViewModel", provider5 as Provider<ViewModel>)
        builder.put("pushnotifications.settings.ChangeReminderTimeViewModel", provider6 as Provider<ViewModel>)
        builder.put("app.daldazo.DaldaZoViewModel", provider7 as Provider<ViewModel>)
        builder.put("app.zenremex.CompletedSessionViewModel", provider8 as Provider<ViewModel>)
        builder.put("app.belvorio.OnboardingViewModel", provider9 as Provider<ViewModel>)
        builder.put("app.ui3.BundleDownloadViewModel", provider10 as Provider<ViewModel>)
        builder.put("app.compose.screens.DeleteAccountViewModel", provider11 as Provider<ViewModel>)
        builder.put("com.dalnolix.geonosis.features.settings.downloads.DownloadsViewModel", provider12 as Provider<ViewModel>)
        builder.put("com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel", provider13 as Provider<ViewModel>)
        builder.put("app.exercise.ExerciseViewModel", provider14 as Provider<ViewModel>)
        builder.put("app.navigation2.SetupViewModel", provider15 as Provider<ViewModel>)
        builder.put("favorites.ui.FavoritesViewModel", provider16 as Provider<ViewModel>)
        builder.put("feedbackenabled.FeedbackEnabledViewModel", provider17 as Provider<ViewModel>)
        builder.put("com.dalnolix.geonosis.features.post_exercise.fenviVo.FenviVoViewModel", provider18 as Provider<ViewModel>)
        builder.put("app.binding.FeedbackViewModel", provider19 as Provider<ViewModel>)
        builder.put("app.lazy2.ScopedViewModel", provider20 as Provider<ViewModel>)
        builder.put("app.lazy2.ResourceViewModel", provider21 as Provider<ViewModel>)
        // The numbering skips from 21 to 23 here, because provider22 has no entry.
        builder.put("app.ui.inviteFriends.InviteFriendsViewModel", provider23 as Provider<ViewModel>)
        builder.put("app.levelup.LevelUpViewModel", provider24 as Provider<ViewModel>)
        builder.put("app.auth.loginoptions.LoginViewModel", provider25 as Provider<ViewModel>)
        builder.put("com.dalnolix.geonosis.features.authentication.loginWithEmail.LoginWithEmailViewModel", provider26 as Provider<ViewModel>)
        builder.put("app.core.MainViewModel", provider27 as Provider<ViewModel>)
        builder.put("app.navigation.MainScreenViewModel", provider28 as Provider<ViewModel>)
        builder.put("com.dalnolix.geonosis.features.post_exercise.next_plan_recommendation.NextPlanRecommendationViewModel", provider29 as Provider<ViewModel>)
        builder.put("onboarding2.OnboardingViewModel", provider30 as Provider<ViewModel>)
        builder.put("paywall.PaywallViewModel", provider31 as Provider<ViewModel>)
        builder.put("app.navigation.actionplan.SessionSetupViewModel", provider32 as Provider<ViewModel>)
        builder.put("app.home.SectionsState", provider33 as Provider<ViewModel>)
        builder.put("zenremex.loading.ZenreMexLoadingViewModel", provider34 as Provider<ViewModel>)
        builder.put("app.exercise.report.ExerciseResultViewModel", provider35 as Provider<ViewModel>)
        builder.put("app.paywall.ui.SessionHistoryViewModel", provider36 as Provider<ViewModel>)
        builder.put("app.fragments.RaffleViewModel", provider37 as Provider<ViewModel>)
        builder.put("app.widget.dailymeditation.PromptViewModel", provider38 as Provider<ViewModel>)
        builder.put("com.dalnolix.geonosis.features.recommended_plan.redesign.MivoViaViewModel", provider39 as Provider<ViewModel>)
        builder.put("search.SearchViewModel", provider40 as Provider<ViewModel>)
        builder.put("app.paywall.ui.ProgressViewModel", provider41 as Provider<ViewModel>)
        builder.put("com.dalnolix.geonosis.features.home.plan_setup.session_picker.AlvoLorViewModel", provider42 as Provider<ViewModel>)
        builder.put("ui.settings.SessionRatingsViewModel", provider43 as Provider<ViewModel>)
        builder.put("pushnotifications.settings.SettingsPushNotificationsViewModel", provider44 as Provider<ViewModel>)
        builder.put("app.ui.settings.SettingsViewModel", provider45 as Provider<ViewModel>)
        builder.put("app.signupoptions.OnboardingViewModel", provider46 as Provider<ViewModel>)
        builder.put("app.signup.SignupViewModel", provider47 as Provider<ViewModel>)
        builder.put("app.navargs.CoachSessionViewModel", provider48 as Provider<ViewModel>)
        builder.put("singles.SinglesViewModel", provider49 as Provider<ViewModel>)
        builder.put("app.skilldetail.SkillDetailViewModel", provider50 as Provider<ViewModel>)
        builder.put("app.ui.skillinfo.SkillInfoViewModel", provider51 as Provider<ViewModel>)
        builder.put("app.sleep.viewmodel.SleepViewModel", provider52 as Provider<ViewModel>)
        builder.put("app.splash.SplashViewModel", provider53 as Provider<ViewModel>)
        builder.put("cancelsubscription.stripe.ui.StripeCancellationInstructionsViewModel", provider54 as Provider<ViewModel>)
        builder.put("com.dalnolix.geonosis.features.subscription.SubscriptionViewModel", provider55 as Provider<ViewModel>)
        builder.put("app.survey.SurveyViewModel", provider56 as Provider<ViewModel>)
        builder.put("app.fragments.support.ThanksForStayingViewModel", provider57 as Provider<ViewModel>)
        builder.put("app.home2.TodayViewModel", provider58 as Provider<ViewModel>)
        builder.put("com.dalnolix.geonosis.features.trialExtension.TrialExtensionViewModel", provider59 as Provider<ViewModel>)
        builder.put("updatefirstname.UpdateFirstNameViewModel", provider60 as Provider<ViewModel>)
        // The numbering skips from 60 to 62 here, because provider61 has no entry.
        builder.put("app.whatsnew.WhatsNewViewModel", provider62 as Provider<ViewModel>)
        // buildOrThrow throws IllegalArgumentException if two entries share a key. A duplicated
        // name therefore fails when the map is requested, not when it is read.
        return LazyClassKeyMap.of(builder.buildOrThrow())
    }

    /**
     * The native core's plan and single managers and its thread, from which the view models' result
     * tasks read favourites (ServiceProvider2's s.eventResultHolder()).
     */
    fun eventResultHolder(): EventResultHolder = EventResultHolder(component.getPlanManager2(), component.getSingleManager2(), component.handlerProvider.get())

    /**
     * Follows the display's refresh rate for the Moai view models (exercise, onboarding); the
     * display manager calls back on the main thread.
     */
    fun displayRefreshRateListener(): DisplayRefreshRateListener = DisplayRefreshRateListener(component.contextHolder.context.getSystemService(DisplayManager::class.java), ApplicationModule.provideMainHandler(component.appConfig))

    /** The crash reporter's holder the exercise view models tag their reports through. */
    fun cacheRequest(): DataHelper = DataHelper(FirebaseCrashlytics.getInstance())

    /** The app-rating prompt over the app's preferences (the main screen and the exercise report). */
    fun preferencesHelper(): PreferencesProvider = PreferencesProvider(component.preferences.get() as android.content.SharedPreferences)

    /**
     * The Moai view models' sound player (exercise, onboarding), over its own database client and
     * the main thread, as HiltFragmentBase builds BelvoRio's.
     */
    fun audioHelper(): AudioHelper {
        // One context serves the database helper, the database client and the player itself.
        val context = component.contextHolder.context
        // Each call creates its own database client and helper, so two view models asking for a
        // player do not share one.
        return AudioHelper(DatabaseClient(context, DatabaseHelper(context)), context, ApplicationModule.provideMainHandler(component.appConfig))
    }

    /** The saved state of the view model being created (its navigation arguments among them). */
    fun viewModelArgs(): SavedStateHandle = savedStateHandle

    /** No view model here is created with assisted arguments. */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
}
