package app.ui.settings;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.SettingItemCBinding;

/**
 * Keeps the binding so the adapter can fill its views on bind.
 */
public final class SettingItemHolderC extends ViewHolder {
    public final SettingItemCBinding item;

    public SettingItemHolderC(SettingItemCBinding item) {
        super(item.root);
        this.item = item;
    }
}
