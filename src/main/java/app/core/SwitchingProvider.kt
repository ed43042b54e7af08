/*
 * Resolves the application component's bindings by an integer key, one SwitchingProvider per key,
 * with the module holding the provider fields that the cases read their dependencies from. A case
 * builds its object from those fields, so one get() can build a whole tree of objects across
 * several keys. Some keys only pass another module provider's value through, and some read device
 * state again on each get. The API gateways (keys 135 to 142) are never built here directly: their
 * users get a fresh SwitchingProvider for the gateway's key and build it on their own get().
 */
package app.core

import admin.menu.AnalyticsLogger
import android.content.SharedPreferences
import android.os.Handler
import app.bundle.DownloadManager
import app.exercise.setup.ExerciseDescriptionLoader
import app.experiments.ExperimentsManager
import app.experiments.ExperimentsStore
import app.experiments.LifetimeSaleProvider
import app.mivovia.subtitle.ExerciseStartModelProvider
import app.purchases.PurchaseManager
import app.session2.ApplicationHandlers
import app.session2.CombinedContentManager
import app.session2.FavoritesRepository
import app.session2.PlanItemBuilder
import app.session2.SessionUpdaters
import app.session2.SingleRepository
import app.session2.WhatsNewMarketingStore
import app.ui3.ExerciseLockPolicy
import com.dalnolix.geonosis.GeonosisApplication
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import debugmenu.DebugMenuState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import okhttp3.OkHttpClient
import com.amplitude.android.Amplitude
import android.appwidget.AppWidgetManager
import androidx.work.WorkManager
import app.analytics4.AnalyticsEventLogger
import app.analytics4.AnalyticsIntegration
import app.bundle.DurationConversions
import app.analytics4.AppContextHolder
import app.analytics4.BindingDelegate
import app.analytics4.BrazeUserManager
import app.analytics4.SingularDeeplinkResolver
import io.reactivex.rxjava3.schedulers.Schedulers
import app.session2.AppLifecycleTracker
import app.widget.dailymeditation.RecommendationWidgetManager
import repository.WidgetRepository
import app.work.WorkerAssistedFactory
import com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetUpdateWorker
import app.deeplink.DeepLinkHandler
import app.holder.EventResultHolder
import app.session2.FacebookLoginHelper
import app.session2.RxErrorHandlers
import app.session2.UserEventsSource
import app.session2.UserSessionManager
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import unnamed.ApplicationModule
import app.session2.TimeHelper
import com.dalnolix.geonosis.features.purchases.PaywallRepeatPolicy
import admin.menu.EventFlowHolder
import app.bundle.StoredVersions
import app.home2.RecentlyPlayedRepository
import app.network4.ShowUserApi
import app.sync.UserShowOperations
import java.io.File
import android.hardware.display.DisplayManager
import android.view.Display
import app.network4.ServiceGatewayA
import app.purchases.PurchasesRepository
import app.purchases.RCHelper
import app.status.PurchaseStatusHelper
import app.sync.DefinitionsOperations
import app.exercise.setup.ExerciseTagsLoader
import app.mivovia.subtitle.AssetIcons
import com.dalnolix.geonosis.features.purchases.PurchaseFlowOfferingResolver
import com.dalnolix.geonosis.features.purchases.PurchaseStore
import com.revenuecat.purchases.Purchases
import app.session2.AppDependencies
import app.session2.AssetAnalyticsConfig
import app.session2.AssetExtractor
import app.session2.OnboardingState
import app.session2.SharedPreferencesHolder
import app.session2.TrialExtensionConfig
import app.sync.BrazeUserSync
import app.sync.ManualProgressSync
import app.sync.ProgressOperations
import app.sync.SessionProgressesUpdater
import app.sync.SingleProgressesUpdater
import app.sync.TrialExtensionManager
import app.network4.AuxiliaryRequestApi
import app.network4.ConnectionErrorApi
import app.network4.ProgressApi
import app.network4.ServiceGatewayF
import app.network4.SupplementalRequestApi
import app.network4.UserPreferencesApi
import app.analytics4.BrazePropertiesCache
import app.analytics4.InAppMessageListener
import app.analytics4.SingularWrapper
import app.bundle.ManifestBundleResolver
import app.bundle.ManifestDownloadContext
import app.holder.BundleStorage
import app.holder.DispatchHolder
import app.holder2.TaggedHolder as SignInOptionsHolder
import app.session2.TrialStartStore
import app.session2.RxErrorHandlers as ComponentModule
import appcontext.ContextHolder
import com.amplitude.experiment.DefaultExperimentClient
import com.amplitude.experiment.ExperimentUser
import com.amplitude.experiment.ExperimentUserProvider
import com.dalnolix.geonosis.networking.ExperimentsService
import com.google.android.gms.internal.measurement.ConfigHolder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.singular.sdk.SingularConfig
import data.DataHelper
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import hooks.HookRegistry
import androidx.credentials.CredentialManager
import android.content.pm.ApplicationInfo
import org.json.JSONObject
import java.util.UUID

