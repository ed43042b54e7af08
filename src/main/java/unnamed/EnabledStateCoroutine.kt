/*
 * Sets a Compose boolean state from a coroutine, with the chosen constructor fixing the variant:
 * the state-only constructor waits for a frame and then sets true, while the other sets the given
 * value at once.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class EnabledStateCoroutine private constructor(
    val variant: Byte,
    var enabled: Boolean,
    val state: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    constructor(
        state: MutableState<Boolean>
    ) : this(
        variant = 0,
        enabled = false, state = state
    )


    constructor(enabled: Boolean, state: MutableState<Boolean>) : this(
        variant = 1,
        enabled = enabled, state = state
    )

    /**
     * Both branches read ExerciseSetupComposables.easing but only write state.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (variant == 0.toByte()) {
            FrameAwaiter.awaitFrame()
            val springAnimationDuration = ExerciseSetupComposables.easing
            state.value = true
        } else {
            val springAnimationDuration = ExerciseSetupComposables.easing
            state.value = enabled
        }
    }
}
