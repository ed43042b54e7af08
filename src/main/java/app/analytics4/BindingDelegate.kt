package app.analytics4

import com.amplitude.android.Amplitude

/**
 * The Amplitude side of AnalyticsIntegration: the analytics session that events, the user id and
 * flushes go to, and the user attributes identified on it.
 */
class BindingDelegate(private val session: Amplitude) {
    fun getSession(): Amplitude = session

    fun updateAttributes(attributes: Map<String, Any?>) {
        session.identify(attributes)
    }
}
