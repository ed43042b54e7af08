/*
 * Settings list item with no fields, shared through a single static instance.
 */
package app.ui.settings;

public final class EmptySetting extends SettingItem {
    public static final EmptySetting instance = new EmptySetting();
}
