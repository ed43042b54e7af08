/*
 * A settings row that holds only its id and title resource, with no value.
 */
package app.ui.settings

data class LinkSetting(val id: String, val titleId: Int) : SettingItem()
