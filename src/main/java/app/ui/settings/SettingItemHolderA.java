package app.ui.settings;

import app.recycler.BaseViewHolder;

import app.databinding.SettingItemABinding;

/**
 * Keeps the binding so the adapter can fill its views on bind.
 */
public final class SettingItemHolderA extends BaseViewHolder {
    public final SettingItemABinding item;

    public SettingItemHolderA(SettingItemABinding item) {
        super(item.root);
        this.item = item;
    }
}
