/*
 * Runs a fling along the scroll container's orientation and stores the result in a shared velocity
 * holder. Only the velocity component on that axis is used. It goes through reverseIfNeeded and is
 * handed, with a scope wrapper, to the fling behavior. The returned value is reversed back and
 * written with the other axis set to 0.
 */
package unnamed

class OffsetAnimationContinuation(
    private val metrics: ScrollMetrics,
    private val velocityHolder: ValueHolder2,
    private val velocity: Long,
) {
    suspend fun invoke(scrollScope: ScrollHost) {
        val axis = Orientation.Horizontal
        val targetValue = metrics
        val amountLeftToScroll = ScrollScopeWrapper(targetValue, scrollScope, 1.toByte())
        val easing = targetValue.flingBehavior
        val animationState = velocityHolder
        val prevPosition = animationState.value
        val scrollAxisMode = targetValue.orientation
        val selectedAxis = if (scrollAxisMode == axis) VelocityMath.x(velocity) else VelocityMath.y(velocity)
        val targetOffset = targetValue.reverseIfNeeded(selectedAxis)
        val result = easing.performFling(amountLeftToScroll, targetOffset)
        val realizedTarget = targetValue.reverseIfNeeded(result)
        val newPos = if (targetValue.orientation == axis) {
            VelocityMath.copy(prevPosition, realizedTarget, 0.0f, 2)
        } else {
            VelocityMath.copy(prevPosition, 0.0f, realizedTarget, 1)
        }
        animationState.value = newPos
    }
}
