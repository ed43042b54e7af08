/*
 * Resolves, by switchIndex, either the ViewModelStore or the default CreationExtras of a
 * ViewModelStoreOwner held in a Lazy, reading the Lazy on each call; index 16 instead builds a
 * message from captured.
 */
package app.compose.screens

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0

public class ViewModelStoreSupplier(val switchIndex: Int, val captured: Any) : Function0<Any?> {
   public override fun invoke(): Any? {
      when (switchIndex) {
         0, 2, 4, 6, 8, 10, 12, 14, 17, 19, 21, 23, 25, 27 -> return ((captured as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
         1, 3, 5, 7, 9, 11, 13, 15, 18, 20, 22, 24, 26, 28 -> {
            val value = (captured as Lazy<*>).value as ViewModelStoreOwner
            // Owners without a default factory fall back to CreationExtras.Empty.
            val factory = if (value is HasDefaultViewModelProviderFactory) value else null
            return if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
         }
         16 -> return "Error parsing date " + captured
      }
      // Indexes matched by no branch, such as 29 or negative values, also return the store.
      return ((captured as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
   }
}
