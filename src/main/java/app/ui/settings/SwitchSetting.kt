/*
 * A settings row with an on/off state and a label given as a TextType.
 */
package app.ui.settings

import A0.TextType

data class SwitchSetting(val id: String, val textType: TextType, val value: Boolean) : SettingItem()
