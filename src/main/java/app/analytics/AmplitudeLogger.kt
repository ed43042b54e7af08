/*
 * Writes warning and error messages to the Android log under the Amplitude tag, each gated on a
 * result from Ordinals.compare.
 */
package app.analytics

import android.util.Log
import y.Ordinals

class AmplitudeLogger {

    fun logWarning(message: String) {
        if (Ordinals.compare(2, 3) <= 0) {
            Log.w(AMPLITUDE_LOG_TAG, message)
        }
    }

    fun logError(message: String) {
        if (Ordinals.compare(2, 4) <= 0) {
            Log.e(AMPLITUDE_LOG_TAG, message)
        }
    }

    private companion object {
        const val AMPLITUDE_LOG_TAG = "Amplitude"
    }
}
