/*
 * Returns one object chosen by the fixed index. Indexes 0 to 2 give the host activity's
 * ViewModelStore, creation extras or factory, 3 gives the fragment's non-null arguments, and any
 * other index gives the fragment itself.
 */
package app.exercise.setup

import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupFragment

class FragmentStoreProvider(
    private val fragment: ExerciseSetupFragment,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when(index) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}
