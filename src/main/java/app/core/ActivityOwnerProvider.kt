/*
 * Supplies the host activity's view-model store (type 0), creation extras (type 1) or, for any
 * other type, factory, read when a view-model delegate invokes it.
 */
package app.core

@Suppress("UNCHECKED_CAST")
class ActivityOwnerProvider<T>(private val fragment: BaseFragment, private val providerType: Int) : () -> T {
    override fun invoke(): T {
        val host = fragment.requireActivity()
        return when (providerType) {
            0 -> host.viewModelStore
            1 -> host.defaultViewModelCreationExtras
            else -> host.defaultViewModelProviderFactory
        } as T
    }
}
