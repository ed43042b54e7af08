/*
 * Maps an Rx emission to a navigation step from the settings fragment, choosing the step by kind.
 * Kinds 1 and 2 pass the emitted value on as the destination's argument.
 */
package app.ui.settings

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.util.BundleHelper
import com.dalnolix.geonosis.djinni_interfaces.SharingSources
import com.dalnolix.geonosis.features.settings.SettingsFragment
import io.reactivex.rxjava3.functions.Consumer

class SettingsShareHandler(val fragment: SettingsFragment, val kind: Int) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> BundleHelper.navigate(2131361969, fragment.findNavController())
            1 -> {
                // The value must be a String, which is passed on as "currentFirstName"; anything
                // else throws ClassCastException.
                val firstName = value as String
                val navController = fragment.findNavController()
                val bundle = Bundle()
                bundle.putString("currentFirstName", firstName)
                navController.navigate(2131361974, bundle, null)
            }
            2 -> {
                // InviteFriendsAction puts this value into the destination's arguments under
                // "source".
                val sources = value as SharingSources
                fragment.findNavController().navigate(InviteFriendsAction(sources))
            }
            else -> BundleHelper.navigate(2131361963, fragment.findNavController())
        }
    }
}
