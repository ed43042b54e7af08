/*
 * Copies a Compose State's numeric value into the graphics layer's alpha as a Float; every kind
 * sets the same alpha.
 */
package app.exercise.setup

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsAlphaLambda(
    val alpha: State<*>,
    val kind: Int
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(type: GraphicsLayerScope) {
        when (kind) {
            0 -> type.alpha = (alpha.value as Number).toFloat()
            else -> type.alpha = (alpha.value as Number).toFloat()
        }
    }
}
