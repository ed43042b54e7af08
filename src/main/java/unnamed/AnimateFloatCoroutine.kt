/*
 * Animates a float toward targetValue through targetValueState.animate, using a step built from
 * the spec and receiver, then stores the result, converted through Number, in valueHolder.
 */
package unnamed

class AnimateFloatCoroutine(
    val valueHolder: FloatHolder,
    val targetValueState: FloatAnimator,
    val internalAnimationSpec: AnimationSpecSource,
    val targetValue: Float
) : ComposeSlotFunction {

    override suspend fun invoke(receiver: AnimationReceiver, gesture: GestureValue) {
        val animatedValue = targetValueState.animate(
            AnimationStep(internalAnimationSpec, receiver, 2.toByte()),
            targetValue
        )
        valueHolder.value = (animatedValue as Number).toFloat()
    }
}
