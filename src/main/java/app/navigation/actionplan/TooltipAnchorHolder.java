package app.navigation.actionplan;

import C3.BaseViewHolder;
import Y5.SessionItemBinding;

/**
 * Keeps the binding so the adapter can reach the anchor views of a row.
 */
public final class TooltipAnchorHolder extends BaseViewHolder {
    public final SessionItemBinding binding;

    public TooltipAnchorHolder(SessionItemBinding sessionItemBinding) {
        super(sessionItemBinding.root);
        this.binding = sessionItemBinding;
    }
}
