/*
 * Draws a background shape over a layout's content. It picks a plain round-rect draw, an
 * inset-clipped draw or a deflated, styled draw from filled and from how the x part of the packed
 * duration value compares with threshold.
 */
package app.draw

import app.canvas.CanvasContext
import app.colorspace.BackgroundShape
import app.colorspace.SolidBackgroundShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.profile.ui.ComposeHelpers
import app.transform.ContextTransform
import kotlin.jvm.functions.Function1

class CanvasDrawAction(
    val filled: Boolean,
    layer: SolidBackgroundShape,
    val duration: Long,
    val threshold: Float,
    val inset: Float,
    val offsetX: Long,
    val offsetY: Long,
    val style: DrawStyle,
) : Function1<DrawScope, Unit> {

    val layer: BackgroundShape = layer

    override fun invoke(scope: DrawScope) {
        // Content is drawn first, so every branch below paints the shape on top of it.
        scope.drawContent()
        val canvasScope = scope.canvasScope
        if (filled) {
            // When filled, duration is passed straight through with zero offsets and no style.
            ShapeRenderer.drawRoundRect(scope, layer, 0L, 0L, duration, null, 246)
        } else {
            val radius = duration
            val radiusX = ApiEnvironmentDefaults.getX(radius)
            val limit = threshold
            if (radiusX < limit) {
                val edge = inset
                // The clip is the current size shrunk by inset on every side; for a 100 by 50
                // canvas and inset 4 it spans 4,4 to 96,46.
                val right = ScrollMetrics.getWidth(canvasScope.currentSize()) - inset
                val bottom = ScrollMetrics.getHeight(canvasScope.currentSize()) - inset
                val drawContext = canvasScope.drawContext
                val savedSize = drawContext.currentSize()
                // Save the canvas, clip with the inset bounds, draw, then restore.
                drawContext.canvas().save()
                try {
                    ((drawContext.transform as ContextTransform).context as CanvasContext).canvas().clipRect(edge, edge, right, bottom, 0)
                    ShapeRenderer.drawRoundRect(scope, layer, 0L, 0L, radius, null, 246)
                } finally {
                    // Restoring in finally keeps the clip from leaking into later drawing even if
                    // drawRoundRect throws, and the saved size is put back too.
                    drawContext.canvas().restore()
                    drawContext.setCurrentSize(savedSize)
                }
            } else {
                // At or above the threshold, no clip is used; instead the value is deflated by
                // threshold and drawn with the stored offsets and style.
                val shrunk = ComposeHelpers.deflateSize(radius, limit)
                val n = style
                ShapeRenderer.drawRoundRect(scope, layer, offsetX, offsetY, shrunk, n, 208)
            }
        }
    }
}
