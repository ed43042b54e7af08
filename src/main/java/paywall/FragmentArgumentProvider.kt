package paywall

import com.dalnolix.geonosis.features.purchases.screens.paywall.PaywallFragment
import kotlin.jvm.functions.Function0

// Index 0 supplies the fragment's arguments, any other index the fragment itself
class FragmentArgumentProvider<out T: Any>(private val fragment: PaywallFragment, private val index: Int) : Function0<T> {
  /**
   * The cast is unchecked, so a wrong T fails where the result is used, not here; index 0 throws
   * on null arguments.
   */
  override fun invoke(): T {
    return when(index) {
      0 ->
        @Suppress("UNCHECKED_CAST")
        (fragment.arguments ?: error("Fragment $fragment has null arguments")) as T
      else ->
        @Suppress("UNCHECKED_CAST")
        fragment as T
    }
  }
}
