/*
 * RecyclerView view holder whose item view is the root of a SessionItemBinding. It keeps the
 * binding so the item's child views can be reached without lookups.
 */
package app.navigation.actionplan;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import com.dalnolix.geonosis.databinding.SessionItemBinding;

public final class TooltipAnchorHolder extends ViewHolder {
    public final SessionItemBinding binding;

    public TooltipAnchorHolder(SessionItemBinding sessionItemBinding) {
        super(sessionItemBinding.getRoot());
        this.binding = sessionItemBinding;
    }
}
