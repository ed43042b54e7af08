package app.addsession.ui

import android.view.View
import com.dalnolix.geonosis.databinding.ComposeFragmentBinding

/**
 * Stateless View-to-binding function, usable wherever a View-to-binding lambda is expected.
 */
internal object ComposeFragmentBindingFunction : Function1<View, ComposeFragmentBinding> {
  override fun invoke(
    p1: View
  ): ComposeFragmentBinding = ComposeFragmentBinding.bind(p1)
}
