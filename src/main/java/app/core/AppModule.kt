/*
 * Builds the application-wide dependency graph. It keeps the context holder, configuration and
 * store objects it is given, and declares one provider for each binding, each built from this
 * module plus an integer key. Kotlin runs property initializers and the init block in textual
 * order, so the binder is wired to key 14 as soon as it exists. The provide and get methods build
 * objects on demand, mostly by fetching other bindings from their providers and casting them, so a
 * key that resolves to the wrong type fails with ClassCastException only when the method is
 * called. The held context supplies system services, directories, the locale and the cast to
 * GeonosisApplication, while activities get retained components built over this module.
 */
package app.core

import alarms.AlarmScheduler
import appcontext.ContextHolder
import binding.LazyBinder
import config.AppConfig
import app.core.AppConfig as ApiConfig
import config.AppSettings
import config.AppStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import hooks.HookRegistry
import inject.LazyBinding
import locale.LocaleDefaults
import providers.PrefKeys
import android.app.AlarmManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.content.res.Resources
import android.os.Handler
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import com.dalnolix.geonosis.GeonosisApplication
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.djinni_interfaces.IDailyRecommendationManager
import com.dalnolix.geonosis.djinni_interfaces.IExerciseDurationsManager
import com.dalnolix.geonosis.djinni_interfaces.IExerciseFeedbackManager
import com.dalnolix.geonosis.djinni_interfaces.IPlanManager
import com.dalnolix.geonosis.djinni_interfaces.IProgressManager
import com.dalnolix.geonosis.djinni_interfaces.ISingleManager
import com.dalnolix.geonosis.djinni_interfaces.ISleepSingleManager
import com.dalnolix.geonosis.djinni_interfaces.IUserManager
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.internal.Preconditions
import app.experiments.ExperimentsStore
import app.experiments.LifetimeSaleProvider
import com.google.firebase.FirebaseApp
import app.holder2.DelegatingHandler
import app.analytics4.AnalyticsIntegration
import app.home2.TodayRecommendationsHelper
import app.network2.ApiClient
import app.mivovia.subtitle.AssetIcons
import app.mivovia.subtitle.PlanLottieFiles
import reminders.ReminderScheduler as AnalyticsHelper
import app.session2.PlanItemBuilder
import app.session2.SingleRepository
import app.sync.ProgressOperations
import app.widget.dailymeditation.RecommendationWidgetManager
import java.io.File
import java.util.Locale
import app.session2.TimeHelper
import android.appwidget.AppWidgetManager

/**
 * The five constructor values are kept as they are passed; contextHolder and appConfig are exposed
 * as plain JVM fields, and the context inside contextHolder is what every system-service,
 * directory and locale method below reads.
 */
