/*
 * View holder that keeps its ButtonSettingBinding and uses that binding's root view as the list
 * item view.
 */
package app.ui.settings;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.dalnolix.geonosis.databinding.ButtonSettingBinding;

public final class SettingItemHolderB extends ViewHolder {
    public final ButtonSettingBinding item;

    public SettingItemHolderB(ButtonSettingBinding item) {
        super(item.getRoot());
        this.item = item;
    }
}
