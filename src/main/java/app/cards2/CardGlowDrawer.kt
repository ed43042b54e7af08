/*
 * Paints a horizontal progress bar as a DrawScope lambda, usable as a Canvas onDraw. It fills the
 * whole area with outerColor, then draws innerColor from the left edge across the plan's progress
 * fraction.
 */
package app.cards2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class CardGlowDrawer(
    private val outerColor: Color,
    private val innerColor: Color,
    private val plan: Episode,
) : (DrawScope) -> Unit {
    override fun invoke(drawscope: DrawScope) {

        val width = drawscope.size.width
        val height = drawscope.size.height

        drawscope.drawRect(
            color = outerColor,
            topLeft = Offset.Zero,
            size = Size(width, height)
        )
        // The Episode must be a PlanCard, otherwise this cast throws.
        val plann = (plan as PlanCard).plan
        val progress = if (plann != null) {
            plann.progress
        } else {
            0.3f
        }

        // With width 300 and progress 0.5, the inner bar is 150 wide.
        drawscope.drawRect(
            color = innerColor,
            topLeft = Offset.Zero,
            size = Size(width * progress, height)
        )
    }
}
