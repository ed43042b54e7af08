package onboarding2

import com.dalnolix.geonosis.features.authentication.onboarding.NativeWelcomeCardFragment
import kotlin.jvm.functions.Function0

/**
 * Supplies the hosting activity's view model store (kind 0), its default creation extras (kind 1)
 * or its default view model provider factory (any other kind).
 */
class FragmentViewModelProvider(
    val fragment: NativeWelcomeCardFragment,
    val kind: Int,
) : Function0<Any> {

    /**
     * The activity is looked up on every call. requireActivity throws IllegalStateException if the
     * fragment is not attached at that moment.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
