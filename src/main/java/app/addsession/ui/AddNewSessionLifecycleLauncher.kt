/*
 * Collects the fragment's view-model events only while its view lifecycle is at least STARTED.
 * Collection is cancelled on each stop and restarted on each start.
 */
package app.addsession.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dalnolix.geonosis.features.home.profile.addNewSession.AddNewSessionFragment

internal class AddNewSessionLifecycleLauncher(
  private val fragment: AddNewSessionFragment
) {
  suspend fun launch() {
    val owner = fragment.viewLifecycleOwner
    owner.repeatOnLifecycle(
      Lifecycle.State.STARTED
    ) {
      AddNewSessionStateCollector(fragment).collect()
    }
  }
}
