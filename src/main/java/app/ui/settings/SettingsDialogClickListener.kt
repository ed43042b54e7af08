package app.ui.settings

import android.content.DialogInterface
import com.dalnolix.geonosis.features.settings.HelpFragment
import kotlin.jvm.functions.Function2

/**
 * kind fixes the type of target: 0 is HelpFragment, and anything else is a
 * (DialogInterface, Int) -> Unit. A mismatched target throws ClassCastException. (Kind 1 served
 * l8.SettingsDialogFragment, a library dialog no file here holds and no caller passes; left out.)
 */
class SettingsDialogClickListener(val kind: Int, val target: Any?) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val fragment = target as HelpFragment
                dialog.dismiss()
                fragment.initialized = false

                // Goes back only when history exists. Otherwise the WebView stays on its current
                // page.
                if (fragment.binding.webView.canGoBack()) {
                    fragment.binding.webView.goBack()
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val action = target as Function2<DialogInterface, Int, Unit>
                action.invoke(dialog, which)
            }
        }
    }
}
