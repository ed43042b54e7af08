/*
 * Defers one analytics call about feedback suggestions. Kind 0 logs that the suggestions were
 * skipped, and any other kind logs the suggestions screen. Both pass the model's ids, the result
 * uuid, the duration and the coach, then suggestionIndex as a seventh argument.
 */
package app.analytics4

import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel

internal class ExerciseSuggestionsEventProvider constructor(
    private val context: AnalyticsEventLogger,
    private val model: ExerciseStartModel,
    private val result: ExerciseResult,
    private val suggestionIndex: Int,
    private val kind: Int,
) : () -> Any {
    /**
     * Null plan and single ids become empty strings before the call.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            context.eventManager.zenreMexFeedbackSuggestionsSkipped(
                model.exerciseModel.exerciseId,
                model.planId ?: "",
                model.singleId ?: "",
                result.uuid,
                model.selectedDurationInMinutes,
                model.selectedCoachId,
                suggestionIndex,
            )
        }
        else -> {
            context.eventManager.zenreMexFeedbackSuggestionsScreen(
                model.exerciseModel.exerciseId,
                model.planId ?: "",
                model.singleId ?: "",
                result.uuid,
                model.selectedDurationInMinutes,
                model.selectedCoachId,
                suggestionIndex,
            )
        }
    }
}
