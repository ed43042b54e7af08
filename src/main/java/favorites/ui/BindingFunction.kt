/*
 * Wraps FavoritesFragmentBinding.bind as a function from View to binding, so code that expects a
 * (View) -> Any? function can bind a view; the companion keeps one shared instance.
 */
package favorites.ui

import android.view.View
import com.dalnolix.geonosis.databinding.FavoritesFragmentBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class BindingFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int)
    : FunctionReferenceImpl(arity, owner, name, signature, flags)
    , (View) -> Any? {
    override fun invoke(p0: View): FavoritesFragmentBinding = FavoritesFragmentBinding.bind(p0)
    companion object {
        val bindFunction = BindingFunction(1, FavoritesFragmentBinding::class.java, "bind", "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/FavoritesFragmentBinding;", 0)
    }
}
