/*
 * Acts as one of two callbacks chosen by kind: kind 0 puts the value, a nullable String, into the
 * fragment's title, and any other kind ignores the value and pushes Unit into clickRelay.
 */
package app.ui.settings

import com.dalnolix.geonosis.features.settings.SettingsFragment
import kotlin.jvm.functions.Function1

class SettingsFragmentHandler(val fragment: SettingsFragment, val kind: Int) : Function1<Any?, Unit> {

    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.binding.title.text = value as String?
            else -> fragment.viewModel.clickRelay.accept(Unit)
        }
    }
}
