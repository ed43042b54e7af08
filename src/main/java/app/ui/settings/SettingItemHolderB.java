package app.ui.settings;

import app.recycler.BaseViewHolder;

import app.databinding.SettingItemBBinding;

/**
 * Keeps the binding so the adapter can fill its views on bind.
 */
public final class SettingItemHolderB extends BaseViewHolder {
    public final SettingItemBBinding item;

    public SettingItemHolderB(SettingItemBBinding item) {
        super(item.root);
        this.item = item;
    }
}
