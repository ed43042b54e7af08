package app.ui.settings;

import app.recycler.BaseViewHolder;

import app.databinding.HeaderBinding;

/**
 * Keeps the binding so the adapter can fill its views on bind.
 */
public final class SettingItemHolderE extends BaseViewHolder {
    public final HeaderBinding item;

    public SettingItemHolderE(HeaderBinding item) {
        super(item.root);
        this.item = item;
    }
}
