package app.ui.settings;

import app.recycler.BaseViewHolder;

import app.exercise.setup.RefreshContinuation;

/**
 * Keeps the binding so the adapter can fill its views on bind.
 */
public final class SettingItemHolderG extends BaseViewHolder {
    public final RefreshContinuation item;

    public SettingItemHolderG(RefreshContinuation item) {
        super(item.root);
        this.item = item;
    }
}
