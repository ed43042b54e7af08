package app.ui.settings

/**
 * One row of the settings list; SettingsAdapter picks the row kind from the subtype.
 */
abstract class SettingItem
