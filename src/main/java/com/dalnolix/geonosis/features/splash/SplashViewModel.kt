/*
 * Provides startup checks: whether a resolved deep link carries an existing_user parameter, an
 * experiments fetch limited in time and measured by a performance trace, and an experiment variant
 * lookup without forced reload.
 */
package com.dalnolix.geonosis.features.splash

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.google.firebase.perf.FirebasePerformance
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withTimeoutOrNull
import lc.AccountManager
import lc.AccountStore
import n9.SingularIntegration
import r9.AmplitudeExperiments

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val accountManager: AccountManager,
    private val accountStore: AccountStore,
    private val amplitudeExperiments: AmplitudeExperiments,
    private val singularIntegration: SingularIntegration,
) : ViewModel() {

    suspend fun checkExistingUser(intent: Intent): Boolean {
        val uri = singularIntegration.resolveDeepLink(intent)
        // Only the parameter name counts, so a link with existing_user=0 still gives true; a null
        // link gives false.
        return uri?.queryParameterNames?.contains("existing_user") ?: false
    }

    suspend fun fetchExperimentsWithTimeout(): Boolean {
        val trace = FirebasePerformance.getInstance()
            .newTrace("AMPLITUDE_INITIAL_FETCH_LATENCY")
            .apply { start() }

        // A timeout yields null, turned into false, so both a timeout and a fetch reporting false
        // get the timed_out attribute.
        val success = withTimeoutOrNull(2L.seconds) {
            amplitudeExperiments.fetch()
        } ?: false

        if (!success) {
            trace.putAttribute("timed_out", "true")
        }

        trace.stop()
        return success
    }

    /**
     * Suspends for the first emission of the Rx source, with forceReload false.
     */
    suspend fun fetchFeatureFlag() =
        accountStore.loadExperiment(forceReload = false).awaitFirst().variant

}
