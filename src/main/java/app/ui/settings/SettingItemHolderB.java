package app.ui.settings;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.SettingItemBBinding;

/**
 * Keeps the binding so the adapter can fill its views on bind.
 */
public final class SettingItemHolderB extends ViewHolder {
    public final SettingItemBBinding item;

    public SettingItemHolderB(SettingItemBBinding item) {
        super(item.root);
        this.item = item;
    }
}
