/*
 * Drives a float animation from an offset and velocity. animateDecay settles at once when either
 * value is zero; otherwise it picks the decay spec or the interpolator, depending on how far the
 * spec would carry the velocity. animateWithEasing calls animateTo, which runs a SnapTask on the
 * default motion scale and then sends a final update of 0. equals and hashCode both use host,
 * spring and interpolator.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import kotlin.jvm.functions.Function1

class SpringAnimator(
    val host: SpringAnimatorHost,
    val spring: AnimationSpec,
    val interpolator: Transformer
) : AnimationSource {
    val dispatcher = MotionScales.defaultScale

    override suspend fun animate(
        scope: FloatTransform,
        velocity: Float
    ): Any? {
        return animateWithEasing(scope, velocity, BaseStream.noOpCallback)
    }

    suspend fun animateTo(
        scope: FloatTransform,
        velocity: Float,
        onUpdate: Function1
    ): AnimationResult {
        val result = CoroutineLauncher.withContext(
            dispatcher,
            SnapTask(this, velocity, onUpdate, scope, null)
        ) as AnimationResult
        // The callback receives 0 only after the task has completed.
        onUpdate.invoke(0.0f)
        return result
    }

    suspend fun animateWithEasing(
        scope: FloatTransform,
        velocity: Float,
        onUpdate: Function1
    ): Float {
        val result = animateTo(scope, velocity, onUpdate)

        // Without a remaining offset the result is zero.
        val remainingOffset: Float = result.remainingOffset
        val state = result.state
        // Example: a remaining offset of 12.5 returns the state's current value, while an offset
        // of 0 returns 0 even if that value is nonzero.
        return if (remainingOffset != 0.0f) (state.currentValue() as Number).toFloat() else 0.0f
    }

    suspend fun animateDecay(
        scope: FloatTransform,
        offset: Float,
        velocity: Float,
        config: DecayConfig
    ): Any? {
        // Nothing to animate: return a state at the given offset and velocity.
        if (kotlin.math.abs(offset) == 0f || kotlin.math.abs(velocity) == 0f) {
            return AnimationStates.create(offset, velocity, 28)
        }

        // Decay when the decay target reaches the offset, otherwise animate with the interpolator.
        val spec = spring
        // The target is where the spec settles when starting from 0 at this velocity. For example,
        // a target of 300 against an offset of 200 chooses the decay spec.
        val target = AnimationUtils.targetValue(spec, 0.0f, velocity)

        return ((if (kotlin.math.abs(target) >= kotlin.math.abs(offset)) {
            ScheduledJob(11, spec)
        } else {
            TaskDispatcher4(18, interpolator)
        }).fling(scope, offset, velocity, config) as AnimationResult).state
    }

    override fun equals(other: Any?): Boolean {
        if (other is SpringAnimator) {
            return interpolator == other.interpolator &&
                    spring == other.spring &&
                    host == other.host
        }
        return false
    }

    override fun hashCode(): Int {
        // Uses the 31-multiplier hash over the same three fields that equals compares, so equal
        // animators hash equally.
        var i = (interpolator.hashCode() * 31) + spring.hashCode()
        i = (i * 31) + host.hashCode()
        return i
    }
}
