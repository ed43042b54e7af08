/*
 * Settings list entry for the footer row that carries one string resource id. Equality and hashing
 * use that id alone, and SettingsAdapter resolves it to text when binding.
 */
package unnamed;

public final class FooterSettingItem extends SettingsItem {
    public final int valueId;

    /**
     * valueId must be a string resource id, because the adapter passes it to Resources.getString.
     */
    public FooterSettingItem(int valueId) {
        this.valueId = valueId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FooterSettingItem)) {
            return false;
        }
        FooterSettingItem footerSettingItem = (FooterSettingItem) obj;
        if (this.valueId == footerSettingItem.valueId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.valueId);
    }

    @Override
    public final String toString() {
        return ExceptionFactory.formatWith(this.valueId, "FooterSetting(valueId=", ")");
    }
}
