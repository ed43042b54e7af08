/*
 * Wraps ComposeFragmentBinding.bind as a function-reference object taking a View, with one shared
 * companion instance for callers that need a View-to-binding function.
 */
package app.fragments

import android.view.View
import unnamed.ComposeFragmentBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class ComposeBindingFunction :
  FunctionReferenceImpl(1, ComposeFragmentBinding::class.java, "bind", "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/ComposeFragmentBinding;", 0),
  (View) -> Any? {
  override fun invoke(p1: View): ComposeFragmentBinding = ComposeFragmentBinding.bind(p1)

  companion object {
    val BINDING_FUNCTION: ComposeBindingFunction = ComposeBindingFunction()
  }
}
