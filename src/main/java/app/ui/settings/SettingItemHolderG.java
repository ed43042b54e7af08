package app.ui.settings;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.exercise.setup.RefreshContinuation;

/**
 * Keeps the binding so the adapter can fill its views on bind.
 */
public final class SettingItemHolderG extends ViewHolder {
    public final RefreshContinuation item;

    public SettingItemHolderG(RefreshContinuation item) {
        super(item.root);
        this.item = item;
    }
}
