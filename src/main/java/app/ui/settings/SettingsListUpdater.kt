package app.ui.settings

import androidx.lifecycle.Observer

class SettingsListUpdater(val adapter: SettingsAdapter, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Every kind refreshes the adapter the same way.
        @Suppress("UNCHECKED_CAST")
        adapter.items = (value as List<SettingItem>?)!!
        // This is a full refresh: every visible row is rebound. A null value throws at the !!
        // above.
        adapter.notifyDataSetChanged()
    }
}
