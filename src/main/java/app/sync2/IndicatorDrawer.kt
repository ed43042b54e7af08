/*
 * Draws a full-width rounded bar, lineWidth thick, vertically centred in a box of height
 * boxHeight; usable anywhere a DrawScope lambda is expected.
 */
package app.sync2

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class IndicatorDrawer(private val mode: Int, private val color: Color, private val boxHeight: Float, private val lineWidth: Float, private val cornerRadius: Float) : ((DrawScope) -> Unit) {
    
    override fun invoke(scope: DrawScope) {
        // Top edge placed so the bar's middle sits at boxHeight/2, e.g. boxHeight 100 and
        // lineWidth 4 give 48.
        val startY = (boxHeight / 2) - (lineWidth / 2)
        scope.drawRoundRect(
            color, Offset(0f, startY), 
            Size(scope.size.width, lineWidth), 
            CornerRadius(cornerRadius, cornerRadius)
        )
    }
    
}
