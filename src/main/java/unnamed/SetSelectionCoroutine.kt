/*
 * Moves the selection straight to target without animating. Running animations stop, timing and
 * fraction reset, the handle and holder are pointed at target, and a progress mode tells the
 * handle how the target was reached.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

private class SetSelectionCoroutine(
    private val holder: ActionHolder,
    private val target: Any?,
    private val handle: SelectionHandle
) {
    suspend fun animate() {
        coroutineScope { holder.animateTo(this, target, handle) }
    }

    suspend operator fun invoke() {
        val state = holder
        state.stopAnimations()
        state.lastFrameTime = Long.MIN_VALUE
        state.setFraction(0f)

        // -4: target is already shown, -5: target is already selected, -3: snap to a new target
        val progressMode = when (target) {
            // The cases are checked in order with equals, so a target that is both shown and
            // selected gets -4.
            state.shown.value -> -4f
            state.selected.value -> -5f
            else -> -3f
        }

        handle.select(target)
        handle.offset(0L)
        state.selected.value = target
        state.setFraction(0f)
        state.update(target)
        handle.setProgress(progressMode)

        if (progressMode == -3f) {
            state.settle()
        }

        handle.finish()
    }
}
