/*
 * Returns one object per variant: the host activity's ViewModel store, creation extras or default
 * factory, the fragment's arguments, or the fragment itself.
 */
package app.navigation

import android.os.Bundle
import com.dalnolix.geonosis.features.home.MainScreenFragment

class FragmentLambdaProvider(private val fragment: MainScreenFragment, private val variant: Int) {
    operator fun invoke(): Any {
        return when (variant) {
            // Variants 0 to 2 call requireActivity, which throws if the fragment is detached.
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> {
                val arguments: Bundle = fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
                arguments
            }
            else -> fragment
        }
    }
}
