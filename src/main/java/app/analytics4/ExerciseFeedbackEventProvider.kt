/*
 * Defers one analytics call from the exercise feedback flow. The constructor only stores a logger,
 * the exercise start model, the exercise result and an integer selector. invoke() picks one
 * eventManager method by that selector and returns its result. Every branch passes the same six
 * arguments in the same order: exercise id, plan id, single id, result uuid, selected duration in
 * minutes and selected coach id. A null plan or single id is sent as an empty string.
 */
package app.analytics4

import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel

/**
 * As a () -> Any, an instance can be handed to any code that wants a no-argument function, and
 * nothing is logged until that code calls it.
 */
internal class ExerciseFeedbackEventProvider constructor(
    private val context: AnalyticsEventLogger,
    private val model: ExerciseStartModel,
    private val result: ExerciseResult,
    private val kind: Int,
) : () -> Any {
    /**
     * Kinds 0 to 5 each name one event. Any other value, such as 6 or -1, lands in the else
     * branch, so it never fails but logs the disable-all-ratings-completed event.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            context.eventManager.zenreMexFeedbackSettingsDismissed(
                model.exerciseModel.exerciseId,
                model.planId ?: "",
                model.singleId ?: "",
                result.uuid,
                model.selectedDurationInMinutes,
                model.selectedCoachId,
            )
        }
        1 -> {
            context.eventManager.zenreMexFeedbackSettingsDisableAllRatingsTapped(
                model.exerciseModel.exerciseId,
                model.planId ?: "",
                model.singleId ?: "",
                result.uuid,
                model.selectedDurationInMinutes,
                model.selectedCoachId,
            )
        }
        2 -> {
            context.eventManager.zenreMexFeedbackSettingsDisableAllRatingsDismissed(
                model.exerciseModel.exerciseId,
                model.planId ?: "",
                model.singleId ?: "",
                result.uuid,
                model.selectedDurationInMinutes,
                model.selectedCoachId,
            )
        }
        3 -> {
            context.eventManager.zenreMexSessionCompletedScreen(
                model.exerciseModel.exerciseId,
                model.planId ?: "",
                model.singleId ?: "",
                result.uuid,
                model.selectedDurationInMinutes,
                model.selectedCoachId,
            )
        }
        4 -> {
            context.eventManager.zenreMexFeedbackSettingsScreen(
                model.exerciseModel.exerciseId,
                model.planId ?: "",
                model.singleId ?: "",
                result.uuid,
                model.selectedDurationInMinutes,
                model.selectedCoachId,
            )
        }
        5 -> {
            context.eventManager.zenreMexFeedbackSettingsDisableRatingTapped(
                model.exerciseModel.exerciseId,
                model.planId ?: "",
                model.singleId ?: "",
                result.uuid,
                model.selectedDurationInMinutes,
                model.selectedCoachId,
            )
        }
        else -> {
            context.eventManager.zenreMexFeedbackSettingsDisableAllRatingsCompleted(
                model.exerciseModel.exerciseId,
                model.planId ?: "",
                model.singleId ?: "",
                result.uuid,
                model.selectedDurationInMinutes,
                model.selectedCoachId,
            )
        }
    }
}
