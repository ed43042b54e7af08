package favorites.ui

import com.dalnolix.geonosis.features.favorites.FavoritesFragment
import kotlin.jvm.internal.Lambda

// Supplies the activity's view model store, creation extras or factory, otherwise the fragment itself
class ActivityLambda(val fragment: FavoritesFragment, val variant: Int)
    : Lambda<Any>(0), () -> Any {
    /**
     * Any variant outside 0 to 2 yields the fragment; requireActivity throws IllegalStateException
     * while the fragment is detached.
     */
    override fun invoke(): Any = when (variant) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
