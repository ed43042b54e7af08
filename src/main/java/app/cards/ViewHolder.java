package app.cards;

import app.adapter.BaseViewHolder;

import android.view.View;

/**
 * Adds nothing to BaseViewHolder; it only hands the item view up.
 */
public final class ViewHolder extends BaseViewHolder {
    public ViewHolder(View view) {
        super(view);
    }
}
