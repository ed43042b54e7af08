/*
 * Supplies ViewModel owner parts by index. Indices 0 to 2 give the activity's store, creation
 * extras and factory, and any other index gives the fragment itself.
 */
package app.splash

import androidx.lifecycle.ViewModelLazy

/**
 * Resolves `ViewModelLazy` owner suppliers on [com.dalnolix.geonosis.features.splash.SplashFragment]
 * (`requireActivity()` copies vs fragment itself).
 */
internal class SplashOwnerLookup(
    private val fragment: com.dalnolix.geonosis.features.splash.SplashFragment,
    private val index: Int,
) : () -> Any {
    /**
     * Indices 0 to 2 call requireActivity, which throws when the fragment is detached.
     */
    override fun invoke(): Any = when (index) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
