/*
 * Suspends until the next frame through awaitFrame and only then sets visible to true, so the
 * shown state starts one frame later.
 */
package app.exercise.setup

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame

class ShowAfterDelayCoroutine(
    val visible: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        awaitFrame()
        visible.value = true
    }
}
