package app.ui.settings

import android.widget.CompoundButton

/**
 * Forwards every checked change to the adapter's callbacks, including changes made
 * programmatically.
 */
class SwitchCheckedListener(val viewModel: SettingsAdapter, val holder: SettingItemHolderD) : CompoundButton.OnCheckedChangeListener {

    // The setting id is stored as the tag of the item's root view
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val callbacks = viewModel.delegate
        val tag = holder.item.root.tag
        // A missing or non-String tag makes this cast throw.
        callbacks.onToggleChanged(tag as String, isChecked)
    }
}
