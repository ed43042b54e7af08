/*
 * Runs the flow collector only while the fragment is resumed, cancelling it on pause and starting
 * it afresh on each resume.
 */
package app.exercise

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dalnolix.geonosis.features.exercise.ExerciseFragment

suspend fun exerciseLifecycleCoroutine(fragment: ExerciseFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        exerciseFlowCollectCoroutine(fragment)
    }
}
