/*
 * Collects the view model's flow for as long as the coroutine lives. For each value it posts
 * UI-thread work that may call callEnableSound and then pushes the current breath-cycle time and
 * training reps to unityAPI.
 */
package app.exercise

import com.dalnolix.geonosis.features.exercise.ExerciseFragment

suspend fun exerciseFlowCollectCoroutine(fragment: ExerciseFragment) {
    fragment.exerciseViewModel.flow.collect {
        fragment.uiHandler.post {
            if (it == (!fragment.unityAPI.getSoundState())) {
                fragment.unityAPI.callEnableSound(!it)
            }
            fragment.unityAPI.updateBreathCycleTimeUsing5PointScale(fragment.exerciseViewModel.breathCycleTime)
            fragment.unityAPI.updateTrainingValues(fragment.exerciseViewModel.trainingReps, fragment.exerciseViewModel.trainingRepsTotal)
        }
    }
}
