package app.ui

import G0.x_2

import androidx.compose.runtime.MutableState

class CoordinatesSizeCallback(val state: MutableState<Any?>, val variant: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val coordinates = p1 as x_2
        when (variant) {
            0 -> {
                // Store the measured size
                val size = e1.j_2(coordinates.n())
                state.value = size
                return Unit
            }
            else -> {
                // Store the bounds relative to the parent, using the parent's height
                val parent = coordinates.C()
                val parentHeight: Float?
                if (parent != null) {
                    // The parent's height comes from the low 32 bits of its packed size.
                    parentHeight = (parent.n() and 0xffffffffL).toInt().toFloat()
                } else {
                    parentHeight = null
                }
                // Without a parent the state is left unchanged.
                if (parentHeight != null) {
                    val parentCoordinates = coordinates.C()
                    val bounds = da.t_2.f(
                        if (parentCoordinates != null) parentCoordinates.P(coordinates, 0L) else 0L,
                        k8.a_2.m((coordinates.n() shr 32).toInt().toFloat(), parentHeight)
                    )
                    state.value = bounds
                }
                return Unit
            }
        }
    }
}
