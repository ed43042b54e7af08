/*
 * RecyclerView.ViewHolder subclass that only wraps the given item view, adding no state.
 */
package app.cards;


import android.view.View;

public final class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ViewHolder(View view) {
        super(view);
    }
}
