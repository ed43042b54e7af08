/*
 * Settings list item that shows a string value under a title and is identified by a string id;
 * equality and hashing use all three fields.
 */
package app.ui.settings;

import app.util.BundleHelper;

import app.util.HashUtils;

public final class TextSetting extends SettingItem {

    public final String id;
    public final int titleId;
    public final String value;

    public TextSetting(String id, int titleId, String value) {
        this.id = id;
        this.titleId = titleId;
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSetting)) {
            return false;
        }
        TextSetting textSetting = (TextSetting) other;
        // A null id or value on this instance throws NullPointerException here.
        return this.id.equals(textSetting.id) && this.titleId == textSetting.titleId && this.value.equals(textSetting.value);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The value's hash is added to the result of HashUtils.combine applied to the title id,
        // the id hash times 31, and 31.
        return this.value.hashCode() + HashUtils.combine(this.titleId, this.id.hashCode() * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return BundleHelper.finish(new StringBuilder("TextSetting(id=").append(this.id).append(", titleId=").append(this.titleId).append(", value="), this.value, ")");
    }
}
