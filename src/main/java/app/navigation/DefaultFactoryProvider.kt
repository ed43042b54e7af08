/*
 * Picks the default ViewModel factory, preferring the lazily resolved owner's factory over the
 * fragment's.
 */
package app.navigation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.dalnolix.geonosis.features.home.MainScreenFragment

class DefaultFactoryProvider(
    private val fragment: MainScreenFragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) {

    operator fun invoke(): Any {
        // Reading owner.value forces the Lazy; an owner lacking a default factory falls back to
        // the fragment's.
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
