/*
 * Picks a subtitle by trying three sources in order: a fixed anxiety line, copy from an
 * experiment's JSON payload, then a string resource template.
 */
package app.mivovia

import app.experiments.ApiEnvironmentDefaults
import app.mivovia.subtitle.DynamicText
import app.mivovia.subtitle.StringResource
import app.mivovia.subtitle.UIText
import app.text.HtmlTextParser
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.recommended_plan.redesign.MivoViaViewModel
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject

internal fun personalizedSubtitle(
    viewModel: MivoViaViewModel,
): suspend CoroutineScope.() -> UIText = subtitle@{
    val experimentsManagerWrapper = viewModel.experimentsManagerWrapper
    val personalizationPayoffManager = viewModel.personalizationPayoffManager
    val orderedGoalsList = personalizationPayoffManager.orderedGoalsList
    val goalsString = personalizationPayoffManager.goalsString
    // Only a first goal of "stress" together with the anxiety variant takes this early return;
    // firstOrNull keeps an empty list from throwing.
    if (orderedGoalsList.firstOrNull() == "stress" &&
            experimentsManagerWrapper.getExperiment(ApiEnvironmentDefaults.ANXIETY_ONBOARDING).value ==
            "variant_anxiety_onboarding"
    ) {
        return@subtitle HtmlTextParser.parse("It's a short meditation series scientifically proven to <b>reduce your anxiety</b>")
    }
    // Goal prefixes joined with ';', tried from the longest combination down
    val examples = orderedGoalsList.runningReduce { acc, goal -> "$acc;$goal" }
    // For goals stress, focus, sleep the keys are "stress;focus;sleep", "stress;focus", "stress",
    // so the most specific copy wins; no goals give no keys.
    val keys = examples.reversed()
    val dynamicMivoViaCopy = experimentsManagerWrapper.getExperiment(ApiEnvironmentDefaults.RECOMMENDED_PLAN_COPY)
    val mivoViaJson = dynamicMivoViaCopy.payload as? JSONObject
    if (mivoViaJson != null) {
        val jsonKeys = mivoViaJson.keys().asSequence().toList()
        val copy = keys.firstOrNull { it in jsonKeys }
        // A JSONException while reading the matched key counts as no copy, so control falls
        // through to the template.
        val foundCopy = try {
            if (copy != null) mivoViaJson.getString(copy) else null
        } catch (e: JSONException) {
            null
        }
        val fromJson = foundCopy?.let { copy: String -> DynamicText(copy) }
        if (fromJson != null) {
            return@subtitle fromJson
        }
    }
    // Used when the payload is not a JSONObject or no key matches: more than one goal puts a line
    // break before goalsString, one goal a space.
    StringResource(
            R.string.recommended_plan_personalized_headline_subtitle_template,
            listOf(
                    if (orderedGoalsList.size > 1) "<br>" else " ", goalsString
            ))
}
