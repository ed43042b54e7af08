package app.splash

import android.content.Intent
import androidx.lifecycle.ViewModel
import app.parcel.OnboardingDestination
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.withTimeoutOrNull
import app.analytics4.SingularDeeplinkResolver
import app.session2.UserSessionManager
import app.session2.UserEventsSource
import app.experiments.ExperimentsManager
import app.experiments.ExperimentsStore

/**
 * Drives cold-start routing from [com.dalnolix.geonosis.features.splash.SplashFragment]: deferred
 * deep-link detection, Amplitude feature-flag warm-up with [Trace] timing, and the
 * account-vs-anonymous decision for which onboarding entry to show.
 *
 * @param accountManager Auth / identity checks used to branch returning vs guest users.
 * @param settingsRepository Settings source that gives the destination for signed-in users.
 * @param amplitudeExperiments Primary initialize path with a time budget.
 * @param amplitudeExperimentsManager Reads server-configured onboarding feature flags (e.g. native welcome).
 * @param singularIntegration Deferred deep link attribution from the marketing SDK.
 */
internal class SplashViewModel(
    val accountManager: UserSessionManager,
    val settingsRepository: UserEventsSource,
    val amplitudeExperiments: ExperimentsManager,
    val amplitudeExperimentsManager: ExperimentsStore,
    val singularIntegration: SingularDeeplinkResolver,
) : ViewModel() {

    /**
     * Whether Singular attribution flagged a returning / existing user (query param `existing_user`
     * on the resolved deferred deep link).
     *
     * @param intent Current activity intent so Singular can read the incoming link.
     * @return `true` when the existing-user query parameter is present, else `false`.
     */
    suspend fun checkExistingUser(intent: Intent): Boolean {
        val uri = singularIntegration.resolveDeferredDeeplink(intent)
        // A null link or a missing existing_user parameter gives false. The parameter's value is
        // not checked, so existing_user=false still counts as present.
        return uri?.queryParameterNames?.contains("existing_user") ?: false
    }

    /**
     * Runs Amplitude initialize with a short timeout so Splash never blocks indefinitely.
     *
     * **Timing:** Starts a Firebase [Trace] named `AMPLITUDE_INITIAL_FETCH_LATENCY`, waits up to
     * 2 seconds for [AmplitudeFetchCoroutine] (initialize call). If the timeout fires first, sets
     * `timed_out == "true"` on the trace and returns `false`. Otherwise returns `true` after stopping
     * the trace normally.
     *
     * @return `true` if initialize completed within the window, `false` if the operation timed out.
     */
    suspend fun fetchAmplitudeWithTimeout(): Boolean {
        // Each call creates its own trace, so every fetch is timed separately.
        val trace: Trace = FirebasePerformance.getInstance().newTrace("AMPLITUDE_INITIAL_FETCH_LATENCY")
        trace.start()
        // Only a timeout turns into false here. An exception from initialize is not caught and
        // propagates to the caller.
        val result = withTimeoutOrNull(2_000L) {
            AmplitudeFetchCoroutine(this@SplashViewModel).invoke()
        } ?: false
        if (!result) {
            // Set before stop() so the attribute belongs to this trace run.
            trace.putAttribute("timed_out", "true")
        }
        trace.stop()
        return result
    }

    /**
     * Resolves [OnboardingDestination] for signed-in users from the stored settings.
     *
     * @return Destination of the first settings value emitted by [UserEventsSource.observeUserUpdates].
     */
    suspend fun resolveDestination(): OnboardingDestination {
        // Only the first emitted settings value is used. awaitFirst throws if the stream completes
        // without emitting, and the splash caller only logs that failure.
        val settings = settingsRepository.observeUserUpdates(false)
        return settings.awaitFirst().onboardingDestination
    }
}
