/*
 * Binds an already inflated view to SettingsOptionsFragmentBinding, exposed as a one-argument
 * function for code that takes a View-to-binding converter.
 */
package pushnotifications.settings

import android.view.View
import com.dalnolix.geonosis.databinding.SettingsOptionsFragmentBinding
import kotlin.jvm.functions.Function1

object SettingsOptionsBinder : Function1<View, SettingsOptionsFragmentBinding> {

    override fun invoke(view: View): SettingsOptionsFragmentBinding {
        return SettingsOptionsFragmentBinding.bind(view)
    }
}
