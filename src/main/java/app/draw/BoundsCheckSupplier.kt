/*
 * Answers whether a scroll state can still move: mode 0 asks whether it is past the start, and any
 * other mode asks whether it is short of maxValue.
 */
package app.draw

import androidx.compose.foundation.ScrollState
import kotlin.jvm.functions.Function0

class BoundsCheckSupplier(val owner: ScrollState, val mode: Int) : Function0<Boolean> {
    override fun invoke(): Boolean = when (mode) {
        0 -> owner.value > 0
        else -> owner.value < owner.maxValue
    }
}
