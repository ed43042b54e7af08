/*
 * Exposes SettingsFragmentBinding.bind as a single shared one-argument function object, so it can
 * be passed wherever a View-to-binding function is expected; invoking it binds the given root
 * View.
 */
package app.ui.settings

import android.view.View
import com.dalnolix.geonosis.databinding.SettingsFragmentBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

object SettingsBindingFunction : FunctionReferenceImpl(
    1,
    SettingsFragmentBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/SettingsFragmentBinding;",
    0
),
    Function1<View, Any?> {

    override operator fun invoke(p0: View): SettingsFragmentBinding {
        return SettingsFragmentBinding.bind(p0)
    }
}
