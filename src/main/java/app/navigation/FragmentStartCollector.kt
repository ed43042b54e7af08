/*
 * Runs a new MainScreenCollector on every view start and cancels it on stop; start() returns only
 * once the view lifecycle is destroyed.
 */
package app.navigation

import com.dalnolix.geonosis.features.home.MainScreenFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class FragmentStartCollector(private val fragment: MainScreenFragment) {
    suspend fun start() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            MainScreenCollector(fragment).collect()
        }
    }
}
