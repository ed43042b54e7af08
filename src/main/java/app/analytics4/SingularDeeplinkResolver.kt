/*
 * Resolves a deep link from an Intent through Singular, waiting at most 2800 ms, and records the
 * wait in a Firebase Performance trace. Singular is initialized with a link handler that completes
 * a deferred value; the coroutine suspends on it under a timeout, then tags the trace with whether
 * it timed out, whether the link was deferred and the link text before stopping it.
 */
package app.analytics4

import android.content.Intent
import android.net.Uri
import data.DataHelper
import app.session2.TrialStartStore
import com.google.firebase.perf.FirebasePerformance
import com.singular.sdk.Singular
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Uses Singular's SDK to resolve deferred deeplinks, timing the lookup with a Firebase trace.
 */
class SingularDeeplinkResolver(
    val singularWrapper: SingularWrapper,
    private val dataHelper: DataHelper,
    val trialStore: TrialStartStore,
) {
    suspend fun resolveDeferredDeeplink(intent: Intent): Uri? {
        val singularDeferredDeeplinkLatency =
            FirebasePerformance.getInstance().newTrace("SINGULAR_DEFERRED_DEEPLINK_LATENCY")
        singularDeferredDeeplinkLatency.start()
        // Deeplink paired with whether it was deferred; null when Singular does not answer in time
        val result = withTimeoutOrNull(2800L) {
            val deeplinkHandler = CompletableDeferred<Pair<Uri?, Boolean>>()

            // CompletableDeferred keeps only the first completion, so a repeated callback is
            // ignored, and one arriving after the timeout does not change the result.
            val config = singularWrapper.singularConfig.withSingularLink(intent) { params ->
                deeplinkHandler.complete(Pair(params.deeplink?.let { Uri.parse(it) }, params.isDeferred))
            }

            Singular.init(singularWrapper.context, config)

            deeplinkHandler.await()
        }
        // A handler reply without a deeplink still counts as an answer: result is non-null,
        // timed_out is not set, and null is returned.
        if (result == null) {
            singularDeferredDeeplinkLatency.putAttribute("timed_out", "true")
        }
        if (result?.second == true) {
            singularDeferredDeeplinkLatency.putAttribute("is_deferred", "true")
        }
        result?.first?.toString()?.let {
            singularDeferredDeeplinkLatency.putAttribute("deeplink", it)
        }
        singularDeferredDeeplinkLatency.stop()
        return result?.first
    }
}
