package app.ui.settings;

import app.recycler.BaseViewHolder;

import app.databinding.IncludedItemBinding;

/**
 * Keeps the binding so the adapter can fill its views on bind.
 */
public final class SettingItemHolderF extends BaseViewHolder {
    public final IncludedItemBinding item;

    public SettingItemHolderF(IncludedItemBinding item) {
        super(item.root);
        this.item = item;
    }
}
