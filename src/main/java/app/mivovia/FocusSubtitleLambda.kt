/*
 * Builds a subtitle naming the feeling matched to the user's top-ranked goal.
 */
package app.mivovia

import logging.Logger
import app.mivovia.subtitle.DynamicText
import app.mivovia.subtitle.UIText
import com.dalnolix.geonosis.features.recommended_plan.redesign.MivoViaViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Logs the goal list, then maps its first entry, so "stress" gives "feel <b>less stressed.</b>"
 * and any unlisted goal "better"; an empty list makes first() throw.
 */
internal fun focusSubtitle(
    viewModel: MivoViaViewModel,
): suspend CoroutineScope.() -> UIText = {
    val orderedGoalsList = viewModel.personalizationPayoffManager.orderedGoalsList
    Logger.instance.log("[SINGLES_DEBUG] Recommended Daily Meditation goals: $orderedGoalsList")
    val focusType = orderedGoalsList.first()
    val feelingVal = when (focusType) {
        "stress" -> {
            "less stressed"
        }

        "mood" -> {
            "less moody"
        }

        "focus" -> {
            "more focused"
        }

        else -> {
            "better"
        }
    }
    DynamicText("Start with a short session designed to help you feel <b>$feelingVal.</b>")
}
