/*
 * Maps an integer binding key to a newly constructed view model, network gateway or API object,
 * and wires each constructor from two dependency sources: the AppModule component and the
 * ServiceFactory scope. The key is fixed when the provider is created and is only read inside
 * get(), which switches over the values 0 to 62 and throws for any other value. Constructor
 * arguments come from four places: providers whose untyped get() results are cast to the expected
 * types, getter methods on the component, helper methods on the scope, and helper objects
 * assembled inline, mostly from scope.component. The class keeps no state besides its three
 * constructor values, so each get() call repeats every provider lookup and every inline
 * construction for the chosen branch.
 */
package app.core

import app.achievement.AchievementDetailViewModel
import com.dalnolix.geonosis.networking.updaters.UserUpdater
import di.UpdateUserModule
import admin.menu.OnboardingViewModel as AdminOnboardingViewModel
import admin.menu.AnalyticsLogger
import admin.menu.EventFlowHolder
import app.analytics4.AnalyticsEventLogger
import app.analytics4.AnalyticsIntegration as AnalyticsTracker
import app.analytics4.BrazeUserManager
import app.analytics4.SingularDeeplinkResolver
import android.content.SharedPreferences
import android.os.Handler
import app.mivovia.subtitle.AssetIcons
import app.mivovia.subtitle.ExerciseStartModelProvider
import app.mivovia.subtitle.PlanLottieFiles
import app.purchases.PurchaseManager
import app.purchases.PurchasesApi
import app.purchases.PurchasesRepository
import app.ui3.BundleDownloadViewModel
import app.ui3.ExerciseLockPolicy
import app.cancellation.CancellationViewModel
import app.navargs.CoachSessionViewModel
import app.daldazo.DaldaZoViewModel
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel
import com.dalnolix.geonosis.features.purchases.PaywallRepeatPolicy
import com.dalnolix.geonosis.features.recommended_plan.redesign.MivoViaViewModel
import app.home.ContentFeed
import plans.PlanManagerHolder
import app.sleep.viewmodel.AccountManager as SleepSectionsSource
import app.zenremex.CompletedSessionViewModel
import app.belvorio.OnboardingViewModel as BelvoRioOnboardingViewModel
import app.session2.AppDependencies
import app.session2.AppLifecycleTracker as AppOpenManager
import app.session2.ApplicationHandlers
import app.session2.CombinedContentManager
import app.session2.FacebookLoginHelper
import app.session2.FavoritesRepository
import app.session2.OnboardingState
import app.session2.PlanItemBuilder
import app.session2.SessionUpdaters
import app.session2.SingleRepository
import app.session2.TimeHelper
import app.session2.TrialExtensionConfig
import app.session2.UserSessionManager
import app.session2.WhatsNewMarketingStore
import debugmenu.DebugMenuState
import app.deeplink.DeepLinkHandler
import app.compose.screens.DeleteAccountApi
import app.compose.screens.DeleteAccountViewModel
import app.exercise.setup.ExerciseDescriptionLoader
import app.bundle.DownloadManager
import app.bundle.ManifestBundleResolver
import app.bundle.StoredVersions
import com.dalnolix.geonosis.features.settings.downloads.DownloadsViewModel
import storedversions.StoredVersionsSource
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import app.exercise.ExerciseViewModel
import app.exercise.report.ExerciseResultViewModel
import app.experiments.ExperimentsManager
import app.experiments.ExperimentsStore
import app.experiments.LifetimeSaleProvider
import favorites.ui.FavoritesViewModel
import feedbackenabled.FeedbackEnabledViewModel
import app.binding.FeedbackViewModel
import com.dalnolix.geonosis.features.post_exercise.fenviVo.FenviVoViewModel
import app.network4.AdditionalRequestApi
import app.network4.ServiceGatewayB
import app.network4.ServiceGatewayD
import helpers.PreferencesHelper
import app.holder.BindingDelegate
import app.exercise.ExerciseStartModelFactory
import app.holder.DispatchHolder
import app.holder.EventResultHolder
import app.ui.inviteFriends.InviteFriendsViewModel
import java.io.File
import app.levelup.LevelUpViewModel
import app.auth.loginoptions.LoginViewModel
import com.dalnolix.geonosis.features.authentication.loginWithEmail.LoginWithEmailViewModel as LoginEmailViewModel
import app.navigation.MainScreenViewModel
import app.navigation.SectionModelMapper
import assets.AssetStore
import okhttp3.OkHttpClient
import com.dalnolix.geonosis.features.post_exercise.next_plan_recommendation.NextPlanRecommendationViewModel as NextPlanViewModel
import onboarding2.OnboardingViewModel as Onboarding2ViewModel
import app.sync.BrazeUserSync
import app.sync.DefinitionsOperations
import app.sync.ProgressOperations
import app.sync.UserShowOperations
import pairs.PairHolder
import app.storage.PreferencesProvider as BannerPreferences
import paywall.PaywallViewModel
import app.areyousure.AreYouSureViewModel as PlanExtensionViewModel
import zenremex.loading.ZenreMexLoadingViewModel
import app.paywall.ui.ProgressEntryGrouper
import app.paywall.ui.ProgressViewModel
import app.paywall.ui.SessionHistoryViewModel
import app.widget.dailymeditation.PromptViewModel
import com.dalnolix.geonosis.features.subscription.SubscriptionViewModel as PurchaseAnalyticsViewModel
import app.fragments.RaffleViewModel
import ui.settings.SessionRatingsViewModel
import ratings.SessionRatingsInteractor
import recommendations.RecommendationDataSource
import pushnotifications.settings.ChangeReminderTimeViewModel
import pushnotifications.settings.ReminderTypeCatalog
import pushnotifications.settings.SettingsPushNotificationsViewModel
import app.lazy2.ResourceViewModel
import app.lazy2.ScopedViewModel
import search.SearchViewModel
import search.StringSimilarity
import app.home.SectionsState
import app.addsession.ui.SessionViewModel
import com.dalnolix.geonosis.features.home.plan_setup.session_picker.AlvoLorViewModel
import app.navigation.actionplan.SessionSetupViewModel
import app.ui.settings.SettingsFactory
import app.ui.settings.SettingsViewModel
import app.navigation2.SetupViewModel
import app.signup.SignupViewModel
import app.signupoptions.OnboardingViewModel as SignupOptionsViewModel
import singles.SinglesViewModel
import app.skilldetail.SkillDetailViewModel
import app.ui.skillinfo.SkillInfoViewModel
import skills.SkillExercisesLoader
import app.sleep.viewmodel.SleepViewModel
import app.splash.SplashViewModel
import cancelsubscription.stripe.ui.ManagementUrlsRepository
import cancelsubscription.stripe.ui.StripeCancellationInstructionsViewModel
import app.subscription.SubscriptionEventViewModel
import app.survey.SurveyViewModel
import kotlinx.coroutines.CoroutineDispatcher as TaskDispatcher
import unnamed.ApplicationModule
import app.fragments.support.ThanksForStayingViewModel
import app.home2.PurchaseBannerResolver
import app.home2.RecentlyPlayedRepository
import app.home2.TodayViewModel
import com.dalnolix.geonosis.features.trialExtension.TrialExtensionViewModel as TrialExtensionCoordinator
import updatefirstname.UpdateFirstNameViewModel
import viewmodel.ViewModelArgs
import app.whatsnew.WhatsNewViewModel

