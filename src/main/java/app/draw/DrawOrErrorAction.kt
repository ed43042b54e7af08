/*
 * Runs one of two unrelated actions picked by kind: kind 0 draws content and then an outline over
 * it, and any other kind emits argument as a paywall event into target. The fields are untyped and
 * cast per branch, so a kind paired with a wrongly typed target or argument fails with
 * ClassCastException.
 */
package app.draw

import app.colorspace.BackgroundShape
import app.colorspace.ShapeOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.paywall.ui.PaywallUiEvent
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.jvm.functions.Function1

class DrawOrErrorAction(
    val target: Any?,
    val kind: Int,
    val argument: Any?,
) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val scope = input as DrawScope
                scope.drawContent()
                ShapeRenderer.drawOutline(scope, target as ShapeOutline, argument as BackgroundShape, 0.0f, null, 60)
            }
            else -> {
                (target as MutableInteractionSource).tryEmit(argument as PaywallUiEvent)
            }
        }
    }
}
