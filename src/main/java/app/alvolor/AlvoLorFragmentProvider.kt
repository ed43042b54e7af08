/*
 * Supplies, by index, the host activity's view-model store (0), creation extras (1) or factory
 * (2), the fragment's arguments (3, throwing when null), or else the fragment itself;
 * requireActivity throws if the fragment is detached.
 */
package app.alvolor

import com.dalnolix.geonosis.features.home.plan_setup.session_picker.AlvoLorFragment

import kotlin.jvm.functions.Function0

class AlvoLorFragmentProvider(
    @JvmField val fragment: AlvoLorFragment,
    @JvmField val index: Int
) : Function0<Any?> {

    override fun invoke(): Any? = when (index) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        3 -> fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
        else -> fragment
    }
}
