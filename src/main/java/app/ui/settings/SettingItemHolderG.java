/*
 * View holder that keeps its FooterSettingBinding and uses that binding's root view as the list
 * item view.
 */
package app.ui.settings;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.dalnolix.geonosis.databinding.FooterSettingBinding;

public final class SettingItemHolderG extends ViewHolder {
    public final FooterSettingBinding item;

    public SettingItemHolderG(FooterSettingBinding item) {
        super(item.getRoot());
        this.item = item;
    }
}
