/*
 * Returns, per call, an object picked by the fixed index: 0–2 the host activity's view-model
 * store, creation extras and factory; 3 the fragment's arguments, throwing if null; any other
 * index the fragment.
 */
package onboarding2

import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingFragment

class FragmentDelegateProvider(
    private val fragment: OnboardingFragment, private val index: Int
) : () -> Any {

    override fun invoke(): Any = when (index) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        3 -> fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
        else -> fragment
    }
}