/**
 * Provider that builds the binding selected by [type] from the dependencies
 * of [component] and [scope].
 */
class ServiceProvider2(
    val component: AppModule,
    val scope: ServiceFactory,
    val type: Int,
) : LazyProvider {
    /**
     * Only the branch for type is evaluated, so the providers and helpers named in other branches
     * are never touched by this call. Each provider result is narrowed with as, and a provider
     * that yields a different type makes the call fail here with ClassCastException, not when the
     * provider was set up. The declared return type is Any, so a caller has to cast the result
     * before it can use it as the binding it asked for.
     */
    override fun get(): Any {
        // scope and component are vals, so these locals keep the same two references for the whole
        // call. Branches read direct arguments through c and build nested helpers through
        // s.component.
        val s = scope
        val c = component
        // Each key selects exactly one constructor, and the numeric order carries no meaning. A
        // key that is not listed, such as -1 or 63, reaches the else branch and throws an
        // AssertionError that carries the key.
        return when (type) {
        // Key 0 needs only the analytics event logger taken from gatewayProvider. Keys 5, 23, 38
        // and 57 likewise build their view models from that single dependency.
        0 -> AchievementDetailViewModel(
                c.gatewayProvider.get() as AnalyticsEventLogger,
            )
        // Getter methods such as getProgressManager2() return typed values, so their results are
        // passed without the casts that the provider lookups need.
        1 -> SessionViewModel(
                c.getProgressManager2(),
            )
        // Key 2 creates a new TimeHelper for each instance instead of taking one from a provider,
        // so no two of these view models share a TimeHelper. The coroutine dispatcher comes from
        // dispatcherProvider and is cast to the aliased CoroutineDispatcher type.
        2 -> AdminOnboardingViewModel(
                c.applicationProvider.get() as IApplication,
                c.debugMenuStateProvider.get() as DebugMenuState,
                c.sessionUpdatersProvider.get() as SessionUpdaters,
                TimeHelper(),
                c.provideLocaleWrapper(),
                c.purchaseManagerProvider.get() as PurchaseManager,
                c.eventFlowHolderProvider.get() as EventFlowHolder,
                c.experimentsManagerProvider.get() as ExperimentsManager,
                c.preferences.get() as SharedPreferences,
                c.dispatcherProvider.get() as TaskDispatcher,
            )
        // Key 3 pairs the logger with the trial extension config. Key 59 reads the same
        // trialExtensionConfigProvider.
        3 -> PlanExtensionViewModel(
                c.gatewayProvider.get() as AnalyticsEventLogger,
                c.trialExtensionConfigProvider.get() as TrialExtensionConfig,
            )
        // c.preferences is a provider like the others, so its value is cast to SharedPreferences
        // here, as in every other branch that uses it.
        4 -> SubscriptionEventViewModel(
                c.gatewayProvider.get() as AnalyticsEventLogger,
                c.preferences.get() as SharedPreferences,
            )
        5 -> CancellationViewModel(
                c.gatewayProvider.get() as AnalyticsEventLogger,
            )
        // Key 6 passes widgetProvider itself rather than its value, so the view model decides when
        // to read it. It also gets two handlers: the value of handlerProvider and a main handler
        // that ApplicationModule.provideMainHandler builds from appConfig. Many branches below
        // pass that same pair.
        6 -> ChangeReminderTimeViewModel(
                c.getUserPreferencesManager2(),
                c.provideSyncService(),
                c.provideAlarmScheduler(),
                c.brazeUserManagerProvider.get() as BrazeUserManager,
                c.brazeUserSyncProvider.get() as BrazeUserSync,
                c.widgetProvider,
                c.handlerProvider.get() as Handler,
                ApplicationModule.provideMainHandler(c.appConfig),
            )
        // The IApplication cast is applied before configManager is read, so a provider of the
        // wrong type fails at the cast before the property is accessed.
        7 -> DaldaZoViewModel(
                c.getUserPreferencesManager2(),
                (c.applicationProvider.get() as IApplication).configManager,
                c.gatewayProvider.get() as AnalyticsEventLogger,
                c.getExerciseDurationManager2(),
                c.downloadManagerProvider.get() as DownloadManager,
            )
        8 -> {
            // Referencing the companion object as a bare expression evaluates it, which runs its
            // initializer before the constructor below. The value itself is discarded. The same
            // pattern appears in cases 32, 44 and 45.
            CompletedSessionViewModel.Companion
            // The cache request comes from the scope helper cacheRequest(), as it does in key 14.
            // The daily recommendation manager, user manager and resources come from component
            // getters.
            CompletedSessionViewModel(
                s.cacheRequest(),
                c.getDailyRecommendationManager2(),
                c.getUserManager2(),
                c.getResources2(),
                c.exerciseStartModelProvider.get() as ExerciseStartModel,
                c.gatewayProvider.get() as AnalyticsEventLogger,
                c.handlerProvider.get() as Handler,
                ApplicationModule.provideMainHandler(c.appConfig),
            )
        }
        // Key 9 takes no arguments. Keys 15, 20 and 42 are also built with empty argument lists.
        9 -> BelvoRioOnboardingViewModel()
        // Key 10 wraps the progress manager in a new ExerciseStartModelFactory. Keys 32 and 48
        // build the same wrapper, each as its own instance, while the event result holder here
        // comes from the scope's eventResultHolder().
        10 -> BundleDownloadViewModel(
                c.downloadManagerProvider.get() as DownloadManager,
                s.eventResultHolder(),
                c.getUserPreferencesManager2(),
                ExerciseStartModelFactory(c.getProgressManager2()),
            )
        // Key 11 assembles a DeleteAccountApi inline from the HTTP client, API base URL and auth
        // service of scope.component. Key 54's ManagementUrlsRepository takes the same three
        // values in the same order, plus the IApplication.
        11 -> DeleteAccountViewModel(
                c.gatewayProvider.get() as AnalyticsEventLogger,
                c.purchaseManagerProvider.get() as PurchaseManager,
                DeleteAccountApi(
                        s.component.networkClientProvider.get() as OkHttpClient,
                        s.component.getApiBaseUrl(),
                        s.component.provideAuthService(),
                    ),
                c.appStateProvider.get() as UserSessionManager,
            )
        // Key 12 derives two paths from the downloaded-assets directory: a file named
        // stored_versions_file.json and a manifests subfolder. For a directory /d these are
        // /d/stored_versions_file.json and /d/manifests; building a File object does not create
        // either on disk. The same directory, file and folder are handed both to the inline
        // StoredVersionsSource, which is built from scope.component, and to the view model
        // directly, which gets them from c. getDownloadedAssetsDir() is called once for each use.
        12 -> DownloadsViewModel(
                StoredVersionsSource(
                        s.component.getDownloadedAssetsDir(),
                        File(s.component.getDownloadedAssetsDir(), "stored_versions_file.json"),
                        File(s.component.getDownloadedAssetsDir(), "manifests"),
                        s.component.provideFileStorage(),
                    ),
                c.getDownloadedAssetsDir(),
                File(c.getDownloadedAssetsDir(), "stored_versions_file.json"),
                File(c.getDownloadedAssetsDir(), "manifests"),
                c.provideFileStorage(),
                c.storedVersionsProvider.get() as StoredVersions,
                c.preferences.get() as SharedPreferences,
            )
        // Key 13 passes PlanLottieFiles and AssetIcons as bare names with no constructor call. It
        // also builds a DispatchHolder inline from scope.component's context holder and passes the
        // resulting DispatchHolder as the second-to-last argument, just before the dispatcher.
        13 -> ExerciseSetupViewModel(
                c.gatewayProvider.get() as AnalyticsEventLogger,
                c.downloadManagerProvider.get() as DownloadManager,
                PlanLottieFiles,
                AssetIcons,
                c.getUserPreferencesManager2(),
                c.getExerciseDurationManager2(),
                s.eventResultHolder(),
                c.favoritesProvider.get() as FavoritesRepository,
                c.getSleepSingleManager2(),
                c.lockPolicyProvider.get() as ExerciseLockPolicy,
                c.applicationProvider.get() as IApplication,
                c.tokenProvider.get() as SingleRepository,
                c.sleepProvider.get() as ExperimentsStore,
                c.componentProvider.get() as PlanItemBuilder,
                c.purchaseManagerProvider.get() as PurchaseManager,
                DispatchHolder(
                        s.component.contextHolder.context,
                        3,
                        PlanLottieFiles,
                    ),
                c.dispatcherProvider.get() as TaskDispatcher,
            )
        // A fresh AssetStore is built on each call from the downloaded-assets directory, the shared
        // assets bundled with the app and the bundle set. The cast to Set<String> only checks that
        // the value is a Set, not the types of its elements.
        14 -> ExerciseViewModel(
                c.getDisplayWidth(),
                c.getLocale().country,
                ApplicationModule.provideMainHandler(c.appConfig),
                c.handlerProvider.get() as Handler,
                @Suppress("UNCHECKED_CAST") (c.stateProvider as javax.inject.Provider<Float>),
                c.flagProvider.get() as Boolean,
                c.applicationProvider.get() as IApplication,
                (c.applicationProvider.get() as IApplication).personalizationManager,
                c.channelProvider.get() as ExerciseStartModelProvider,
                AssetStore(
                        s.component.getDownloadedAssetsDir(),
                        s.component.getAssets2().list("endor/assets/shared").orEmpty().toSet(),
                        @Suppress("UNCHECKED_CAST") (s.component.bundleSetProvider.get() as Set<String>),
                    ),
                s.audioHelper(),
                c.gatewayProvider.get() as AnalyticsEventLogger,
                c.appDependenciesProvider.get() as AppDependencies,
                s.cacheRequest(),
                c.sleepProvider.get() as ExperimentsStore,
                c.provideSyncService(),
                c.preferences.get() as SharedPreferences,
                c.getUserPreferencesManager2(),
                c.brazeUserSyncProvider.get() as BrazeUserSync,
                c.getSingleManager2(),
                c.getPlanManager2(),
                c.manifestBundleResolverProvider.get() as ManifestBundleResolver,
                c.eventFlowHolderProvider.get() as EventFlowHolder,
                AssetIcons,
                s.displayRefreshRateListener(),
            )
        15 -> SetupViewModel()
        // Key 16 builds an EventResultHolder from the plan and single managers and the two
        // handlers, while key 28 calls the same type name with purchase, user-show, session and
        // app-open objects. Keys 10, 13, 48 and 58 take the scope's eventResultHolder() instead of
        // building one.
        16 -> FavoritesViewModel(
                c.favoritesProvider.get() as FavoritesRepository,
                EventResultHolder(
                        s.component.getPlanManager2(),
                        s.component.getSingleManager2(),
                        s.component.handlerProvider.get() as Handler,
                        ApplicationModule.provideMainHandler(s.component.appConfig),
                    ),
            )
        // Keys 17 and 18 pass identical argument lists in the same order: start model, logger,
        // user preferences manager, exercise feedback manager, the handlerProvider handler and the
        // main handler.
        17 -> FeedbackEnabledViewModel(
                c.exerciseStartModelProvider.get() as ExerciseStartModel,
                c.gatewayProvider.get() as AnalyticsEventLogger,
                c.getUserPreferencesManager2(),
                c.getExerciseFeedbackManager2(),
                c.handlerProvider.get() as Handler,
                ApplicationModule.provideMainHandler(c.appConfig),
            )
        18 -> FenviVoViewModel(
                c.exerciseStartModelProvider.get() as ExerciseStartModel,
                c.gatewayProvider.get() as AnalyticsEventLogger,
                c.getUserPreferencesManager2(),
                c.getExerciseFeedbackManager2(),
                c.handlerProvider.get() as Handler,
                ApplicationModule.provideMainHandler(c.appConfig),
            )
        // Key 19 gets its ExerciseStartModelProvider from channelProvider, as key 14 does. Keys
        // 32, 36 and 48 instead construct a new ExerciseStartModelProvider directly, so the
        // instances they receive are not shared.
        19 -> FeedbackViewModel(
                c.channelProvider.get() as ExerciseStartModelProvider,
                c.gatewayProvider.get() as AnalyticsEventLogger,
                c.preferences.get() as SharedPreferences,
            )
        20 -> ScopedViewModel()
        // s.provider22 (the reset-password gateway) is passed as the provider itself rather than its value.
        // Resolving the scoped view model is therefore left to ResourceViewModel instead of being
        // done here.
        21 -> ResourceViewModel(
                s.provider22,
                c.getResources2(),
                s.viewModelArgs(),
            )
        // Takes the same five arguments, in the same order, as AdditionalRequestApi in case 61.
        22 -> ServiceGatewayD(
                c.provideAuthService(),
                c.networkClientProvider.get() as OkHttpClient,
                ApplicationModule.provideMainHandler(c.appConfig),
                c.handlerProvider.get() as Handler,
                c.applicationProvider.get() as IApplication,
            )
        23 -> InviteFriendsViewModel(
                c.gatewayProvider.get() as AnalyticsEventLogger,
            )
        // Keys 24 and 51 take the same two arguments in the same order: the start model, then the
        // logger.
        24 -> LevelUpViewModel(
                c.exerciseStartModelProvider.get() as ExerciseStartModel,
                c.gatewayProvider.get() as AnalyticsEventLogger,
            )
        // Keys 25 and 46 share their first ten arguments in the same order, from the onboarding
        // state through the application handlers. Key 25 then adds the recently-played repository
        // before the purchase manager and the scheduler. The scheduler is built by
        // ApplicationModule.provideScheduler from appConfig.
        25 -> LoginViewModel(
                c.onboardingStateProvider.get() as OnboardingState,
                s.primarySyncWorker(),
                c.facebookLoginProvider.get() as FacebookLoginHelper,
                s.secondarySyncWorker(),
                c.preferences.get() as SharedPreferences,
                c.appStateProvider.get() as UserSessionManager,
                c.sessionUpdatersProvider.get() as SessionUpdaters,
                s.userEventsSource(),
                c.gatewayProvider.get() as AnalyticsEventLogger,
                c.applicationHandlersProvider.get() as ApplicationHandlers,
                c.recentlyPlayedProvider.get() as RecentlyPlayedRepository,
                c.purchaseManagerProvider.get() as PurchaseManager,
                ApplicationModule.provideScheduler(c.appConfig),
            )
        // Key 26 builds a ServiceGatewayB inline from scope.component, with the literal 2 as its
        // last argument. Key 47 builds the same gateway type with 3 in that position.
        26 -> LoginEmailViewModel(
                ServiceGatewayB(
                        s.component.provideAuthService(),
                        s.component.networkClientProvider.get() as OkHttpClient,
                        ApplicationModule.provideMainHandler(s.component.appConfig),
                        s.component.handlerProvider.get() as Handler,
                        s.component.applicationProvider.get() as IApplication,
                        s.component.purchasesRepositoryProvider.get() as PurchasesRepository,
                        2,
                    ),
                c.appStateProvider.get() as UserSessionManager,
                c.sessionUpdatersProvider.get() as SessionUpdaters,
                s.userEventsSource(),
                c.recentlyPlayedProvider.get() as RecentlyPlayedRepository,
                c.experimentsManagerProvider.get() as ExperimentsManager,
                c.gatewayProvider.get() as AnalyticsEventLogger,
                c.purchaseManagerProvider.get() as PurchaseManager,
                ApplicationModule.provideScheduler(c.appConfig),
            )
        // Key 27 takes six provider values, each one cast, and assembles nothing inline.
        27 -> MainViewModel(
                c.sessionUpdatersProvider.get() as SessionUpdaters,
                c.debugMenuStateProvider.get() as DebugMenuState,
                c.manifestBundleResolverProvider.get() as ManifestBundleResolver,
                c.downloadManagerProvider.get() as DownloadManager,
                c.analyticsLoggerProvider.get() as AnalyticsLogger,
                c.deepLinkHandlerProvider.get() as DeepLinkHandler,
            )
        // preferencesHelper() comes from the scope here and in key 35. Key 40 instead constructs a
        // PreferencesHelper inline with three arguments.
        28 -> MainScreenViewModel(
                c.gatewayProvider.get() as AnalyticsEventLogger,
                c.applicationHandlersProvider.get() as ApplicationHandlers,
                s.preferencesHelper(),
                c.brazeUserManagerProvider.get() as BrazeUserManager,
                EventResultHolder(
                        s.component.purchaseManagerProvider.get() as PurchaseManager,
                        s.component.userShowOperationsProvider.get() as UserShowOperations,
                        s.component.appStateProvider.get() as UserSessionManager,
                        s.component.appOpenManagerProvider.get() as AppOpenManager,
                    ),
                c.sessionUpdatersProvider.get() as SessionUpdaters,
                c.paywallRepeatPolicyProvider.get() as PaywallRepeatPolicy,
                c.purchaseManagerProvider.get() as PurchaseManager,
            )
        // Key 29 combines the plan manager getter with the start model and the usual pair of
        // handlers.
        29 -> NextPlanViewModel(
                c.getPlanManager2(),
                c.exerciseStartModelProvider.get() as ExerciseStartModel,
                c.handlerProvider.get() as Handler,
                ApplicationModule.provideMainHandler(c.appConfig),
            )
        // Builds its own AssetStore the same way as case 14. The Set cast likewise leaves
        // element types unchecked.
        30 -> Onboarding2ViewModel(
                c.getDisplayWidth(),
                ApplicationModule.provideMainHandler(c.appConfig),
                c.handlerProvider.get() as Handler,
                @Suppress("UNCHECKED_CAST") (c.stateProvider as javax.inject.Provider<Float>),
                @Suppress("UNCHECKED_CAST") (c.flagProvider as javax.inject.Provider<Boolean>),
                c.appStateProvider.get() as UserSessionManager,
                c.applicationProvider.get() as IApplication,
                AssetStore(
                        s.component.getDownloadedAssetsDir(),
                        s.component.getAssets2().list("endor/assets/shared").orEmpty().toSet(),
                        @Suppress("UNCHECKED_CAST") (s.component.bundleSetProvider.get() as Set<String>),
                    ),
                c.sleepProvider.get() as ExperimentsStore,
                s.audioHelper(),
                c.gatewayProvider.get() as AnalyticsEventLogger,
                c.preferences.get() as SharedPreferences,
                s.displayRefreshRateListener(),
                c.dispatcherProvider.get() as TaskDispatcher,
            )
        // Key 31 casts the value of purchasesRepositoryProvider to PurchasesApi, while keys 26, 37
        // and 47 cast the same provider's value to PurchasesRepository. Each cast succeeds only if
        // the provided object is an instance of the named type.
        31 -> PaywallViewModel(
                c.gatewayProvider.get() as AnalyticsEventLogger,
                c.purchaseManagerProvider.get() as PurchaseManager,
                c.sleepProvider.get() as ExperimentsStore,
                c.purchasesRepositoryProvider.get() as PurchasesApi,
            )
        // A block body lets the companion reference run before the constructor. The block's value
        // is its last expression, which is the new view model.
        32 -> {
            SessionSetupViewModel.Companion
            // BindingDelegate is assembled from the daily recommendation manager and a handler
            // pair, and the view model then gets a scheduler plus its own handler pair. As a
            // result, this branch calls provideMainHandler twice.
            SessionSetupViewModel(
                c.downloadManagerProvider.get() as DownloadManager,
                c.getExerciseDurationManager2(),
                c.getUserPreferencesManager2(),
                c.favoritesProvider.get() as FavoritesRepository,
                BindingDelegate(
                        s.component.getDailyRecommendationManager2(),
                        s.component.handlerProvider.get() as Handler,
                        ApplicationModule.provideMainHandler(s.component.appConfig),
                    ),
                ExerciseStartModelFactory(c.getProgressManager2()),
                ExerciseStartModelProvider(),
                PlanLottieFiles,
                c.gatewayProvider.get() as AnalyticsEventLogger,
                c.preferences.get() as SharedPreferences,
                ApplicationModule.provideScheduler(c.appConfig),
                c.handlerProvider.get() as Handler,
                ApplicationModule.provideMainHandler(c.appConfig),
            )
        }
        // Key 33 assembles a ContentFeed first and then hands it to SectionsState. Keys 49 and 52
        // follow the same shape, with a different fourth feed argument in place of
        // PlanManagerHolder.
        33 -> {
            // These locals exist so the ContentFeed receives each dependency once. The
            // SectionsState call below looks several of them up again through c, namely the plan
            // manager, the experiments store and the dispatcher, instead of reusing the locals.
            val exerciseManager = c.exerciseManagerProvider.get() as CombinedContentManager
            val planManager = c.getPlanManager2()
            val favorites = c.favoritesProvider.get() as FavoritesRepository
            val dispatcher = c.dispatcherProvider.get() as TaskDispatcher
            val taskScope = c.getGeonosisComponent()
            val experiments = c.sleepProvider.get() as ExperimentsStore
            // The argument order is content manager, favorites, task scope, section source,
            // experiments store, mapper. A new SectionModelMapper is created for each feed.
            val contentFeed = ContentFeed(
                exerciseManager,
                favorites,
                taskScope,
                PlanManagerHolder(planManager, dispatcher),
                experiments,
                SectionModelMapper(),
            )
            // As the block's last expression, the SectionsState is what get() returns for key 33.
            // The ContentFeed is reachable only through it.
            SectionsState(
                contentFeed,
                c.purchaseManagerProvider.get() as PurchaseManager,
                c.getPlanManager2(),
                c.gatewayProvider.get() as AnalyticsEventLogger,
                c.sleepProvider.get() as ExperimentsStore,
                c.dispatcherProvider.get() as TaskDispatcher,
            )
        }
        // Key 34 needs nothing but the scheduler that ApplicationModule builds from appConfig.
        34 -> ZenreMexLoadingViewModel(
                ApplicationModule.provideScheduler(c.appConfig),
            )
        // Key 35 fills a ViewModelArgs by assigning its properties one at a time after a
        // no-argument construction, and only then passes it on. Every assignment happens before
        // the view model's constructor runs.
        35 -> {
            // The values stored in the args come from scope.component, while the view model's
            // remaining direct arguments come from c.
            val exerciseStartModel = s.component.exerciseStartModelProvider.get() as ExerciseStartModel
            val progressManager = s.component.getProgressManager2()
            // skillManager, dailyRecommendationManager and planManager are each read from
            // IApplication through a separate applicationProvider.get() call.
            val skillManager = (s.component.applicationProvider.get() as IApplication).skillManager
            val tatooineHandler = s.component.handlerProvider.get() as Handler
            val mainHandler = ApplicationModule.provideMainHandler(s.component.appConfig)
            val skillProgressArgs = ViewModelArgs()
            skillProgressArgs.exerciseStartModel = exerciseStartModel
            skillProgressArgs.progressManager = progressManager
            skillProgressArgs.skillManager = skillManager
            skillProgressArgs.tatooineHandler = tatooineHandler
            skillProgressArgs.mainHandler = mainHandler
            skillProgressArgs.recommendationManager = (s.component.applicationProvider.get() as IApplication).dailyRecommendationManager
            skillProgressArgs.planManager = (s.component.applicationProvider.get() as IApplication).planManager
            // A start model reaches this view model twice: once inside the args, from
            // scope.component, and once as a direct argument, from c.
            ExerciseResultViewModel(
                skillProgressArgs,
                c.gatewayProvider.get() as AnalyticsEventLogger,
                c.exerciseStartModelProvider.get() as ExerciseStartModel,
                c.appDependenciesProvider.get() as AppDependencies,
                s.preferencesHelper(),
                c.lifetimeSaleProvider.get() as LifetimeSaleProvider,
            )
        }
        // Key 36 casts uiProvider's value to ProgressOperations and creates its own
        // ProgressEntryGrouper. Key 41 also gets a fresh grouper of its own.
        36 -> SessionHistoryViewModel(
                c.gatewayProvider.get() as AnalyticsEventLogger,
                c.applicationProvider.get() as IApplication,
                ExerciseStartModelProvider(),
                c.uiProvider.get() as ProgressOperations,
                c.definitionsOperationsProvider.get() as DefinitionsOperations,
                c.debugMenuStateProvider.get() as DebugMenuState,
                ProgressEntryGrouper(),
                c.sleepProvider.get() as ExperimentsStore,
                c.dispatcherProvider.get() as TaskDispatcher,
            )
        37 -> RaffleViewModel(
                c.gatewayProvider.get() as AnalyticsEventLogger,
                c.purchasesRepositoryProvider.get() as PurchasesRepository,
            )
        38 -> PromptViewModel(
                c.gatewayProvider.get() as AnalyticsEventLogger,
            )
        // Key 39 reads personalizationPayoffManager from IApplication and builds a
        // RecommendationDataSource inline from the personalization manager, purchase manager and
        // dispatcher of scope.component. sleepProvider is looked up once before and once after
        // that inline source.
        39 -> MivoViaViewModel(
                c.gatewayProvider.get() as AnalyticsEventLogger,
                (c.applicationProvider.get() as IApplication).personalizationPayoffManager,
                c.getPlanManager2(),
                c.getSleepSingleManager2(),
                c.getSingleManager2(),
                c.getUserManager2(),
                c.sleepProvider.get() as ExperimentsStore,
                c.descriptionLoaderProvider.get() as ExerciseDescriptionLoader,
                PlanLottieFiles,
                c.purchaseManagerProvider.get() as PurchaseManager,
                c.lockPolicyProvider.get() as ExerciseLockPolicy,
                RecommendationDataSource(
                        (s.component.applicationProvider.get() as IApplication).personalizationManager,
                        s.component.purchaseManagerProvider.get() as PurchaseManager,
                        s.component.dispatcherProvider.get() as TaskDispatcher,
                    ),
                AssetIcons,
                c.sleepProvider.get() as ExperimentsStore,
                c.dispatcherProvider.get() as TaskDispatcher,
            )
        // Key 40's inline PreferencesHelper gets the combined content manager, shared preferences
        // and StringSimilarity, which is passed as a bare name.
        40 -> SearchViewModel(
                PreferencesHelper(
                        s.component.exerciseManagerProvider.get() as CombinedContentManager,
                        s.component.preferences.get() as SharedPreferences,
                        StringSimilarity,
                    ),
                AssetIcons,
                c.gatewayProvider.get() as AnalyticsEventLogger,
                c.debugMenuStateProvider.get() as DebugMenuState,
            )
        41 -> ProgressViewModel(
                ProgressEntryGrouper(),
                c.applicationProvider.get() as IApplication,
                c.dispatcherProvider.get() as TaskDispatcher,
            )
        42 -> AlvoLorViewModel()
        // Key 43 first builds a SessionRatingsInteractor from scope.component's user preferences
        // manager, feedback manager and handler pair. The view model then receives the same kinds
        // of dependency again, this time from c.
        43 -> {
            val userPreferencesManager = s.component.getUserPreferencesManager2()
            val exerciseFeedbackManager = s.component.getExerciseFeedbackManager2()
            val tatooineHandler = s.component.handlerProvider.get() as Handler
            val mainHandler = ApplicationModule.provideMainHandler(s.component.appConfig)
            val ratingsLoader = SessionRatingsInteractor(userPreferencesManager, exerciseFeedbackManager, tatooineHandler, mainHandler)
            SessionRatingsViewModel(
                ratingsLoader,
                c.getUserPreferencesManager2(),
                c.getExerciseFeedbackManager2(),
                c.gatewayProvider.get() as AnalyticsEventLogger,
                c.handlerProvider.get() as Handler,
                ApplicationModule.provideMainHandler(c.appConfig),
            )
        }
        // Key 44 evaluates ReminderTypeCatalog's companion before building the catalog inline.
        // Like key 6, the catalog receives widgetProvider itself rather than its value.
        44 -> {
            ReminderTypeCatalog.Companion
            SettingsPushNotificationsViewModel(
                ReminderTypeCatalog(
                        s.component.getUserPreferencesManager2(),
                        s.component.getResources2(),
                        s.component.provideAlarmScheduler(),
                        s.component.widgetProvider,
                        s.component.handlerProvider.get() as Handler,
                        ApplicationModule.provideMainHandler(s.component.appConfig),
                    ),
                c.getUserPreferencesManager2(),
                c.gatewayProvider.get() as AnalyticsEventLogger,
                c.getResources2(),
                c.brazeUserSyncProvider.get() as BrazeUserSync,
                c.handlerProvider.get() as Handler,
            )
        }
        // The user manager and session manager are read into locals first, so these two lookups on
        // c happen before any lookup on scope.component for the factory.
        45 -> {
            val userManager = c.getUserManager2()
            val userSessionManager = c.appStateProvider.get() as UserSessionManager
            // The factory's boolean comes from settingsFlagProvider, cast to Boolean. That cast
            // fails if the provider yields null or any non-Boolean value.
            SettingsFactory.Companion
            val settingsFactory = SettingsFactory(
                s.component.getUserManager2(),
                s.component.getResources2(),
                s.component.purchaseManagerProvider.get() as PurchaseManager,
                s.component.settingsFlagProvider.get() as Boolean,
                s.component.handlerProvider.get() as Handler,
                ApplicationModule.provideMainHandler(s.component.appConfig),
            )
            // The view model receives the two locals captured at the start of the block, together
            // with the factory built from scope.component.
            SettingsViewModel(
                userManager,
                userSessionManager,
                settingsFactory,
                c.gatewayProvider.get() as AnalyticsEventLogger,
                c.handlerProvider.get() as Handler,
                ApplicationModule.provideMainHandler(c.appConfig),
            )
        }
        46 -> SignupOptionsViewModel(
                c.onboardingStateProvider.get() as OnboardingState,
                s.primarySyncWorker(),
                c.facebookLoginProvider.get() as FacebookLoginHelper,
                s.secondarySyncWorker(),
                c.preferences.get() as SharedPreferences,
                c.appStateProvider.get() as UserSessionManager,
                c.sessionUpdatersProvider.get() as SessionUpdaters,
                s.userEventsSource(),
                c.gatewayProvider.get() as AnalyticsEventLogger,
                c.applicationHandlersProvider.get() as ApplicationHandlers,
                c.purchaseManagerProvider.get() as PurchaseManager,
                ApplicationModule.provideScheduler(c.appConfig),
            )
        // Key 47 combines a ServiceGatewayB that ends in 3 with the scope's primarySyncWorker(),
        // viewModelArgs() and userEventsSource(). Its argument list ends with the scheduler
        // followed by both handlers.
        47 -> SignupViewModel(
                ServiceGatewayB(
                        s.component.provideAuthService(),
                        s.component.networkClientProvider.get() as OkHttpClient,
                        ApplicationModule.provideMainHandler(s.component.appConfig),
                        s.component.handlerProvider.get() as Handler,
                        s.component.applicationProvider.get() as IApplication,
                        s.component.purchasesRepositoryProvider.get() as PurchasesRepository,
                        3,
                    ),
                s.primarySyncWorker(),
                c.preferences.get() as SharedPreferences,
                c.appStateProvider.get() as UserSessionManager,
                c.sessionUpdatersProvider.get() as SessionUpdaters,
                s.viewModelArgs(),
                s.userEventsSource(),
                c.gatewayProvider.get() as AnalyticsEventLogger,
                c.applicationHandlersProvider.get() as ApplicationHandlers,
                c.purchaseManagerProvider.get() as PurchaseManager,
                c.whatsNewStoreProvider.get() as WhatsNewMarketingStore,
                ApplicationModule.provideScheduler(c.appConfig),
                c.handlerProvider.get() as Handler,
                ApplicationModule.provideMainHandler(c.appConfig),
            )
        48 -> {
            // Key 48 passes the start-model factory as its last argument, after the handler pair,
            // and takes its event result holder from the scope.
            CoachSessionViewModel(
                ExerciseStartModelProvider(),
                c.downloadManagerProvider.get() as DownloadManager,
                c.getExerciseDurationManager2(),
                c.getUserPreferencesManager2(),
                c.favoritesProvider.get() as FavoritesRepository,
                s.eventResultHolder(),
                c.getSleepSingleManager2(),
                c.gatewayProvider.get() as AnalyticsEventLogger,
                c.handlerProvider.get() as Handler,
                ApplicationModule.provideMainHandler(c.appConfig),
                ExerciseStartModelFactory(c.getProgressManager2()),
            )
        }
        49 -> {
            // The purchase manager local is passed straight to SinglesViewModel, while the other
            // locals go only into the ContentFeed.
            val purchaseManager = c.purchaseManagerProvider.get() as PurchaseManager
            val exerciseManager = c.exerciseManagerProvider.get() as CombinedContentManager
            val singleManager = c.getSingleManager2()
            val favorites = c.favoritesProvider.get() as FavoritesRepository
            val taskScope = c.getGeonosisComponent()
            val dispatcher = c.dispatcherProvider.get() as TaskDispatcher
            val experiments = c.sleepProvider.get() as ExperimentsStore
            // Here the feed's fourth argument is a PairHolder that wraps the single manager with
            // the dispatcher.
            val contentFeed = ContentFeed(
                exerciseManager,
                favorites,
                taskScope,
                PairHolder(singleManager, dispatcher),
                experiments,
                SectionModelMapper(),
            )
            // getSingleManager2() is called again here instead of reusing singleManager, and the
            // experiments store and dispatcher are also looked up afresh.
            SinglesViewModel(
                purchaseManager,
                contentFeed,
                c.gatewayProvider.get() as AnalyticsEventLogger,
                c.getSingleManager2(),
                c.sleepProvider.get() as ExperimentsStore,
                c.dispatcherProvider.get() as TaskDispatcher,
            )
        }
        // Key 50 assembles a SkillExercisesLoader inline from the single, sleep single and user
        // managers, the handler pair and the lock policy, all taken from scope.component.
        50 -> SkillDetailViewModel(
                c.definitionsOperationsProvider.get() as DefinitionsOperations,
                c.purchaseManagerProvider.get() as PurchaseManager,
                c.favoritesProvider.get() as FavoritesRepository,
                SkillExercisesLoader(
                        s.component.getSingleManager2(),
                        s.component.getSleepSingleManager2(),
                        s.component.getUserManager2(),
                        s.component.handlerProvider.get() as Handler,
                        ApplicationModule.provideMainHandler(s.component.appConfig),
                        s.component.lockPolicyProvider.get() as ExerciseLockPolicy,
                    ),
                c.tokenProvider.get() as SingleRepository,
                c.gatewayProvider.get() as AnalyticsEventLogger,
            )
        51 -> SkillInfoViewModel(
                c.exerciseStartModelProvider.get() as ExerciseStartModel,
                c.gatewayProvider.get() as AnalyticsEventLogger,
            )
        52 -> {
            c.analyticsTracker
            val exerciseManager = c.exerciseManagerProvider.get() as CombinedContentManager
            val sleepSingleManager = c.getSleepSingleManager2()
            val favorites = c.favoritesProvider.get() as FavoritesRepository
            val dispatcher = c.dispatcherProvider.get() as TaskDispatcher
            val taskScope = c.getGeonosisComponent()
            val experiments = c.sleepProvider.get() as ExperimentsStore
            // The fourth feed argument here is the sleep sections source, built over the sleep
            // single manager and the dispatcher.
            val contentFeed = ContentFeed(
                exerciseManager,
                favorites,
                taskScope,
                SleepSectionsSource(sleepSingleManager, dispatcher),
                experiments,
                SectionModelMapper(),
            )
            // SleepViewModel gets the feed, then looks up the sleep single manager, favorites,
            // experiments store and dispatcher again through c.
            SleepViewModel(
                contentFeed,
                c.purchaseManagerProvider.get() as PurchaseManager,
                c.gatewayProvider.get() as AnalyticsEventLogger,
                c.getSleepSingleManager2(),
                c.favoritesProvider.get() as FavoritesRepository,
                c.sleepProvider.get() as ExperimentsStore,
                c.dispatcherProvider.get() as TaskDispatcher,
            )
        }
        // Key 53 takes both the experiments manager and the experiments store, which come from two
        // different providers, along with the deep link resolver.
        53 -> SplashViewModel(
                c.appStateProvider.get() as UserSessionManager,
                s.userEventsSource(),
                c.experimentsManagerProvider.get() as ExperimentsManager,
                c.sleepProvider.get() as ExperimentsStore,
                c.singularDeeplinkProvider.get() as SingularDeeplinkResolver,
            )
        54 -> StripeCancellationInstructionsViewModel(
                ManagementUrlsRepository(
                        s.component.networkClientProvider.get() as OkHttpClient,
                        s.component.getApiBaseUrl(),
                        s.component.provideAuthService(),
                        s.component.applicationProvider.get() as IApplication,
                    ),
                c.purchaseManagerProvider.get() as PurchaseManager,
            )
        // provideLocaleWrapper() is also called by key 2 and by each BannerPreferences in key 58,
        // once per use.
        55 -> PurchaseAnalyticsViewModel(
                c.purchaseManagerProvider.get() as PurchaseManager,
                c.provideLocaleWrapper(),
                c.gatewayProvider.get() as AnalyticsEventLogger,
            )
        // Keys 35 and 56 both read lifetimeSaleProvider, and key 58 does as well, inside its
        // banner resolver.
        56 -> SurveyViewModel(
                c.gatewayProvider.get() as AnalyticsEventLogger,
                c.lifetimeSaleProvider.get() as LifetimeSaleProvider,
                c.preferences.get() as SharedPreferences,
            )
        57 -> ThanksForStayingViewModel(
                c.gatewayProvider.get() as AnalyticsEventLogger,
            )
        // In key 58, two BannerPreferences objects are built from the same preferences and locale
        // wrapper, one passed directly and one nested in PurchaseBannerResolver. Because these are
        // separate constructor calls, they produce separate instances.
        58 -> TodayViewModel(
                c.provideSessionManager(),
                c.tokenProvider.get() as SingleRepository,
                c.componentProvider.get() as PlanItemBuilder,
                c.getUserPreferencesManager2(),
                c.gatewayProvider.get() as AnalyticsEventLogger,
                c.downloadManagerProvider.get() as DownloadManager,
                s.eventResultHolder(),
                c.getDailyRecommendationManager2(),
                c.recentlyPlayedProvider.get() as RecentlyPlayedRepository,
                c.getSleepSingleManager2(),
                c.applicationProvider.get() as IApplication,
                c.sleepProvider.get() as ExperimentsStore,
                c.favoritesProvider.get() as FavoritesRepository,
                c.getProgressManager2(),
                c.preferences.get() as SharedPreferences,
                BannerPreferences(
                        s.component.preferences.get() as SharedPreferences,
                        s.component.provideLocaleWrapper(),
                    ),
                PurchaseBannerResolver(
                        s.component.purchaseManagerProvider.get() as PurchaseManager,
                        s.component.lifetimeSaleProvider.get() as LifetimeSaleProvider,
                        s.component.sleepProvider.get() as ExperimentsStore,
                        BannerPreferences(
                                s.component.preferences.get() as SharedPreferences,
                                s.component.provideLocaleWrapper(),
                            ),
                        s.component.applicationProvider.get() as IApplication,
                    ),
                c.dispatcherProvider.get() as TaskDispatcher,
            )
        // Key 59 reads analyticsTrackerProvider, which is a different provider from
        // gatewayProvider, and casts its value to the aliased tracker type. Key 60 reads the same
        // provider.
        59 -> TrialExtensionCoordinator(
                c.trialExtensionConfigProvider.get() as TrialExtensionConfig,
                c.analyticsTrackerProvider.get() as AnalyticsTracker,
            )
        // The name update goes through its own update-user sender (the one case 61 builds).
        60 -> UpdateFirstNameViewModel(
                UserUpdater(UpdateUserModule.Factory(c.provideAuthService(), c.networkClientProvider.get() as OkHttpClient, ApplicationModule.provideMainHandler(c.appConfig), c.handlerProvider.get() as Handler, c.applicationProvider.get() as IApplication)),
                c.gatewayProvider.get() as AnalyticsEventLogger,
                c.analyticsTrackerProvider.get() as AnalyticsTracker,
                ApplicationModule.provideScheduler(c.appConfig),
            )
        // Like key 22, key 61 yields a network API object rather than a view model.
        61 -> AdditionalRequestApi(
                c.provideAuthService(),
                c.networkClientProvider.get() as OkHttpClient,
                ApplicationModule.provideMainHandler(c.appConfig),
                c.handlerProvider.get() as Handler,
                c.applicationProvider.get() as IApplication,
            )
        // Key 62 needs only the what's-new store, which is the same provider that key 47 reads.
        62 -> WhatsNewViewModel(
                c.whatsNewStoreProvider.get() as WhatsNewMarketingStore,
            )
        else -> throw AssertionError(type)
        }
    }
}
