/*
 * Receives user actions from settings items, keyed by a tag with an activity, a chosen item, a
 * toggle id, or new text.
 */
package app.ui.settings;

public interface SettingsCallbacks {

    public abstract void navigateTo(String tag, androidx.fragment.app.FragmentActivity dialog);

    public abstract void onItemSelected(TealTextSetting newValue);

    public abstract void onToggleChanged(String id, boolean isEnabled);

    public abstract void onTextChanged(String newValue);
}
