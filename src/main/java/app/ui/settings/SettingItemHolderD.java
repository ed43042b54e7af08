/*
 * View holder that keeps its BodyBinding and uses that binding's root view as the list item view.
 */
package app.ui.settings;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.dalnolix.geonosis.databinding.BodyBinding;

public final class SettingItemHolderD extends ViewHolder {
    public final BodyBinding item;

    public SettingItemHolderD(BodyBinding item) {
        super(item.getRoot());
        this.item = item;
    }
}
