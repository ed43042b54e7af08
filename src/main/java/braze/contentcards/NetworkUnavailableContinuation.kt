/*
 * A suspendable callback that calls the fragment's networkUnavailable when invoked.
 */
package braze.contentcards

import com.braze.ui.contentcards.ContentCardsFragment

class NetworkUnavailableContinuation(
  private val fragment: ContentCardsFragment
) {
  suspend operator fun invoke() {
    fragment.networkUnavailable()
  }
}
