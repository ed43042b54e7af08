package com.dalnolix.geonosis

import android.app.Application
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The application: loads the native core's library, owns the application-wide coroutine scope and
 * runs the start-up sequence once, which widget workers can wait for with [awaitAppInit].
 */
class GeonosisApplication : Application() {

    /** The application-wide scope that the component hands out (AppModule.getGeonosisComponent). */
    val geonosisComponent: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val appInit = CompletableDeferred<Unit>()

    override fun onCreate() {
        super.onCreate()
        geonosisComponent.launch { initialize() }
    }

    /** Suspends until [initialize] has run to its end. */
    suspend fun awaitAppInit() {
        appInit.await()
    }

    suspend fun initialize() {
        Timber.e("[APP INIT] ...initing app... (${Thread.currentThread().name})")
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
