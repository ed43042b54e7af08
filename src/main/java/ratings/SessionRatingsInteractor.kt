package ratings

import android.os.Handler
import app.ui.settings.EmptySetting
import app.ui.settings.SettingItem
import app.ui.settings.SwitchSetting
import app.ui.settings.Text
import app.ui.settings.TextId
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.IExerciseFeedbackManager
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager
import io.reactivex.rxjava3.core.SingleEmitter

/**
 * Reads and writes the session-rating settings for the session ratings screen. The core is called
 * on [tatooineHandler]; finished rows are handed over on [mainHandler].
 */
class SessionRatingsInteractor(
    val userPreferences: IUserPreferencesManager,
    val feedbackManager: IExerciseFeedbackManager,
    val tatooineHandler: Handler,
    val mainHandler: Handler,
) {

    /**
     * The rows, built on the calling thread: the master switch first; while it is on, a separator,
     * one switch per plan, another separator and one switch per single. Plan and single keys take
     * the prefixes "plan_enabled_" and "single_enabled_", so the two groups cannot collide.
     */
    fun items(): List<SettingItem> {
        val enabled = userPreferences.exerciseFeedbackEnabled
        val rows = arrayListOf<SettingItem>(SwitchSetting(MASTER_KEY, TextId(R.string.allow_session_ratings), enabled))
        if (enabled) {
            rows.add(EmptySetting.instance)
            feedbackManager.allPlanFeedbackPreferences.mapTo(rows) {
                SwitchSetting(PLAN_PREFIX + it.id, Text(requireNotNull(it.displayName)), it.enabled)
            }
            rows.add(EmptySetting.instance)
            feedbackManager.allSingleFeedbackPreferences.mapTo(rows) {
                SwitchSetting(SINGLE_PREFIX + it.id, Text(requireNotNull(it.displayName)), it.enabled)
            }
        }
        return rows
    }

    /** Builds the rows on [tatooineHandler] and delivers them to [emitter] on [mainHandler]. */
    fun load(emitter: SingleEmitter<List<SettingItem>>): Runnable = Runnable {
        val rows = items()
        mainHandler.post { emitter.onSuccess(rows) }
    }

    /** Stores one switch of the screen, picked by its key. Call on [tatooineHandler]. */
    fun setEnabled(key: String, enabled: Boolean) {
        when {
            key == MASTER_KEY -> userPreferences.exerciseFeedbackEnabled = enabled
            key.startsWith(PLAN_PREFIX) -> feedbackManager.setPlanFeedbackEnabled(key.removePrefix(PLAN_PREFIX), enabled)
            key.startsWith(SINGLE_PREFIX) -> feedbackManager.setSingleFeedbackEnabled(key.removePrefix(SINGLE_PREFIX), enabled)
            else -> throw IllegalStateException("Unknown session rating setting $key")
        }
    }

    companion object {
        const val MASTER_KEY = "exercise_feedback_enabled"
        const val PLAN_PREFIX = "plan_enabled_"
        const val SINGLE_PREFIX = "single_enabled_"
    }
}
