/*
 * Supplies the scroll state's position (mode 0) or its maximum (any other mode) as a Float, so 30
 * becomes 30.0f.
 */
package app.draw

import kotlin.jvm.functions.Function0

class SizeSupplier(val owner: SizeHolder, val mode: Int) : Function0<Float> {
    override fun invoke(): Float = when (mode) {
        0 -> owner.scrollState.valueState.intValue.toFloat()
        else -> owner.scrollState.maxValueState.intValue.toFloat()
    }
}
