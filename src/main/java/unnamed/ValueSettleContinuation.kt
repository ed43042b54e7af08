/*
 * Animates a swipe offset toward the anchor position of the given value and passes
 * state.lastVelocity along with the spec. A NaN current offset starts from 0. A NaN anchor
 * position, or one equal to the start, skips the animation.
 */
package unnamed

class ValueSettleContinuation(
    private val state: SwipeAnchors,
    private val animationSpec: Painter<*>,
) {
    suspend fun invoke(anchoredDraggableState: AnchoredDragReceiver, nestedScrollSource: AnchorPositions, velocity: Any?) {
        val posDeltaThreshold = (state.lastVelocity as FloatSource).floatValue()
        val currentOffset = nestedScrollSource.positionOf(velocity)
        val minBound = if ((state.offset as FloatSource).floatValue().isNaN()) 0f else (state.offset as FloatSource).floatValue()
        val isTriggered = currentOffset.isNaN()
        if (!isTriggered && minBound != currentOffset) {
            val targetValue = SwitchLambda3(3.toByte(), anchoredDraggableState)
            FloatAnimations.animate(minBound, currentOffset, posDeltaThreshold, animationSpec, targetValue)
        }
    }
}
