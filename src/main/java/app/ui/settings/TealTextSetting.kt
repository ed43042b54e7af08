/*
 * A settings row that carries a text value next to its id and title resource.
 */
package app.ui.settings

data class TealTextSetting(val id: String, val titleId: Int, val value: String) : SettingItem()
