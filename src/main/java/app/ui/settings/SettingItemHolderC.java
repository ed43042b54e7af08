/*
 * View holder that keeps its LinkSettingBinding and uses that binding's root view as the list item
 * view.
 */
package app.ui.settings;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.dalnolix.geonosis.databinding.LinkSettingBinding;

public final class SettingItemHolderC extends ViewHolder {
    public final LinkSettingBinding item;

    public SettingItemHolderC(LinkSettingBinding item) {
        super(item.getRoot());
        this.item = item;
    }
}
