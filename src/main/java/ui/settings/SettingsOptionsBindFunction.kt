/*
 * Exposes SettingsOptionsFragmentBinding.bind as a reusable function reference taking a View, with
 * the metadata Kotlin reflection uses to describe it.
 */
package ui.settings

import android.view.View
import com.dalnolix.geonosis.databinding.SettingsOptionsFragmentBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

class SettingsOptionsBindFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<View, Any?> {
    companion object {
        val INSTANCE = SettingsOptionsBindFunction(
            1,
            SettingsOptionsFragmentBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/SettingsOptionsFragmentBinding;",
            0
        )
    }

    /**
     * Binds the given existing view and creates a new binding object on every call.
     */
    override fun invoke(view: View): Any {
        return SettingsOptionsFragmentBinding.bind(view)
    }
}
