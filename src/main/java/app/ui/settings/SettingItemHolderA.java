package app.ui.settings;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.SettingItemABinding;

/**
 * Keeps the binding so the adapter can fill its views on bind.
 */
public final class SettingItemHolderA extends ViewHolder {
    public final SettingItemABinding item;

    public SettingItemHolderA(SettingItemABinding item) {
        super(item.root);
        this.item = item;
    }
}
