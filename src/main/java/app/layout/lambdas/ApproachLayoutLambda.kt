package app.layout.lambdas

import layout.ApproachLayoutScope
import layout.ApproachSize
import androidx.compose.ui.layout.LookaheadScope

import unit.ConstraintSize

import geometry.ViewFinder

import providers.ItemsProvider

import androidx.compose.animation.core.AnimationSpec
import animation.Transition

import kotlin.jvm.functions.Function2

/**
 * Moves the animation target to the rounded lookahead position of the placed
 * coordinates and reports whether the animation is still running.
 */
class ApproachLayoutLambda(
    @JvmField val modifier: LookaheadScope,
    @JvmField val state: Transition,
    @JvmField val offset: ItemsProvider,
    @JvmField val animationSpec: AnimationSpec,
    @JvmField val kind: Int
) : Function2<ApproachLayoutScope, ApproachSize, Boolean> {
    /**
     * Returning true keeps the approach pass going. It turns false once the transition is idle,
     * which means it has settled on the latest target.
     */
    override fun invoke(p1: ApproachLayoutScope, p2: ApproachSize): Boolean {
        // Gets the position of the placed coordinates within the lookahead scope, rounded to whole
        // units before it becomes the target.
        val constraints = ViewFinder.round(LookaheadScope.localPositionOf(modifier, modifier.scopeCoordinates(), p2))
        state.updateTarget(ConstraintSize(constraints), offset, animationSpec)
        return !state.isIdle()
    }
}
