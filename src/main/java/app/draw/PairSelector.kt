/*
 * Returns the current scroll position of the state argument and ignores the first argument.
 */
package app.draw

import androidx.compose.foundation.ScrollState
import kotlin.jvm.functions.Function2

object PairSelector : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, state: Any?): Any? = (state as ScrollState).value
}
