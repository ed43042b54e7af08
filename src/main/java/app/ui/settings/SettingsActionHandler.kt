/*
 * Runs one of several settings-screen actions when an Rx stream emits, with the branch fixed at
 * construction by kind. Kinds 0 to 3 ignore the emitted value and navigate from the fragment's
 * NavController, either with a hand-built Bundle or, for kind 2, through PaywallAction. Any other
 * kind expects the value to be a String and sends it as the body of an email intent.
 */
package app.ui.settings

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import com.dalnolix.geonosis.features.settings.SettingsFragment
import io.reactivex.rxjava3.functions.Consumer

class SettingsActionHandler(val fragment: SettingsFragment, val kind: Int) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val navController = fragment.findNavController()
                val bundle = Bundle()
                bundle.putBoolean("shouldForceDarkMode", false)
                bundle.putString("source", "settings")
                bundle.putString("signupDestination", null)
                // Passing null NavOptions leaves any options defined on the navigation action in
                // effect.
                navController.navigate(2131361968, bundle, null)
            }
            1 -> {
                val navController = fragment.findNavController()
                val bundle = Bundle()
                bundle.putBoolean("useMinimalOnboarding", false)
                bundle.putBoolean("useOneTapLoginFlow", true)
                bundle.putBoolean("existingUser", false)
                navController.navigate(2131361966, bundle, null)
            }
            2 -> {
                val navController = fragment.findNavController()
                val screen = PurchaseTrigger.SettingsScreen
                navController.navigate(PaywallAction(screen))
            }
            3 -> {
                val navController = fragment.findNavController()
                val bundle = Bundle()
                bundle.putString("tag", null)
                navController.navigate(2131361964, bundle, null)
            }
            else -> {
                // A value that is not a String throws ClassCastException here, before any intent
                // is built.
                val text = value as String
                // Fails when the lateinit share helper has not been set yet.
                fragment.navigator
                val sendIntent: Intent = Intent(Intent.ACTION_SEND)
                val emailPrefix: String = "plain/text"
                sendIntent.type = emailPrefix
                val target: String = "feedback@app.example"
                // EXTRA_EMAIL takes an array of recipients, so the single address is wrapped in
                // one.
                sendIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(target))
                val type: Int = R.string.settings_say_hello_subject
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, fragment.getString(type))
                sendIntent.putExtra(Intent.EXTRA_TEXT, text)
                // startActivity throws ActivityNotFoundException when no installed app handles
                // ACTION_SEND with this type.
                fragment.startActivity(sendIntent)
            }
        }
    }
}
