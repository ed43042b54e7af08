/*
 * Loads the content manifest when created and then starts bundle preparation on the bundle
 * manager's own scope. It exposes download progress as one list built from per-coach state flows,
 * and a preload flag read once at construction. When the new-downloading flag is on,
 * preDownloadContent starts one download per selected coach.
 */
package com.dalnolix.geonosis

import admin.AdminMenuHelper
import analytics.AnalyticsLoggerHelper
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session2.SessionUpdaters as BackendSynchronizer
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import content.BundleManager
import content.ManifestManager
import events.SingleLiveEvent
import featureflags.FeatureFlagManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import qq.a_2

class MainActivityViewModel(
    val backendSynchronizer: BackendSynchronizer,
    adminMenuHelper: AdminMenuHelper,
    val manifestManager: ManifestManager,
    val bundleManager: BundleManager,
    private val featureFlagManager: FeatureFlagManager,
    analyticsLoggerHelper: AnalyticsLoggerHelper,
    sharedPreferences: SharedPreferences,
) : ViewModel() {
    var isReady = true
    /**
     * Lazy because coachIds is declared further down, so an eager initializer here would read it
     * before it is set.
     */
    val coaches by lazy { coachIds }
    /**
     * receiveAsFlow hands each sent value to only one collector, and this unbuffered channel makes
     * a send wait until it is received.
     */
    private val downloadChannel = Channel<Unit>()
    val downloadFlow = downloadChannel.receiveAsFlow()
    private val contentChannel = Channel<Unit>()
    val contentFlow = contentChannel.receiveAsFlow()

    val coachIds = SingleLiveEvent<Int>()

    /**
     * Whenever the map of flows changes, the previous combine is cancelled, and each emission is
     * the latest state of every flow in the map.
     */
    val downloadStatus = bundleManager.downloadStateFlows.flatMapLatest {
        combine(it.values) { states -> states.toList() }
    }

    val adminMenuEnabled: StateFlow<Boolean> = adminMenuHelper.adminMenuEnabled

    private val preloadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val isPreloading: StateFlow<Boolean> = preloadingState.asStateFlow()

    fun preDownloadContent(shouldDownloadAll: Boolean) {
        a_2.a.a("[DOWNLOAD_DEBUG] should use new downloading system? ${featureFlagManager.isNewDownloadingEnabled()}")
        if (featureFlagManager.isNewDownloadingEnabled()) {
            currentJob = viewModelScope.launch {
                // When shouldDownloadAll is true the two maps are merged, and for a duplicate name
                // the entry from extraCoaches wins.
                val downloadableCoaches: Map<String, CoachId> = if (shouldDownloadAll) {
                    BundleManager.primaryCoaches + BundleManager.extraCoaches
                } else {
                    BundleManager.primaryCoaches
                }

                for ((coachName: String, status: CoachId) in downloadableCoaches) {
                    // These launches belong to bundleManager.scope, not to this coroutine, so
                    // cancelling currentJob does not stop downloads already started.
                    bundleManager.scope.launch(bundleManager.dispatcher) {
                        bundleManager.downloadCoach(coachName, status)
                    }
                }
            }
        }
    }

    // First five logged entries, separated by blank lines; empty when there is no list
    val analyticsFlow = analyticsLoggerHelper.loggedEvents.map {
        it?.take(5)?.joinToString("\n\n") ?: ""
    }
    /**
     * Declared before the init blocks so that its null initializer runs first and does not
     * overwrite the job assigned in the first init.
     */
    private var currentJob: Job? = null

    init {
        currentJob = viewModelScope.launch {
            manifestManager.loadManifest()

            // Started only after loadManifest returns, so bundle preparation follows manifest
            // loading.
            bundleManager.scope.launch(bundleManager.launchContext) {
                bundleManager.prepareBundles()
            }
        }
    }

    init {
        // Read once at construction, so later changes in the admin menu helper do not update
        // isPreloading.
        val shouldPreload: Boolean = adminMenuHelper.shouldPreload()
        preloadingState.value = shouldPreload
    }
}
