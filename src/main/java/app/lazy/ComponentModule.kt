package app.lazy

import kotlin.jvm.internal.Lambda

/**
 * Constructing this with a function that is not a Lambda throws ClassCastException.
 */
class ComponentModule(function: () -> Any?) {
    // The given function is expected to be a compiled lambda.
    @JvmField
    val function: Lambda<*> = function as Lambda<*>
}
