/*
 * Reads the current user's trial start time from a JSON map in preferences, keyed by user id.
 */
package app.session2

import android.content.SharedPreferences
import app.firebase.core.getUserId
import org.json.JSONObject

class TrialStartStore(
  val sharedPreferences: SharedPreferences,
  // Never read here; its type stood under the R8-merged name AnalyticsBridge.
  private val trialExtensionUpdater: Any?
) {

  fun getTrialStartTime(): Long? {
    val userId = sharedPreferences.getUserId() ?: return null

    val map = sharedPreferences.getString("started_trial_at", null)
      ?.let {
        try {
          JSONObject(it)
        } catch (e: Exception) {
          null
        }
      }

    // -1 marks a missing key, so it becomes null, as do unreadable JSON and a missing user id.
    return map?.optLong(userId.toString(), -1)?.takeUnless { it == -1L }
  }

}
