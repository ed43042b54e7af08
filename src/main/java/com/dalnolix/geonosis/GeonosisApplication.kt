package com.dalnolix.geonosis

import android.content.SharedPreferences
import androidx.work.Configuration
import app.analytics4.AnalyticsIntegration
import app.core.AppModule
import app.core.BaseApplication
import app.core.UserSessionInitializer
import app.bundle.DownloadManager
import app.bundle.ManifestBundleResolver
import app.session2.AppLifecycleTracker
import app.session2.AssetAnalyticsConfig
import app.session2.UserSessionManager
import app.widget.dailymeditation.RecommendationWidgetManager
import app.work.AssistedWorkerFactory
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.facebook.FacebookSdk
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import timber.log.Timber
import utils.AppUtils
import java.net.URL

/**
 * The application: loads the native core's library, owns the application-wide coroutine scope and
 * runs the start-up sequence once, which widget workers can wait for with [awaitAppInit].
 * BaseApplication builds the component (AppModule) and fills the fields below from it; WorkManager
 * creates its workers through [workerFactory].
 */
class GeonosisApplication : BaseApplication(), Configuration.Provider {

    /** The application-wide scope that the component hands out (AppModule.getGeonosisComponent). */
    val geonosisComponent: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    lateinit var workerFactory: AssistedWorkerFactory
    lateinit var iApplication: IApplication
    lateinit var sharedPreferences: SharedPreferences
    lateinit var assetAnalyticsConfig: AssetAnalyticsConfig
    lateinit var userSessionManager: UserSessionManager
    lateinit var lifecycleTracker: AppLifecycleTracker
    lateinit var crashReporter: FirebaseCrashlytics
    lateinit var recommendationWidgetManager: RecommendationWidgetManager
    lateinit var authStore: CoroutineDispatcher

    private val appInit = CompletableDeferred<Unit>()

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().apply { if (::workerFactory.isInitialized) setWorkerFactory(workerFactory) }.build()

    override fun onCreate() {
        // The purchase SDK is configured before the component hands out anything that reads it
        // (the purchase manager). Its server is a setting that points at this machine; the store
        // there answers that nothing was bought.
        Purchases.proxyURL = URL(System.getProperty("geonosis.backend.url", "http://127.0.0.1:8080/"))
        Purchases.configure(PurchasesConfiguration.Builder(this, System.getProperty("geonosis.purchases.key", "goog_local")).build())
        // The Facebook SDK (its log-in manager is part of the session) is initialized with the app's
        // id and client token from settings.
        FacebookSdk.setApplicationId(System.getProperty("geonosis.facebook.appId", "0"))
        FacebookSdk.setClientToken(System.getProperty("geonosis.facebook.clientToken", "0"))
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        // The messaging SDK reads its key from braze.xml; its server is the same setting.
        Braze.configure(this, BrazeConfig.Builder()
            .setCustomEndpoint(System.getProperty("geonosis.backend.url", "http://127.0.0.1:8080/")).build())
        super.onCreate()
        registerActivityLifecycleCallbacks(lifecycleTracker)
        registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
        geonosisComponent.launch { initialize() }
    }

    /** Suspends until [initialize] has run to its end. */
    suspend fun awaitAppInit() {
        appInit.await()
    }

    /**
     * The start-up sequence: a signed-in user's session is restored on the native core's thread,
     * the analytics hub starts its subscriptions and the bundle download queue starts running.
     */
    suspend fun initialize() {
        Timber.e("[APP INIT] ...initing app... (${Thread.currentThread().name})")
        val userId = AppUtils.getUserId(sharedPreferences)
        if (userId != null) {
            withContext(authStore) { UserSessionInitializer(this@GeonosisApplication, userId).initialize() }
        }
        val module = generatedComponent() as AppModule
        (module.localeProvider.get() as AnalyticsIntegration).subscribeToEvents()
        // The bundle download queue that the exercise starts wait on runs from here on.
        (module.downloadManagerProvider.get() as DownloadManager).start(geonosisComponent,
            module.manifestBundleResolverProvider.get() as ManifestBundleResolver, module.analyticsProvider.get() as OkHttpClient, module.getDownloadedAssetsDir())
        appInit.complete(Unit)
        Timber.e("[APP INIT] ...finished initing app... (${Thread.currentThread().name})")
    }

    companion object {
        /** Set when the native libraries fail to load; the application module logs it. */
        @JvmField
        var nativeLoadError: UnsatisfiedLinkError? = null

        init {
            try {
                System.loadLibrary("geonosis")
            } catch (e: UnsatisfiedLinkError) {
                nativeLoadError = e
            }
        }
    }
}
