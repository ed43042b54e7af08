/*
 * View holder that keeps its IncludedItemBinding and uses that binding's root view as the list
 * item view.
 */
package app.ui.settings;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.dalnolix.geonosis.databinding.IncludedItemBinding;

public final class SettingItemHolderF extends ViewHolder {
    public final IncludedItemBinding item;

    public SettingItemHolderF(IncludedItemBinding item) {
        super(item.getRoot());
        this.item = item;
    }
}
