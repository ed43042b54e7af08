/*
 * A settings row carrying version text such as "1.196.0 (#959)".
 */
package app.ui.settings

data class VersionInfo(val versionInfo: String) : SettingItem() {
}
