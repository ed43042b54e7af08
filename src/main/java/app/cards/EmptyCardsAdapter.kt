/*
 * Adapter for the empty state: it always reports one item, whose holder wraps the inflated empty
 * content cards layout and needs no binding.
 */
package app.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import com.braze.ui.R
import common.BaseAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class EmptyCardsAdapter : BaseAdapter() {

    override fun getItemCount(): Int {
        return 1
    }

    override fun bindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // No-op
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the view to parent.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.com_braze_content_cards_empty, parent, false)
        return object : ViewHolder(view) {}
    }
}
