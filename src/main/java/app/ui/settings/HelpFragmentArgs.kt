/*
 * Rebuilds the help screen's navigation argument from a Bundle. tag is null when the key is
 * absent, and also when the key is present with a null value.
 */
package app.ui.settings

import android.os.Bundle
import androidx.navigation.NavArgs

data class HelpFragmentArgs(val tag: String?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HelpFragmentArgs {
            bundle.classLoader = HelpFragmentArgs::class.java.classLoader
            return HelpFragmentArgs(if (bundle.containsKey("tag")) {
                bundle.getString("tag")
            } else null)
        }
    }
}
