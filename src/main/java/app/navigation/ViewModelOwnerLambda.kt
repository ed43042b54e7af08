/*
 * Supplies, as a zero-argument function, either the lazily resolved owner's ViewModelStore or its
 * creation extras. Reading viewModelLazy.value resolves the owner on first use.
 */
package app.navigation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Even cases return the owner's store, the others its default creation extras.
class ViewModelOwnerLambda(
    val viewModelLazy: Lazy<ViewModelStoreOwner>,
    val caseId: Int,
) : Lambda<Any?>(0),
    () -> Any? {
    override fun invoke(): Any? {
        // Only the even values 0 through 28 are listed. Any other caseId, including a larger even
        // one such as 30, takes the extras branch.
        return when (caseId) {
            0 -> viewModelLazy.value.viewModelStore
            2 -> viewModelLazy.value.viewModelStore
            4 -> viewModelLazy.value.viewModelStore
            6 -> viewModelLazy.value.viewModelStore
            8 -> viewModelLazy.value.viewModelStore
            10 -> viewModelLazy.value.viewModelStore
            12 -> viewModelLazy.value.viewModelStore
            14 -> viewModelLazy.value.viewModelStore
            16 -> viewModelLazy.value.viewModelStore
            18 -> viewModelLazy.value.viewModelStore
            20 -> viewModelLazy.value.viewModelStore
            22 -> viewModelLazy.value.viewModelStore
            24 -> viewModelLazy.value.viewModelStore
            26 -> viewModelLazy.value.viewModelStore
            28 -> viewModelLazy.value.viewModelStore
            else -> {
                val value = viewModelLazy.value
                // An owner without a default factory gets CreationExtras.Empty instead of null.
                return (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        }
    }

}
