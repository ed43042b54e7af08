/*
 * Builds a validation error message lazily. Kind 0 reports an argument-count mismatch, and any
 * other kind reports a non-string argument.
 */
package app.validation

import kotlin.jvm.functions.Function0

class ArgumentErrorMessage(val index: Int, val source: ArgumentSource, val kind: Int) : Function0<String> {
    override fun invoke(): String {
        return when (kind) {
            0 -> "Expected $index arguments. Got: ${source.getArguments()}"
            else -> "Argument [$index] is not a String. Source: ${source.json}"
        }
    }
}
