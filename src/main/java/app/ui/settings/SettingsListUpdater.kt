package app.ui.settings

import kotlin.jvm.functions.Function1

class SettingsListUpdater(val adapter: SettingsAdapter, val kind: Int) : Function1<Any?, Unit> {

    override operator fun invoke(value: Any?) {
        // Every kind refreshes the adapter the same way.
        @Suppress("UNCHECKED_CAST")
        adapter.items = (value as List<SettingItem>?)!!
        // This is a full refresh: every visible row is rebound. A null value throws at the !!
        // above.
        adapter.notifyDataSetChanged()
    }
}
