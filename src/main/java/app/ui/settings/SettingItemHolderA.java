/*
 * View holder that keeps its VersionInfoBinding and uses that binding's root view as the list item
 * view.
 */
package app.ui.settings;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.dalnolix.geonosis.databinding.VersionInfoBinding;

public final class SettingItemHolderA extends ViewHolder {
    public final VersionInfoBinding item;

    public SettingItemHolderA(VersionInfoBinding item) {
        super(item.getRoot());
        this.item = item;
    }
}
