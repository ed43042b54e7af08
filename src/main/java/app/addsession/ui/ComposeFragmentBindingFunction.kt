/*
 * Wraps ComposeFragmentBinding.bind as a stateless function object, for use wherever a
 * View-to-binding Function1 is needed.
 */
package app.addsession.ui

import android.view.View
import unnamed.ComposeFragmentBinding
import kotlin.jvm.functions.Function1

internal object ComposeFragmentBindingFunction : Function1<View, ComposeFragmentBinding> {
  override fun invoke(
    p1: View
  ): ComposeFragmentBinding = ComposeFragmentBinding.bind(p1)
}
