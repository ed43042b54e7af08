/*
 * After an 800 ms delay, suspends until the flow emits true, then queues that value onto the GL
 * view's thread as the sound setting. Because of the filter, that value is always true.
 */
package app.exercise

import com.dalnolix.geonosis.features.exercise.ExerciseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

suspend fun moaiRenderCoroutine(fragment: ExerciseFragment) {
    delay(800)
    val moaiView = fragment.binding.moaiGlView
    val soundEnabled = fragment.exerciseViewModel.flow.filter { it }.first()
    moaiView.queueEvent {
        moaiView.setSoundEnabled(soundEnabled)
    }
}
