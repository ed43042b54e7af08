/*
 * Provides a no-argument function object whose every call returns null.
 */
package app.ui.nulllambda

object NullResultFunction : () -> Any? {
    override fun invoke(): Any? {
        return null
    }
}