/**
 * The application component's bindings by key (AppModule's providers): each get() builds the
 * object its key selects from the module's context, its module instances and its other providers.
 * Nothing is cached here; PrefKeys.provider wraps the keys that hold one instance. A key with no
 * case fails on its first get() with an AssertionError carrying the key.
 */
class SwitchingProvider(
    val module: AppModule,
    val key: Int,
) : LazyProvider {

    /**
     * Each call runs the whole switch again, so every dependency is asked for again through its
     * module provider. An object is built only as often as those providers allow.
     */
    override fun get(): Any {
        // Captured by the lambdas of keys 54 and 109, so the worker factory and the experiment
        // user provider keep the module reachable for as long as they live.
        val m = module
        // Read before the key is checked, so every get() touches the module's contextHolder, even
        // for keys that never use the context.
        val context = m.contextHolder.context
        // Cases are not in numeric order. A new key needs its own branch or it reaches the else
        // branch. A repeated key only ever reaches its first branch.
        return when (key) {
            // The native core, created over the app's files and downloaded-assets directories at the
            // screen's art density.
            0 -> ApplicationModule.provideTatooineApplication(
                null,
                m.getFilesDirPath(),
                m.getDownloadedAssetsDir().absolutePath,
                DurationConversions.toAssetSuffix(context.resources.displayMetrics.densityDpi),
                null,
                null,
            )
            // Like the other ApplicationModule calls, it takes the module's appConfig with the
            // context.
            1 -> ApplicationModule.provideSharedPreferences(m.appConfig, context)
            // The system alarm manager, got through ApplicationModule with the app's context.
            3 -> ApplicationModule.provideAlarmManager(m.appConfig, context)
            // The native core's own thread: its handler is started once with the thread.
            5 -> ApplicationModule.provideTatooineHandler(m.appConfig, ApplicationModule.provideTatooineThread(m.appConfig), context as GeonosisApplication)
            // The native core's dispatcher runs on that same thread.
            29 -> (m.handlerProvider.get() as Handler).asCoroutineDispatcher()
            // The analytics hub MainActivity and the view models send events through.
            8 -> AnalyticsIntegration(
                m.brazeUserManagerProvider.get() as BrazeUserManager,
                BindingDelegate(Amplitude()),
                m.experimentsManagerProvider.get() as ExperimentsManager,
                m.singularDeeplinkProvider.get() as SingularDeeplinkResolver,
                // The Braze SDK's event-bus holder this slot held is library code (README); never read.
                null,
                m.applicationProvider.get() as IApplication,
                (m.applicationProvider.get() as IApplication).getEventManager(),
                AppContextHolder(context, null),
                m.analyticsLoggerProvider.get() as AnalyticsLogger,
                m.eventBusProvider.get() as RecommendationWidgetManager,
                m.handlerProvider.get() as Handler,
                ApplicationModule.provideMainHandler(m.appConfig),
                Schedulers.io(),
                ApplicationModule.provideScheduler(m.appConfig),
            )
            // The widget repository gets its own AppWidgetManager.getInstance call, which yields
            // the platform manager for the same context. Keys 8, 54 and 51 read this manager
            // through the module's eventBusProvider.
            23 -> RecommendationWidgetManager(
                context,
                AppWidgetManager.getInstance(context),
                WorkManager.getInstance(context),
                m.preferences.get() as SharedPreferences,
                WidgetRepository(context, AppWidgetManager.getInstance(context)),
                m.sleepProvider.get() as ExperimentsStore,
            )
            // Keys 23, 103, 105, 31, 38, 128, 130 and 110's offering resolver read this store
            // through the module's sleepProvider.
            24 -> ExperimentsStore(m.experimentsManagerProvider.get() as ExperimentsManager, m.analyticsLoggerProvider.get() as AnalyticsLogger)
            // The view models' background dispatcher: the native core's thread, which their core
            // calls must run on (ProgressViewModel's tatooineDispatcher).
            33 -> m.jsonProvider.get()
            // Keys 128 and 130 read it through the module's lifetimeSaleProvider.
            39 -> LifetimeSaleProvider(m.experimentsManagerProvider.get() as ExperimentsManager)
            // Facebook log-in over the SDK's login manager and one callback manager, whose callbacks
            // MainActivity.onActivityResult hands the results to.
            42 -> FacebookLoginHelper(LoginManager.getInstance(), CallbackManagerImpl())
            // The recommendation widget worker's factory (the application's worker factory maps the
            // worker's class name to this key).
            54 -> WorkerAssistedFactory { appContext, parameters ->
                RecommendationWidgetUpdateWorker(appContext, parameters, m.provideSessionManager(), m.eventBusProvider.get() as RecommendationWidgetManager)
            }
            // Built over the analytics hub that the module's localeProvider returns (key 8's
            // type), and over the native core's event manager. It gets the core thread's handler
            // and the main handler. Keys 59 and 116 read it through gatewayProvider.
            57 -> AnalyticsEventLogger(
                m.localeProvider.get() as AnalyticsIntegration,
                (m.applicationProvider.get() as IApplication).getEventManager(),
                m.handlerProvider.get() as Handler,
                ApplicationModule.provideMainHandler(m.appConfig),
            )
            // Takes the event logger from key 57 together with the preferences and the purchase
            // state.
            59 -> AppLifecycleTracker(
                m.gatewayProvider.get() as AnalyticsEventLogger,
                m.preferences.get() as SharedPreferences,
                m.purchaseManagerProvider.get() as PurchaseManager,
            )
            // A boxed Boolean that is read again on each get(), so a change to the system clock
            // format shows up on the next call.
            64 -> android.text.format.DateFormat.is24HourFormat(context)
            // Each get() builds a new holder. Key 123 reads whichever instance the module's
            // channelProvider returns, so that provider must keep one instance for the exercise to
            // be shared.
            76 -> ExerciseStartModelProvider()
            // MainActivity's deep-link navigator is the one MainViewModel reads the busy state of.
            60 -> m.deepLinkHandlerProvider.get()
            // Keys 8, 24 and 114 read this logger through the module's analyticsLoggerProvider.
            100 -> AnalyticsLogger(m.preferences.get() as SharedPreferences)
            // The debug menu is open to a staging build only, as the admin menu's isDebugBuild says.
            101 -> DebugMenuState(m.preferences.get() as SharedPreferences, AppConfig.ENVIRONMENT == Environment.STAGING)
            // Backed only by the preferences.
            102 -> WhatsNewMarketingStore(m.preferences.get() as SharedPreferences)
            // Takes the native core, the core thread's handler, then the main handler and the
            // background dispatcher. The dispatcher comes from jsonProvider, cast to
            // CoroutineDispatcher, which is the value key 33 passes through.
            103 -> FavoritesRepository(
                m.applicationProvider.get() as IApplication,
                m.handlerProvider.get() as Handler,
                ApplicationModule.provideMainHandler(m.appConfig),
                m.jsonProvider.get() as CoroutineDispatcher,
                m.sleepProvider.get() as ExperimentsStore,
            )
            // Takes the core and both handlers, in the same order as key 103.
            104 -> ApplicationHandlers(
                m.applicationProvider.get() as IApplication,
                m.handlerProvider.get() as Handler,
                ApplicationModule.provideMainHandler(m.appConfig),
            )
            // Decides locking from purchase state, preferences and experiments. Keys 31, 38 and
            // 116 read it through lockPolicyProvider.
            105 -> ExerciseLockPolicy(
                m.purchaseManagerProvider.get() as PurchaseManager,
                m.preferences.get() as SharedPreferences,
                m.sleepProvider.get() as ExperimentsStore,
            )
            // Joins the single repository (key 31, through tokenProvider) and the plan builder
            // (key 38, through componentProvider).
            106 -> CombinedContentManager(m.tokenProvider.get() as SingleRepository, m.componentProvider.get() as PlanItemBuilder)
            // Reads descriptions from the module's asset manager. Keys 31 and 38 get it through
            // descriptionLoaderProvider.
            107 -> ExerciseDescriptionLoader(m.getAssets2())
            // Takes no dependencies, so each get() here yields a new, separate manager.
            108 -> DownloadManager()
            // The session manager is asked for twice, once for the handler and once for the
            // UserEventsSource built inline. Both are the same object only if appStateProvider
            // keeps one instance. The EventResultHolder is built from the module's plan and single
            // managers over the core thread.
            112 -> DeepLinkHandler(
                m.appStateProvider.get() as UserSessionManager,
                UserEventsSource(
                    m.applicationProvider.get() as IApplication,
                    m.appStateProvider.get() as UserSessionManager,
                    m.handlerProvider.get() as Handler,
                    ApplicationModule.provideMainHandler(m.appConfig),
                ),
                RxErrorHandlers(0),
                m.purchaseManagerProvider.get() as PurchaseManager,
                m.provideSyncManager(),
                EventResultHolder(m.getPlanManager2(), m.getSingleManager2(), m.handlerProvider.get() as Handler),
                m.getGeonosisComponent(),
                m.componentProvider.get() as PlanItemBuilder,
                m.tokenProvider.get() as SingleRepository,
            )
            // Passes the assetProvider's value through unchanged.
            124 -> m.assetProvider.get()
            // Takes the core, the HTTP client (read through analyticsProvider and cast to
            // OkHttpClient) and the definitions sync from key 121.
            111 -> SessionUpdaters(m.applicationProvider.get() as IApplication, m.analyticsProvider.get() as OkHttpClient, m.definitionsOperationsProvider.get() as DefinitionsOperations)
            // The HTTP client the API gateways send their requests with.
            15 -> OkHttpClient()
            // Passes the analyticsProvider's value through. That is the provider the other keys
            // cast to OkHttpClient, as built by key 15.
            126 -> m.analyticsProvider.get()
            // The RevenueCat client (configured once at start) and the repository the paywalls read.
            26 -> PurchasesRepository(Purchases.sharedInstance)
            // The purchase manager wraps the RevenueCat shared instance in RCHelper. It gets
            // offerings from a PurchaseStore over a resolver that reads experiments and
            // preferences. Most keys reach it through purchaseManagerProvider.
            110 -> PurchaseManager(
                RCHelper(Purchases.sharedInstance),
                PurchaseStore(PurchaseFlowOfferingResolver(m.sleepProvider.get() as ExperimentsStore, m.preferences.get() as SharedPreferences)),
                PurchaseStatusHelper(),
                m.getGeonosisComponent(),
            )
            // The single and plan repositories over the native core, built alike.
            31 -> SingleRepository(
                m.getGeonosisComponent(),
                m.applicationProvider.get() as IApplication,
                m.purchaseManagerProvider.get() as PurchaseManager,
                m.definitionsOperationsProvider.get() as DefinitionsOperations,
                m.favoritesProvider.get() as FavoritesRepository,
                m.descriptionLoaderProvider.get() as ExerciseDescriptionLoader,
                ExerciseTagsLoader(m.getAssets2()),
                m.lockPolicyProvider.get() as ExerciseLockPolicy,
                AssetIcons,
                m.jsonProvider.get() as CoroutineDispatcher,
            )
            // Its ten arguments match key 31's in kind and order. A dependency added to one of the
            // two usually belongs in the other as well. Each builds its own ExerciseTagsLoader.
            38 -> PlanItemBuilder(
                m.getGeonosisComponent(),
                m.applicationProvider.get() as IApplication,
                m.purchaseManagerProvider.get() as PurchaseManager,
                m.definitionsOperationsProvider.get() as DefinitionsOperations,
                m.favoritesProvider.get() as FavoritesRepository,
                m.descriptionLoaderProvider.get() as ExerciseDescriptionLoader,
                ExerciseTagsLoader(m.getAssets2()),
                m.lockPolicyProvider.get() as ExerciseLockPolicy,
                AssetIcons,
                m.jsonProvider.get() as CoroutineDispatcher,
            )
            // The definitions sync over its API gateway.
            121 -> DefinitionsOperations(SwitchingProvider(m, 135))
            // The gateways 135 to 142 all take the same five arguments: the auth service, the HTTP
            // client, the main handler, the core thread's handler and the core. Key 121's provider
            // builds a new one on each of its get() calls.
            135 -> ServiceGatewayA(
                m.provideAuthService(),
                m.analyticsProvider.get() as OkHttpClient,
                ApplicationModule.provideMainHandler(m.appConfig),
                m.handlerProvider.get() as Handler,
                m.applicationProvider.get() as IApplication,
            )
            // Takes no dependencies, so each get() yields a new holder.
            122 -> EventFlowHolder()
            // When the paywall is shown again to a user who has not bought.
            128 -> PaywallRepeatPolicy(
                m.purchaseManagerProvider.get() as PurchaseManager,
                m.preferences.get() as SharedPreferences,
                TimeHelper(),
                m.sleepProvider.get() as ExperimentsStore,
                m.lifetimeSaleProvider.get() as LifetimeSaleProvider,
            )
            // The analytics hub under the key the trial-extension and name view models read.
            115 -> m.localeProvider.get()
            // The display's refresh rate, which the Moai view models draw at.
            89 -> context.getSystemService(DisplayManager::class.java)!!.getDisplay(Display.DEFAULT_DISPLAY).refreshRate
            // The ids of the exercises whose assets ship with the app (one folder each beside the
            // shared assets).
            120 -> m.getAssets2().list("endor/assets").orEmpty().filter { it != "shared" }.toSet()
            // Passes the remoteProvider's value through. Key 133 reads that provider as a
            // PurchasesRepository, the type key 26 builds.
            129 -> m.remoteProvider.get()
            // Reads the content repositories (keys 31 and 38), the sale and experiment state, and
            // the background dispatcher. Keys 51 and 116 read it through recentlyPlayedProvider.
            130 -> RecentlyPlayedRepository(
                m.applicationProvider.get() as IApplication,
                m.tokenProvider.get() as SingleRepository,
                m.componentProvider.get() as PlanItemBuilder,
                m.lifetimeSaleProvider.get() as LifetimeSaleProvider,
                m.sleepProvider.get() as ExperimentsStore,
                m.jsonProvider.get() as CoroutineDispatcher,
            )
            // The downloaded bundles' versions file, as DownloadsViewModel's source names it.
            132 -> StoredVersions(m.provideFileStorage(), File(m.getDownloadedAssetsDir(), "stored_versions_file.json"))
            // The user-show sync over its API gateway.
            134 -> UserShowOperations(SwitchingProvider(m, 136))
            // Reached through the SwitchingProvider that key 134 passes to UserShowOperations.
            136 -> ShowUserApi(
                m.provideAuthService(),
                m.analyticsProvider.get() as OkHttpClient,
                ApplicationModule.provideMainHandler(m.appConfig),
                m.handlerProvider.get() as Handler,
                m.applicationProvider.get() as IApplication,
            )
            // Whether the device is in dark mode, read on every get() (the what's-new screen and
            // the Moai view models draw by it).
            125 -> (context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES
            // Whether this build is debuggable: the settings list's feature flag.
            131 -> (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            // The experiments client the API client's headers read the device id from (key 14).
            14 -> m.experimentsManagerProvider.get()
            // The experiment user's device id is read through amplitudeDeviceId each time the
            // client asks for the user, so the first ask creates and stores the id. The service
            // gets the HTTP client, the module's API base URL, the auth service and the core.
            109 -> ExperimentsManager(
                DefaultExperimentClient(ExperimentUserProvider { ExperimentUser(null, amplitudeDeviceId(m.preferences.get() as SharedPreferences)) }),
                ExperimentsService(m.analyticsProvider.get() as OkHttpClient, m.getApiBaseUrl(), m.provideAuthService(), m.applicationProvider.get() as IApplication),
                m.jsonProvider.get() as CoroutineDispatcher,
            )
            // The resolver joins the Singular wrapper (with the analytics logger and context), a
            // Crashlytics-backed DataHelper, and a trial-start store over the preferences.
            114 -> SingularDeeplinkResolver(
                SingularWrapper(SingularConfig("", ""), null, m.analyticsLoggerProvider.get() as AnalyticsLogger, context),
                DataHelper(FirebaseCrashlytics.getInstance()),
                TrialStartStore(m.preferences.get() as SharedPreferences, null),
            )
            // The safe cast passes null when the context is not a GeonosisApplication, where key
            // 5's plain cast would throw ClassCastException. The properties cache lives in the
            // files directory.
            118 -> BrazeUserManager(
                context as? GeonosisApplication,
                ApplicationModule.provideAppStorage(m.appConfig, context),
                m.preferences.get() as SharedPreferences,
                m.applicationProvider.get() as IApplication,
                BrazePropertiesCache(m.getFilesDirPath(), m.provideFileStorage()),
                ApplicationModule.provideBrazeInAppMessageManager(m.appConfig),
                InAppMessageListener(0),
                m.handlerProvider.get() as Handler,
                ApplicationModule.provideBrazeHandler(m.appConfig),
            )
            // The user-preferences upload, and the progress syncs that go over their gateways.
            119 -> BrazeUserSync(SwitchingProvider(m, 137), m.provideSyncService(), m.brazeUserManagerProvider.get() as BrazeUserManager)
            // Reached through the provider that key 119 passes to BrazeUserSync.
            137 -> UserPreferencesApi(m.provideAuthService(), m.analyticsProvider.get() as OkHttpClient, ApplicationModule.provideMainHandler(m.appConfig), m.handlerProvider.get() as Handler, m.applicationProvider.get() as IApplication)
            // Uses the progress gateway (key 138) through its own provider. Key 116 reads it
            // through uiProvider.
            50 -> ProgressOperations(SwitchingProvider(m, 138), m.brazeUserManagerProvider.get() as BrazeUserManager, m.applicationProvider.get() as IApplication)
            // Reached only through the provider built in key 50.
            138 -> ProgressApi(m.provideAuthService(), m.analyticsProvider.get() as OkHttpClient, ApplicationModule.provideMainHandler(m.appConfig), m.handlerProvider.get() as Handler, m.applicationProvider.get() as IApplication)
            // Reached through the provider that key 51 gives to SingleProgressesUpdater.
            139 -> SupplementalRequestApi(m.provideAuthService(), m.analyticsProvider.get() as OkHttpClient, ApplicationModule.provideMainHandler(m.appConfig), m.handlerProvider.get() as Handler, m.applicationProvider.get() as IApplication)
            // Reached through the provider that key 51 gives to SessionProgressesUpdater.
            140 -> AuxiliaryRequestApi(m.provideAuthService(), m.analyticsProvider.get() as OkHttpClient, ApplicationModule.provideMainHandler(m.appConfig), m.handlerProvider.get() as Handler, m.applicationProvider.get() as IApplication)
            // Reached through the provider that key 51 gives to ManualProgressSync.
            141 -> ServiceGatewayF(m.provideAuthService(), m.analyticsProvider.get() as OkHttpClient, ApplicationModule.provideMainHandler(m.appConfig), m.handlerProvider.get() as Handler, m.applicationProvider.get() as IApplication)
            // Reached through the provider that key 133 gives to TrialExtensionManager.
            142 -> ConnectionErrorApi(m.provideAuthService(), m.analyticsProvider.get() as OkHttpClient, ApplicationModule.provideMainHandler(m.appConfig), m.handlerProvider.get() as Handler, m.applicationProvider.get() as IApplication)
            // The signed-in session: log-in and log-out over every part that holds user state.
            51 -> UserSessionManager(
                m.preferences.get() as SharedPreferences,
                null,
                m.applicationProvider.get() as IApplication,
                m.provideSyncService(),
                DataHelper(FirebaseCrashlytics.getInstance()),
                m.localeProvider.get() as AnalyticsIntegration,
                m.purchaseManagerProvider.get() as PurchaseManager,
                RCHelper(Purchases.sharedInstance),
                m.analyticsProvider.get() as OkHttpClient,
                m.recentlyPlayedProvider.get() as RecentlyPlayedRepository,
                m.facebookLoginProvider.get() as FacebookLoginHelper,
                m.onboardingStateProvider.get() as OnboardingState,
                SingleProgressesUpdater(SwitchingProvider(m, 139) as javax.inject.Provider<SupplementalRequestApi>, m.brazeUserManagerProvider.get() as BrazeUserManager, m.preferences.get() as SharedPreferences),
                SessionProgressesUpdater(SwitchingProvider(m, 140) as javax.inject.Provider<AuxiliaryRequestApi>, m.brazeUserManagerProvider.get() as BrazeUserManager, m.preferences.get() as SharedPreferences),
                ManualProgressSync(SwitchingProvider(m, 141), m.brazeUserManagerProvider.get() as BrazeUserManager, m.preferences.get() as SharedPreferences),
                m.tokenProvider.get() as SingleRepository,
                m.componentProvider.get() as PlanItemBuilder,
                CredentialManager.create(context),
                m.getGeonosisComponent(),
                m.eventBusProvider.get() as RecommendationWidgetManager,
                m.handlerProvider.get() as Handler,
                ApplicationModule.provideMainHandler(m.appConfig),
            )
            // Google sign-in over the app's default options (signed out again at log-out).
            127 -> OnboardingState(SignInOptionsHolder(4, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()))
            // The extractor works under the "endor" asset root, the same root that key 120 lists
            // and embeddedManifest reads. It is given the preferences, the asset manager and the
            // module's authSession.
            58 -> AssetAnalyticsConfig(
                ComponentModule(0),
                AssetExtractor(SharedPreferencesHolder(m.preferences.get() as SharedPreferences), "endor", ContextHolder(context, false), m.getAssets2(), m.authSession, false),
                DispatchHolder(context, 3, null),
                m.localeProvider.get() as AnalyticsIntegration,
                m.experimentsManagerProvider.get() as ExperimentsManager,
            )
            // Takes the main handler before the core thread's handler, the reverse of the order
            // keys 103 and 104 pass them.
            116 -> AppDependencies(
                m.applicationProvider.get() as IApplication,
                m.favoritesProvider.get() as FavoritesRepository,
                m.sessionUpdatersProvider.get() as SessionUpdaters,
                m.uiProvider.get() as ProgressOperations,
                m.definitionsOperationsProvider.get() as DefinitionsOperations,
                m.gatewayProvider.get() as AnalyticsEventLogger,
                m.brazeUserManagerProvider.get() as BrazeUserManager,
                m.preferences.get() as SharedPreferences,
                m.recentlyPlayedProvider.get() as RecentlyPlayedRepository,
                m.lockPolicyProvider.get() as ExerciseLockPolicy,
                ApplicationModule.provideMainHandler(m.appConfig),
                m.handlerProvider.get() as Handler,
            )
            // The app-open tracking (key 59) under the key the main screen's holder reads.
            117 -> m.bridgeProvider.get()
            // The exercise the user is in, read from its holder (key 76) on every get().
            123 -> (m.channelProvider.get() as ExerciseStartModelProvider).get()
            // The embedded manifest is read only on the first access to the lazy, and Kotlin's
            // default lazy does that under a lock. The resolver also gets the downloaded manifest
            // file, the stored versions (key 132), the shipped exercise ids (key 120) and the
            // screen density.
            113 -> ManifestBundleResolver(
                BundleStorage(lazy { embeddedManifest(context) }),
                ConfigHolder(m.provideFileStorage(), m.getManifestFile()),
                m.storedVersionsProvider.get() as StoredVersions,
                @Suppress("UNCHECKED_CAST") (m.bundleSetProvider.get() as Set<String>),
                context.resources.displayMetrics.densityDpi,
                ManifestDownloadContext(1000L),
            )
            // The extension manager uses the connection-error gateway (key 142) through its own
            // provider. It reads the purchases repository through remoteProvider and the analytics
            // hub through localeProvider.
            133 -> TrialExtensionConfig(
                m.purchaseManagerProvider.get() as PurchaseManager,
                TrialExtensionManager(
                    SwitchingProvider(m, 142),
                    Purchases.sharedInstance,
                    m.provideLocaleWrapper(),
                    m.preferences.get() as SharedPreferences,
                    m.purchaseManagerProvider.get() as PurchaseManager,
                    m.remoteProvider.get() as PurchasesRepository,
                    m.localeProvider.get() as AnalyticsIntegration,
                ),
                m.preferences.get() as SharedPreferences,
            )
            else -> throw AssertionError(key)
        }
    }

    /**
     * Helpers that keys 109 and 113 call, which hold no state of their own.
     */
    companion object {
        /** The analytics device id: made once per installation and kept in the preferences. */
        fun amplitudeDeviceId(preferences: SharedPreferences): String =
            preferences.getString("amplitude_device_id", null)
                ?: UUID.randomUUID().toString().also { preferences.edit().putString("amplitude_device_id", it).apply() }

        /** The content manifest shipped with the app (bundle key to url), or null when there is none. */
        fun embeddedManifest(context: android.content.Context): Map<String, String>? = try {
            // The whole asset is read as text, and use closes the reader even when reading throws.
            val json = JSONObject(context.assets.open("endor/manifest.json").bufferedReader().use { it.readText() })
            // Every top-level key maps to its value as a string. For example, {"a":"x/a.zip"}
            // gives mapOf("a" to "x/a.zip"), and getString turns a non-string value such as 3 into
            // "3".
            json.keys().asSequence().associateWith { json.getString(it) }
        } catch (e: java.io.IOException) {
            // A missing asset throws an IOException from open and ends here, so the resolver's
            // storage gets null.
            null
        }
    }
}
