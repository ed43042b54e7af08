/*
 * Serializable wrapper mapping each survey key to its SurveyData; the companion holds one sample
 * survey with six answers.
 */
package com.dalnolix.geonosis.experiments.model

import kotlinx.serialization.Serializable

@Serializable
data class ActiveSurveys(val activeSurveys: Map<String, SurveyData>){
    companion object {
        /**
         * EXAMPLE is a bare map, not an ActiveSurveys, so wrap it before serializing.
         */
        val EXAMPLE = mapOf(
            "first_meditation_cancelled" to SurveyData(
            listOf(
                SurveyAnswer("not_right_time", "Not the right time to meditate"),
                SurveyAnswer("coach_voice", "Coach voice"),
                SurveyAnswer("too_much_guidance", "Too much guidance"),
                SurveyAnswer("not_interested", "Not interested in meditation"),
                SurveyAnswer("doesnt_solve_problem", "Doesn't solve my problem"),
                SurveyAnswer("other", "Other")
            )
        ))
    }
}
