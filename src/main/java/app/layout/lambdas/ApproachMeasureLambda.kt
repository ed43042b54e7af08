/*
 * Measures a child during the approach pass of a lookahead layout. Each call feeds the lookahead
 * size to state as a new target, reads back the animated size, measures the child, and returns a
 * layout whose placement is delegated to ApproachPlaceLambda. The kinds also differ in which size
 * the returned layout reports.
 */
package app.layout.lambdas

import layout.ApproachMeasurable
import androidx.compose.ui.layout.ApproachMeasureScope
import androidx.compose.ui.layout.LookaheadScope

import app.home.compose.AbstractEncoder

import unit.Constraints
import unit.SizeValue

import kotlin.jvm.functions.Function3

import androidx.compose.animation.core.AnimationSpec
import animation.Transition

import providers.ItemsProvider

import errors.ErrorReporter

/**
 * Animates the layout size toward the lookahead size and lays the content out at the
 * current animated size. Kind 0 measures with the incoming constraints, any other kind
 * measures with fixed constraints of the animated size.
 */
class ApproachMeasureLambda(
    @JvmField val state: Transition,
    @JvmField val offset: ItemsProvider,
    @JvmField val animationSpec: AnimationSpec,
    @JvmField val transition: Transition,
    @JvmField val modifier: LookaheadScope,
    @JvmField val animationSpecRight: AnimationSpec,
    @JvmField val kind: Int
) : Function3<ApproachMeasureScope, ApproachMeasurable, Constraints, Any?> {
    override fun invoke(p1: ApproachMeasureScope, p2: ApproachMeasurable, p3: Constraints): Any? {
        when (kind) {
            0 -> {
                val size = p1.lookaheadSize()
                val targetSize = (state.updateTarget(SizeValue(size), offset, animationSpec) as SizeValue).value
                // The size comes back packed in one Long, with width in the high 32 bits and
                // height in the low 32 bits; for example, (120 shl 32) or 40 gives width 120 and
                // height 40.
                val width = targetSize shr 32
                val height = targetSize and 4294967295L
                val placeable = p2.measure(p3.value)
                val lambda = ApproachPlaceLambda(offset, transition, modifier, animationSpecRight, placeable)
                // The layout takes the animated size even if the child measured to another size
                // under p3.
                return p1.layout(width.toInt(), height.toInt(), emptyMap(), lambda)
            }
            else -> {
                val size = p1.lookaheadSize()
                val transitionValue = state.updateTarget(SizeValue(size), offset, animationSpec) as SizeValue
                val targetSize = transitionValue.value
                val targetWidth = targetSize shr 32
                val targetHeight = targetSize and 4294967295L
                val width = targetWidth.toInt()
                val height = targetHeight.toInt()
                // Masking keeps the low 32 bits, and toInt turns values above Int.MAX_VALUE
                // negative, so this test rejects packed sizes that do not fit a non-negative Int.
                if (width >= 0 && height >= 0) {
                    val placeable = p2.measure(AbstractEncoder.packConstraints(width, width, height, height))
                    val width2 = placeable.width
                    val height2 = placeable.height
                    val lambda = ApproachPlaceLambda(offset, placeable, transition, modifier, animationSpecRight)
                    // Here the layout reports the placeable's measured size rather than the
                    // animated size.
                    return p1.layout(width2, height2, emptyMap(), lambda)
                } else {
                    ErrorReporter.reportError("width(" + width + ") and height(" + height + ") must be >= 0")
                    val i = 0 shr 0
                    throw NullPointerException()
                }
            }
        }
    }
}
