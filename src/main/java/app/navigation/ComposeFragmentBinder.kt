/*
 * Wraps ComposeFragmentBinding.bind as a Function1, so it serves as a View-to-binding factory.
 */
package app.navigation

import android.view.View
import unnamed.ComposeFragmentBinding
import kotlin.jvm.functions.Function1

object ComposeFragmentBinder : Function1<View, ComposeFragmentBinding> {
    override fun invoke(p0: View): ComposeFragmentBinding {
        return ComposeFragmentBinding.bind(p0)
    }
}
