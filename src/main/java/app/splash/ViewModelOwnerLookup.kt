package app.splash

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Owner resolver for `viewModels()` delegates backed by a lazily created owner: odd indices up to 27
 * give the owner's store, all others its default creation extras.
 */
internal class ViewModelOwnerLookup(
    private val source: Lazy<ViewModelStoreOwner>,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any {
        // Example: index 3 gives the store, while 4 and 29 give creation extras. The owner is
        // created on the first call.
        return if (index <= 27 && index % 2 == 1) {
            source.value.viewModelStore
        } else {
            (source.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
