package app.navigation.actionplan;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import Y5.SessionItemBinding;

/**
 * Keeps the binding so the adapter can reach the anchor views of a row.
 */
public final class TooltipAnchorHolder extends ViewHolder {
    public final SessionItemBinding binding;

    public TooltipAnchorHolder(SessionItemBinding sessionItemBinding) {
        super(sessionItemBinding.root);
        this.binding = sessionItemBinding;
    }
}
