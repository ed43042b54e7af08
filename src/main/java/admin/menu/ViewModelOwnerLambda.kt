/*
 * Returns either the owner's ViewModelStore or its default CreationExtras, chosen by a fixed
 * index, typed as Any so it fits a Function0 slot. The owner is reached through a Lazy that invoke
 * reads, so if nothing else has forced it, the owner is resolved only when the store or extras are
 * first requested.
 */
package admin.menu

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

// Even indices supply the owner's ViewModelStore, odd ones its default creation extras.
class ViewModelOwnerLambda(private val owner: Lazy<ViewModelStoreOwner>, private val index: Int) : Function0<Any> {
    /**
     * Callers must cast the result, because both kinds of value share the Any return type; which
     * kind comes back depends only on index.
     */
    override fun invoke(): Any {
        return when (index) {
            // Only even indices from 0 to 28 reach a store branch. For example, index 4 returns
            // the store and index 5 returns the extras.
            0 -> owner.value.viewModelStore
            // Owners that do not implement HasDefaultViewModelProviderFactory get
            // CreationExtras.Empty, so no extras branch returns null.
            1 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            2 -> owner.value.viewModelStore
            3 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            4 -> owner.value.viewModelStore
            5 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            6 -> owner.value.viewModelStore
            7 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            8 -> owner.value.viewModelStore
            9 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            10 -> owner.value.viewModelStore
            11 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            12 -> owner.value.viewModelStore
            13 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            14 -> owner.value.viewModelStore
            15 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            16 -> owner.value.viewModelStore
            17 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            18 -> owner.value.viewModelStore
            19 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            20 -> owner.value.viewModelStore
            21 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            22 -> owner.value.viewModelStore
            23 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            24 -> owner.value.viewModelStore
            25 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            26 -> owner.value.viewModelStore
            27 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            // Any index above 28 or below 0, even or odd, lands in the else branch, so index 30
            // returns creation extras rather than the store.
            28 -> owner.value.viewModelStore
            else -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
