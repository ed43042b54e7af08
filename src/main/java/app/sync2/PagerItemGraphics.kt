/*
 * Fades a pager item by its distance from the current page, setting the layer alpha each time this
 * graphics-layer block runs.
 */
package app.sync2

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.calculateCurrentOffsetForPage
import kotlin.math.abs

internal class PagerItemGraphics(private val mode: Int, private val pagerScope: PagerScope, private val pageOffset: Int) : ((GraphicsLayerScope) -> Unit) {
    
    override fun invoke(scope: GraphicsLayerScope) {
        val pageOffset = pagerScope.calculateCurrentOffsetForPage(pageOffset)
        // Distance 0 gives alpha 1, distance 1 gives 0.525, distance 2 or more gives 0.05.
        val alpha = lerp(start = 0.05f, stop = 1f, fraction = 1f - abs(x = pageOffset).coerceIn(0f, 2f) / 2f)
        scope.alpha = alpha
    }
    
}
