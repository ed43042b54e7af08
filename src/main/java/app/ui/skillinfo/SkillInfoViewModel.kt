/*
 * Holds the exercise that opened the skill-info dialog and reports its result.
 * submitExerciseResult first posts an analytics event, then emits on completionQueue.
 */
package app.ui.skillinfo

import androidx.lifecycle.ViewModel
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import app.analytics4.AnalyticsEventLogger
import app.analytics4.ExerciseSkillInfoEventProvider
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel as ExerciseStartModel2
import com.jakewharton.rxrelay3.PublishRelay

class SkillInfoViewModel(
    val exerciseStartModel: ExerciseStartModel2,
    val eventTracker: AnalyticsEventLogger,
) : ViewModel() {

    val lazyTracker: Any = lazy { completionQueue }
    /**
     * Must be assigned before submitExerciseResult runs, or reading uuid throws
     * UninitializedPropertyAccessException.
     */
    lateinit var exerciseResult: ExerciseResult
    /**
     * PublishRelay keeps no value, so only subscribers present at accept time receive the
     * completion signal.
     */
    val completionQueue = PublishRelay.create<Unit>()

    fun submitExerciseResult() {
        val exerciseModel = exerciseStartModel
        val event = ExerciseSkillInfoEventProvider(
            kind = 0,
            context = eventTracker,
            coachId = exerciseModel.selectedCoachId,
            exerciseId = exerciseModel.exerciseModel.exerciseId,
            planId = exerciseModel.planId,
            singleId = exerciseModel.singleId,
            sourceId = exerciseResult.uuid,
            durationMinutes = exerciseModel.selectedDurationInMinutes,
        )
        eventTracker.post(event)
        // Emitted after the event is posted, so subscribers react only once tracking has been
        // handed off.
        completionQueue.accept(Unit)
    }
}
