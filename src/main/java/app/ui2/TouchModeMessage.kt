/*
 * Supplies the touch-mode warning as a no-argument function that returns its text for the chosen
 * variant.
 */
package app.ui2

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

class TouchModeMessage(arity: Int, val variant: Int) : Lambda<String>(arity), Function0<String> {
    override fun invoke(): String {
        return when (variant) {
            0 -> "The device is not currently in touch mode. This message requires user touch interaction to display properly."
            1 -> "The device is not currently in touch mode. This message requires user touch interaction to display properly."
            else -> "The device is not currently in touch mode. This message requires user touch interaction to display properly."
        }
    }

    /**
     * Shared instances for variants 0, 1 and 2; every variant returns the same text.
     */
    companion object {
        val DEFAULT_VARIANT = TouchModeMessage(0, 0)
        val SECONDARY_VARIANT = TouchModeMessage(0, 1)
        val TERTIARY_VARIANT = TouchModeMessage(0, 2)
    }
}
