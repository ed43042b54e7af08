package app.session2

import android.content.SharedPreferences
import app.firebase.core.getUserId
import org.json.JSONObject
import updatefirstname.AnalyticsBridge

class TrialStartStore(
  val sharedPreferences: SharedPreferences,
  private val trialExtensionUpdater: AnalyticsBridge
) {

  /**
   * Null when there is no user ID, the JSON is missing or unparsable, or this user has no entry.
   */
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

    return map?.optLong(userId.toString(), -1)?.takeUnless { it == -1L }
  }

}
