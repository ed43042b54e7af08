/*
 * Handles a view-model result as a suspend function value: Saved navigates up through the
 * fragment's nav controller, leaving this screen.
 */
package app.addsession.ui

import androidx.navigation.fragment.findNavController
import com.dalnolix.geonosis.features.home.profile.addNewSession.AddNewSessionFragment

internal class AddNewSessionResultHandler(
  private val fragment: AddNewSessionFragment
) : suspend (AddNewSessionResult) -> Unit {
  override suspend fun invoke(value: AddNewSessionResult) {
    when (value) {
      AddNewSessionResult.Saved -> fragment.findNavController().navigateUp()
    }
  }
}