class AppModule(
    @JvmField val contextHolder: ContextHolder,
    @JvmField val appConfig: AppConfig,
    val authSession: HookRegistry,
    val appStore: AppStore,
    val analyticsTracker: AppSettings,
) : BaseComponent() {

    /**
     * Holds the same instance as this, assigned while construction is still in progress.
     */
    val self: AppModule = this

    /**
     * Every provider below stores only this module and an integer key. Across the fields and the
     * init block, keys 0 through 134 each appear exactly once, so a new binding takes 135 and a
     * reused key would give two fields the same binding.
     */
    @JvmField val preferences: LazyProvider = PrefKeys.provider(this, 1)
    val sessionProvider: LazyProvider = PrefKeys.provider(this, 2)
    @JvmField val applicationProvider: LazyProvider = PrefKeys.provider(this, 0)
    val alarmManagerProvider: LazyProvider = PrefKeys.provider(this, 3)
    /**
     * Built directly as a SwitchingProvider rather than through PrefKeys.provider, and declared
     * with that type, so callers see SwitchingProvider and not LazyProvider.
     */
    val syncProvider: SwitchingProvider = SwitchingProvider(this, 4)
    val storageProvider: LazyProvider = PrefKeys.provider(this, 6)
    val handlerProvider: LazyProvider = PrefKeys.provider(this, 5)
    val networkProvider: LazyProvider = PrefKeys.provider(this, 10)
    val cacheProvider: LazyProvider = PrefKeys.provider(this, 11)
    val downloadProvider: LazyProvider = PrefKeys.provider(this, 12)
    val queueProvider: LazyProvider = PrefKeys.provider(this, 13)
    val clockProvider: LazyProvider = PrefKeys.provider(this, 9)
    val analyticsProvider: LazyProvider = PrefKeys.provider(this, 15)
    /**
     * Must be declared before the init block below, because initializers run top to bottom and the
     * init block reads this field. Moved below it, the field would still be null when the block
     * runs.
     */
    val lazyBinder: LazyBinder = LazyBinder()
    val authProvider: LazyProvider = PrefKeys.provider(this, 16)

    init {
        // Key 14 is kept in no field of its own and can be reached only through lazyBinder's
        // delegate.
        val delegate = PrefKeys.provider(this, 14)
        // The binder accepts its delegate only once.
        if (lazyBinder.delegate != null) {
            // This fails only if a newly constructed LazyBinder already carries a delegate, which
            // would stop construction of the whole module.
            throw IllegalStateException()
        }
        lazyBinder.delegate = delegate
    }

    val planProvider: LazyProvider = PrefKeys.provider(this, 19)
    val progressProvider: LazyProvider = PrefKeys.provider(this, 20)
    val userProvider: LazyProvider = PrefKeys.provider(this, 18)
    val exerciseProvider: LazyProvider = PrefKeys.provider(this, 21)
    val feedbackProvider: LazyProvider = PrefKeys.provider(this, 17)
    val singleProvider: LazyProvider = PrefKeys.provider(this, 22)
    @JvmField val sleepProvider: LazyProvider = PrefKeys.provider(this, 24)
    @JvmField val eventBusProvider: LazyProvider = PrefKeys.provider(this, 23)
    val localeProvider: LazyProvider = PrefKeys.provider(this, 8)
    val dataProvider: LazyProvider = PrefKeys.provider(this, 27)
    val remoteProvider: LazyProvider = PrefKeys.provider(this, 26)
    @JvmField val jsonProvider: LazyProvider = PrefKeys.provider(this, 29)
    val fileProvider: LazyProvider = PrefKeys.provider(this, 28)
    val logProvider: LazyProvider = PrefKeys.provider(this, 25)
    val dispatcherProvider: SwitchingProvider = SwitchingProvider(this, 33)
    val mediaProvider: LazyProvider = PrefKeys.provider(this, 32)
    val imageProvider: LazyProvider = PrefKeys.provider(this, 34)
    val audioProvider: LazyProvider = PrefKeys.provider(this, 35)
    val videoProvider: LazyProvider = PrefKeys.provider(this, 36)
    val downloaderProvider: LazyProvider = PrefKeys.provider(this, 37)
    @JvmField val tokenProvider: LazyProvider = PrefKeys.provider(this, 31)
    @JvmField val componentProvider: LazyProvider = PrefKeys.provider(this, 38)
    val lifetimeSaleProvider: LazyProvider = PrefKeys.provider(this, 39)
    val selectorProvider: LazyProvider = PrefKeys.provider(this, 30)
    val keyProvider: LazyProvider = PrefKeys.provider(this, 41)
    val timerProvider: LazyProvider = PrefKeys.provider(this, 40)
    val assetProvider: LazyProvider = PrefKeys.provider(this, 42)
    val manifestProvider: SwitchingProvider = SwitchingProvider(this, 44)
    val retryProvider: LazyProvider = PrefKeys.provider(this, 43)
    val cryptoProvider: SwitchingProvider = SwitchingProvider(this, 46)
    val schedulerProvider: LazyProvider = PrefKeys.provider(this, 45)
    val cursorProvider: SwitchingProvider = SwitchingProvider(this, 48)
    val pagerProvider: LazyProvider = PrefKeys.provider(this, 47)
    val routerProvider: LazyProvider = PrefKeys.provider(this, 7)
    @JvmField val appStateProvider: SwitchingProvider = SwitchingProvider(this, 51)
    val uiProvider: LazyProvider = PrefKeys.provider(this, 50)

    // Single-instance binding that starts out empty and resolves through its delegate.
    val environmentProvider: LazyProvider = SwitchingProvider(this, 49).let { delegate ->
        val binding = LazyBinding()
        // The instance and the delegate are set as two separate writes, both before the field is
        // published, so no other code here sees a half-built binding.
        binding.instance = LazyBinding.EMPTY
        binding.delegate = delegate
        binding
    }

    @JvmField val parserProvider: LazyProvider = PrefKeys.provider(this, 54)
    val loggerProvider: SwitchingProvider = SwitchingProvider(this, 55)
    val rendererProvider: LazyProvider = PrefKeys.provider(this, 53)
    val sensorProvider: LazyProvider = PrefKeys.provider(this, 56)
    val bundleProvider: LazyProvider = PrefKeys.provider(this, 52)
    @JvmField val resourceProvider: LazyProvider = PrefKeys.provider(this, 58)
    @JvmField val gatewayProvider: LazyProvider = PrefKeys.provider(this, 57)
    @JvmField val bridgeProvider: LazyProvider = PrefKeys.provider(this, 59)
    @JvmField val formatProvider: SwitchingProvider = SwitchingProvider(this, 60)
    /** Whether the device shows times in 24-hour format (key 64), read on every get(). */
    @Suppress("UNCHECKED_CAST")
    @JvmField val widgetProvider: javax.inject.Provider<Boolean> = SwitchingProvider(this, 64) as javax.inject.Provider<Boolean>
    val networkStateProvider: LazyProvider = PrefKeys.provider(this, 63)
    val storeProvider: SwitchingProvider = SwitchingProvider(this, 65)
    val subscriberProvider: SwitchingProvider = SwitchingProvider(this, 67)
    val pollerProvider: LazyProvider = PrefKeys.provider(this, 66)
    val throttleProvider: SwitchingProvider = SwitchingProvider(this, 69)
    val workerProvider: LazyProvider = PrefKeys.provider(this, 68)
    val exporterProvider: SwitchingProvider = SwitchingProvider(this, 71)
    val importerProvider: LazyProvider = PrefKeys.provider(this, 70)
    val validatorProvider: SwitchingProvider = SwitchingProvider(this, 73)
    val mapperProvider: LazyProvider = PrefKeys.provider(this, 72)
    val reducerProvider: SwitchingProvider = SwitchingProvider(this, 75)
    val observerProvider: LazyProvider = PrefKeys.provider(this, 74)
    val notifierProvider: LazyProvider = PrefKeys.provider(this, 62)
    val mutatorProvider: LazyProvider = PrefKeys.provider(this, 61)
    val channelProvider: LazyProvider = PrefKeys.provider(this, 76)
    val holderProvider: SwitchingProvider = SwitchingProvider(this, 77)
    val builderProvider: LazyProvider = PrefKeys.provider(this, 78)
    val factoryProvider: LazyProvider = PrefKeys.provider(this, 79)
    val registryProvider: SwitchingProvider = SwitchingProvider(this, 82)
    val loaderProvider: LazyProvider = PrefKeys.provider(this, 81)
    val sorterProvider: LazyProvider = PrefKeys.provider(this, 80)
    val filterProvider: LazyProvider = PrefKeys.provider(this, 85)
    val merger: LazyProvider = PrefKeys.provider(this, 86)
    val counterProvider: LazyProvider = PrefKeys.provider(this, 84)
    val batchProvider: LazyProvider = PrefKeys.provider(this, 87)
    val queueHelperProvider: LazyProvider = PrefKeys.provider(this, 83)
    val signalProvider: LazyProvider = PrefKeys.provider(this, 90)
    val stateProvider: LazyProvider = PrefKeys.provider(this, 89)
    val monitorProvider: SwitchingProvider = SwitchingProvider(this, 88)
    val codecProvider: LazyProvider = PrefKeys.provider(this, 91)
    val scannerProvider: SwitchingProvider = SwitchingProvider(this, 93)
    val indexProvider: LazyProvider = PrefKeys.provider(this, 92)
    val profileProvider: SwitchingProvider = SwitchingProvider(this, 95)
    val sessionStoreProvider: SwitchingProvider = SwitchingProvider(this, 96)
    val pairingProvider: LazyProvider = PrefKeys.provider(this, 94)
    val billingProvider: LazyProvider = PrefKeys.provider(this, 97)
    val trackerProvider: LazyProvider = PrefKeys.provider(this, 98)
    val reminderProvider: LazyProvider = PrefKeys.provider(this, 99)

    /**
     * The bindings the view models name (ServiceProvider2, HiltFragmentBase) that the keys above do
     * not hold; their keys continue from 100.
     */
    val analyticsLoggerProvider: LazyProvider = PrefKeys.provider(this, 100)
    val debugMenuStateProvider: LazyProvider = PrefKeys.provider(this, 101)
    val whatsNewStoreProvider: LazyProvider = PrefKeys.provider(this, 102)
    val favoritesProvider: LazyProvider = PrefKeys.provider(this, 103)
    val applicationHandlersProvider: LazyProvider = PrefKeys.provider(this, 104)
    val lockPolicyProvider: LazyProvider = PrefKeys.provider(this, 105)
    val exerciseManagerProvider: LazyProvider = PrefKeys.provider(this, 106)
    val descriptionLoaderProvider: LazyProvider = PrefKeys.provider(this, 107)
    val downloadManagerProvider: LazyProvider = PrefKeys.provider(this, 108)
    val experimentsManagerProvider: LazyProvider = PrefKeys.provider(this, 109)
    @JvmField val purchaseManagerProvider: LazyProvider = PrefKeys.provider(this, 110)
    val sessionUpdatersProvider: LazyProvider = PrefKeys.provider(this, 111)
    @JvmField val deepLinkHandlerProvider: LazyProvider = PrefKeys.provider(this, 112)
    val manifestBundleResolverProvider: LazyProvider = PrefKeys.provider(this, 113)
    val singularDeeplinkProvider: LazyProvider = PrefKeys.provider(this, 114)
    @JvmField val analyticsTrackerProvider: LazyProvider = PrefKeys.provider(this, 115)
    val appDependenciesProvider: LazyProvider = PrefKeys.provider(this, 116)
    val appOpenManagerProvider: LazyProvider = PrefKeys.provider(this, 117)
    @JvmField val brazeUserManagerProvider: LazyProvider = PrefKeys.provider(this, 118)
    val brazeUserSyncProvider: LazyProvider = PrefKeys.provider(this, 119)
    val bundleSetProvider: LazyProvider = PrefKeys.provider(this, 120)
    val definitionsOperationsProvider: LazyProvider = PrefKeys.provider(this, 121)
    val eventFlowHolderProvider: LazyProvider = PrefKeys.provider(this, 122)
    /**
     * SwitchingProvider is assigned to a LazyProvider field here and at key 125, so it must be a
     * subtype of LazyProvider for this to compile.
     */
    val exerciseStartModelProvider: LazyProvider = SwitchingProvider(this, 123)
    val facebookLoginProvider: LazyProvider = PrefKeys.provider(this, 124)
    @JvmField val flagProvider: LazyProvider = SwitchingProvider(this, 125)
    val networkClientProvider: LazyProvider = PrefKeys.provider(this, 126)
    val onboardingStateProvider: LazyProvider = PrefKeys.provider(this, 127)
    val paywallRepeatPolicyProvider: LazyProvider = PrefKeys.provider(this, 128)
    val purchasesRepositoryProvider: LazyProvider = PrefKeys.provider(this, 129)
    val recentlyPlayedProvider: LazyProvider = PrefKeys.provider(this, 130)
    val settingsFlagProvider: LazyProvider = PrefKeys.provider(this, 131)
    val storedVersionsProvider: LazyProvider = PrefKeys.provider(this, 132)
    val trialExtensionConfigProvider: LazyProvider = PrefKeys.provider(this, 133)
    val userShowOperationsProvider: LazyProvider = PrefKeys.provider(this, 134)

    /** The widgets' entry point: the preferences (key 1) and the widget manager (key 23) both sizes share. */
    override val sharedPreferences: SharedPreferences get() = this.preferences.get() as SharedPreferences
    /**
     * The large and small widget properties both read the same key, so they share one manager
     * whenever that provider returns one instance.
     */
    override val largeWidgetRecommendationViewModel: RecommendationWidgetManager get() = this.eventBusProvider.get() as RecommendationWidgetManager
    override val smallWidgetRecommendationViewModel: RecommendationWidgetManager get() = this.eventBusProvider.get() as RecommendationWidgetManager
    /**
     * Looked up from the held context on every access rather than stored.
     */
    override val appWidgetManager: AppWidgetManager get() = AppWidgetManager.getInstance(this.contextHolder.context)

    /**
     * Each activity's retained component (kept across configuration changes) is built over this
     * module.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = object : ActivityRetainedComponentBuilder {
        // The passed holder is ignored and the same builder is returned, so chained calls still
        // reach build().
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = this

        // Each build() call creates a new ComponentImpl over this module; nothing here caches it.
        override fun build(): ActivityRetainedComponent = ComponentImpl(this@AppModule)
    }

    /** No @DisableFragmentGetContextFix flag is bound in this app, so Hilt's fragment context fix stays as the library sets it. */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * Returns the held context's own Resources.
     */
    fun getResources2(): Resources {
        return this.contextHolder.context.getResources()
    }

    fun provideSyncManager(): DelegatingHandler {
        // A new handler on each call, wrapping the IApplication from key 0.
        return DelegatingHandler(this.applicationProvider.get() as IApplication)
    }

    fun provideLocaleWrapper(): TimeHelper {
        // The locale is read when this is called, so a helper built earlier keeps the locale it
        // was given.
        return TimeHelper(getLocale())
    }

    /**
     * Every call builds a new helper over the analytics hub (key 8), AssetIcons and PlanLottieFiles.
     * Each provider cast throws ClassCastException if its key resolves to another type.
     */
    fun provideSessionManager(): TodayRecommendationsHelper {
        // Throws if the context is not a GeonosisApplication or its component is null (see
        // getGeonosisComponent).
        val geonosisComponent = getGeonosisComponent()
        val application = this.applicationProvider.get() as IApplication
        val singleRepository = this.tokenProvider.get() as SingleRepository
        val planItemBuilder = this.componentProvider.get() as PlanItemBuilder
        val localeWrapper = provideLocaleWrapper()
        val recommendationsSource = this.localeProvider.get() as AnalyticsIntegration
        // AssetIcons and PlanLottieFiles are passed as the objects themselves; nothing is
        // constructed for them.
        val assetIcons = AssetIcons
        val planLottieFiles = PlanLottieFiles
        val progressOperations = this.uiProvider.get() as ProgressOperations
        val lifetimeSale = this.lifetimeSaleProvider.get() as LifetimeSaleProvider
        val experimentsStore = this.sleepProvider.get() as ExperimentsStore
        val sharedPreferences = this.preferences.get() as SharedPreferences
        val recommendationWidgetManager = this.eventBusProvider.get() as RecommendationWidgetManager
        // Key 29's value is cast to CoroutineDispatcher and passed in the last argument position.
        val authStore = this.jsonProvider.get() as CoroutineDispatcher
        return TodayRecommendationsHelper(geonosisComponent, application, singleRepository, planItemBuilder, recommendationsSource, assetIcons, planLottieFiles, progressOperations, lifetimeSale, experimentsStore, sharedPreferences, recommendationWidgetManager, authStore)
    }

    fun provideAlarmScheduler(): AlarmScheduler {
        // A new scheduler on each call, around the AlarmManager that key 3 resolves to.
        return AlarmScheduler(this.alarmManagerProvider.get() as AlarmManager)
    }

    fun getAssets2(): AssetManager {
        return this.contextHolder.context.getAssets()
    }

    fun getGeonosisComponent(): CoroutineScope {
        // A plain cast, so a context of any other class throws ClassCastException here.
        val geonosisApplication = this.contextHolder.context as GeonosisApplication
        val geonosisComponent = geonosisApplication.geonosisComponent
        // Dagger's check throws NullPointerException when the component is null, so callers never
        // receive null.
        Preconditions.checkNotNullFromProvides(geonosisComponent)
        return geonosisComponent
    }

    /**
     * The Crashlytics instance is obtained before FirebaseApp.initializeApp runs with the
     * context.
     */
    fun provideCrashReporter(): FirebaseCrashlytics {
        val context = this.contextHolder.context
        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
        FirebaseApp.initializeApp(context)
        return firebaseCrashlytics
    }

    fun provideLocalStorage(): ContextHolder {
        val context = this.contextHolder.context
        // A new holder on each call over the same context, with the flag set to false, the same as
        // provideFileStorage.
        return ContextHolder(context, false)
    }

    fun getApiEnvironment(): Environment {
        val sharedPreferences = this.preferences.get() as SharedPreferences
        // The stored name must match an Environment constant exactly, since valueOf is
        // case-sensitive: "STAGING" gives Environment.STAGING, but "staging" throws
        // IllegalArgumentException. A missing key falls back to ApiConfig.ENVIRONMENT.
        val valueOf = sharedPreferences.getString("api_env", null)?.let { Environment.valueOf(it) }
                ?: ApiConfig.ENVIRONMENT
        Preconditions.checkNotNullFromProvides(valueOf)
        return valueOf
    }

    fun provideFileStorage(): ContextHolder {
        return ContextHolder(this.contextHolder.context, false)
    }

    fun getDailyRecommendationManager2(): IDailyRecommendationManager {
        // This getter and the eight below each cast key 0 to IApplication and ask it for a manager
        // on every call; nothing is cached in this module.
        return (this.applicationProvider.get() as IApplication).getDailyRecommendationManager()
    }

    fun getExerciseDurationManager2(): IExerciseDurationsManager {
        return (this.applicationProvider.get() as IApplication).getExerciseDurationManager()
    }

    fun getExerciseFeedbackManager2(): IExerciseFeedbackManager {
        return (this.applicationProvider.get() as IApplication).getExerciseFeedbackManager()
    }

    fun getPlanManager2(): IPlanManager {
        return (this.applicationProvider.get() as IApplication).getPlanManager()
    }

    fun getProgressManager2(): IProgressManager {
        return (this.applicationProvider.get() as IApplication).getProgressManager()
    }

    fun getSingleManager2(): ISingleManager {
        return (this.applicationProvider.get() as IApplication).getSingleManager()
    }

    fun getSleepSingleManager2(): ISleepSingleManager {
        return (this.applicationProvider.get() as IApplication).getSleepSingleManager()
    }

    fun getUserManager2(): IUserManager {
        return (this.applicationProvider.get() as IApplication).getUserManager()
    }

    fun getUserPreferencesManager2(): IUserPreferencesManager {
        return (this.applicationProvider.get() as IApplication).getUserPreferencesManager()
    }

    fun getInputMethodManager(): InputMethodManager {
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE. A null result fails the
        // non-null cast below.
        val systemService = this.contextHolder.context.getSystemService("input_method")
        return systemService as InputMethodManager
    }

    fun getLocale(): Locale {
        val context: Context = this.contextHolder.context
        val locales = context.getResources().getConfiguration().getLocales()
        // Read only so that LocaleDefaults is initialized before the lookup.
        LocaleDefaults.DEFAULT
        // A null LocaleList throws here through !!. An empty list makes get(0) return null, which
        // falls back to Locale.US. For [fr-FR, en-US] the result is fr-FR.
        val locale = locales!![0]
        return locale ?: Locale.US
    }

    fun getManifestFile(): File {
        // Every dot in the version string is replaced, giving
        // <filesDir>/downloadedAssets/manifests/manifest-1-196-0.json. Only the path is built; the
        // file and its directories are neither checked nor created.
        return File(File(getDownloadedAssetsDir(), "manifests"), "manifest-" + "1.196.0".replace(".", "-") + ".json")
    }

    fun getDownloadedAssetsDir(): File {
        val filesDirPath = getFilesDirPath()
        // Based on the absolute files-dir path, so the manifest path above follows any change to
        // that directory.
        return File(filesDirPath, "downloadedAssets")
    }

    fun getCacheDir2(): File {
        return this.contextHolder.context.getCacheDir()
    }

    fun getDisplayWidth(): Int {
        val systemService = this.contextHolder.context.getSystemService("window")
        val windowManager = systemService as WindowManager
        // WindowManager.getCurrentWindowMetrics needs API 30 or later. The width is in pixels and
        // covers the whole window bounds, including areas under system bars.
        return windowManager.currentWindowMetrics.bounds.width()
    }

    fun getFilesDirPath(): String {
        return this.contextHolder.context.getFilesDir().getAbsolutePath()
    }

    fun getApiBaseUrl(): String {
        // The environment is read before the flag is checked, so a bad api_env value throws even
        // when the flag picks the system-property URL.
        val apiEnvironment: Environment = getApiEnvironment()
        // Order of choice: if the flag is true, the system property, or its default when the
        // property is unset; otherwise the staging URL for STAGING; otherwise the production URL.
        // A non-Boolean flag value throws ClassCastException.
        return if (ApiConfig.LAZY_INSTANCE.value as Boolean) System.getProperty("geonosis.backend.url", "http://127.0.0.1:8080/") else if (apiEnvironment === Environment.STAGING) "https://staging.service.example/api/" else "https://service.example/api/"
    }

    fun provideAuthService(): ApiClient {
        // The client receives lazyBinder after the init block has already set its delegate to key
        // 14.
        return ApiClient(this.applicationProvider.get() as IApplication, this.lazyBinder)
    }

    /**
     * The reminder scheduler: a new one on every call, over the user's preferences, the alarm
     * manager from key 3 and the native core's thread.
     */
    fun provideSyncService(): AnalyticsHelper {
        // The preferences manager is fetched first through key 0. The AlarmManager (key 3) and
        // Handler (key 5) casts then run in argument order, and any of them can throw before the
        // scheduler is built.
        val userPreferencesManager = getUserPreferencesManager2()
        return AnalyticsHelper(this.contextHolder.context, userPreferencesManager, this.alarmManagerProvider.get() as AlarmManager, this.handlerProvider.get() as Handler)
    }
}
