/*
 * Keeps a DurationCollector running only while the view is STARTED, with a fresh one after each
 * stop; start() suspends until the view is destroyed.
 */
package app.navigation

import com.dalnolix.geonosis.features.home.MainScreenFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ViewStartCollector(private val fragment: MainScreenFragment) {
    suspend fun start() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            DurationCollector(fragment).collect()
        }
    }
}
