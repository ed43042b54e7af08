/*
 * Settings list item for a button, identified by a string id and a title resource id; two items
 * are equal only when both of these match.
 */
package app.ui.settings;

public final class ButtonSetting extends SettingItem {

    public final String id;
    public final int titleId;

    public ButtonSetting(String id, int titleId) {
        this.id = id;
        this.titleId = titleId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ButtonSetting)) {
            return false;
        }
        ButtonSetting buttonSetting = (ButtonSetting) other;
        // A null id on this instance would throw here, and in hashCode too.
        return this.id.equals(buttonSetting.id) && this.titleId == buttonSetting.titleId;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, an id whose hash is 2 and titleId 5 give 2 * 31 + 5 = 67.
        return Integer.hashCode(this.titleId) + (this.id.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ButtonSetting(id=" + this.id + ", titleId=" + this.titleId + ")";
    }
}
