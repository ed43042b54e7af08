/*
 * Footer settings item with no state, so every FooterSetting equals every other and all of them
 * share one constant hash code and text.
 */
package app.ui.settings;

public final class FooterSetting extends SettingItem {

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FooterSetting)) {
            return false;
        }
        // Any FooterSetting matches, because there are no fields to compare.
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(2131886192);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "FooterSetting(valueId=2131886192)";
    }
}
