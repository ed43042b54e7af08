/*
 * Reports a layout node's window-space bounds, shifted up by offsetY, to a callback. The same
 * RectF instance is overwritten and passed on every layout pass, so a receiver that keeps it must
 * copy it.
 */
package app.cards2

import android.graphics.RectF
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.positionInWindow

internal class CoordsRectCallback(
    private val callback: (RectF) -> Unit,
    private val rect: RectF,
    private val offsetY: Int,
    private val mode: Int,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(layoutcoordinates: LayoutCoordinates) {
        val offset = layoutcoordinates.positionInWindow()
        val bounds = layoutcoordinates.boundsInWindow()
        val width = bounds.width
        val height = bounds.height
        val s1 = offset.x
        val s2 = offset.y
        rect.set(
            s1,
            s2,
            s1 + width,
            s2 + height
        )
        // A node whose top is at 500 with offsetY 80 is reported with its top at 420.
        rect.offset(0f, -offsetY.toFloat())
        callback(rect)
    }
}
