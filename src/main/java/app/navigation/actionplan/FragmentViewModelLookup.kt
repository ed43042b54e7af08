/*
 * Returns one of these, chosen by dispatchType: the host activity's ViewModelStore, its default
 * creation extras, its default factory, the fragment's arguments, or the fragment itself.
 */
package app.navigation.actionplan

import com.dalnolix.geonosis.features.home.plan_setup.PlanSelectSessionFragment

class FragmentViewModelLookup(private val fragment: PlanSelectSessionFragment, private val dispatchType: Int) : () -> Any {

    override fun invoke(): Any {
        return when (dispatchType) {
            // requireActivity throws IllegalStateException if the fragment is not attached.
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            // Missing arguments throw instead of giving an empty result.
            3 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}
