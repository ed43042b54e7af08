/*
 * View holder that keeps its HeaderBinding and uses that binding's root view as the list item
 * view.
 */
package app.ui.settings;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.dalnolix.geonosis.databinding.HeaderBinding;

public final class SettingItemHolderE extends ViewHolder {
    public final HeaderBinding item;

    public SettingItemHolderE(HeaderBinding item) {
        super(item.getRoot());
        this.item = item;
    }
}
