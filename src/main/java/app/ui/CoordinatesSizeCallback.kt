/*
 * Records a layout's geometry into a shared MutableState when it is called with LayoutCoordinates,
 * for example from onGloballyPositioned. Variant 0 stores the plain size. Any other variant stores
 * a Rect built from the position within the parent and the parent's height.
 */
package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates

import androidx.compose.runtime.MutableState

class CoordinatesSizeCallback(val state: MutableState<Any?>, val variant: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val coordinates = p1 as LayoutCoordinates
        when (variant) {
            0 -> {
                // Store the measured size
                val size = coordinates.size
                // Readers cast the stored value back to IntSize.
                state.value = size
                return Unit
            }
            else -> {
                // Store the bounds relative to the parent, using the parent's height
                val parent = coordinates.parentLayoutCoordinates
                val parentHeight: Float?
                if (parent != null) {
                    parentHeight = parent.size.height.toFloat()
                } else {
                    parentHeight = null
                }
                // With no parent nothing is written, so state keeps its previous value.
                if (parentHeight != null) {
                    val parentCoordinates = coordinates.parentLayoutCoordinates
                    // For example, an 80-wide child at (10, 40) in a 300-tall parent gives
                    // Rect(10, 40, 90, 340), so the height is the parent's, not the child's.
                    val bounds = Rect(
                        if (parentCoordinates != null) parentCoordinates.localPositionOf(coordinates, Offset.Zero) else Offset.Zero,
                        Size(coordinates.size.width.toFloat(), parentHeight)
                    )
                    state.value = bounds
                }
                return Unit
            }
        }
    }
}
