/*
 * Answers three launch-time questions. One is whether the launch intent's URI carries an
 * existing-user query flag. Another is how the initial experiments fetch ended within a two-second
 * limit, recorded on a Firebase Performance trace. The last is which launch state the repository
 * reports.
 */
package unnamed

import android.content.Intent
import com.google.firebase.perf.metrics.Trace
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeoutOrNull

class DeepLinkLaunchHandler constructor(
    val analytics: SessionManager3,
    val sessionRepository: DeepLinkDependencies,
    val dispatcherProvider: ExperimentsRepository,
    val userRepository: DispatcherProvider,
    val intentResolver: IntentResolver
) : uoa() {

    /**
     * Returns whether this is an existing user based on the passed in intent.
     */
    suspend fun isExistingUser(intent: Intent): Boolean {
        // Only the parameter's presence counts, not its value; a null URI or null parameter set
        // compares unequal to true and yields false.
        return intentResolver.resolveUri(intent)?.queryParameterNames?.contains(Companion.EXISTING_USER_QUERY_PARAM) == true
    }

    suspend fun recordFetchLatency() {
        vo3.a()
        val trace = Trace.create("AMPLITUDE_INITIAL_FETCH_LATENCY")
        trace.start()

        // SUCCESS maps to null, so no attribute is added; TIMED_OUT and FAILED add an attribute
        // named "timed_out" or "failed" with value "true".
        when (awaitFetchResult()) {
            FetchResult.SUCCESS -> null
            FetchResult.TIMED_OUT -> "timed_out"
            FetchResult.FAILED -> "failed"
        }?.run { trace.putAttribute(this, "true") }

        // The trace is stopped on every result, so its duration covers the whole wait, up to about
        // TIMEOUT.
        trace.stop()
    }

    /**
     * withTimeoutOrNull yields null once TIMEOUT (two seconds) elapses, and the elvis turns that
     * null into TIMED_OUT.
     */
    suspend fun awaitFetchResult(): FetchResult = withTimeoutOrNull(Companion.TIMEOUT) {
        sessionRepository.experiments().awaitInitialFetch()
    } ?: FetchResult.TIMED_OUT

    /**
     * Requests launch results with false and waits for them at Priority.FIRST, returning only
     * their state.
     */
    suspend fun loadLaunchState(): LaunchState =
        sessionRepository.launchResults(false)
            .await(Priority.FIRST)
            .state

    companion object {
        private const val EXISTING_USER_QUERY_PARAM = "existing_user"

        val TIMEOUT = 2.toDuration(DurationUnit.SECONDS)
    }

}
