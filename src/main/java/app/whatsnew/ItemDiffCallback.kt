package app.whatsnew

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff of the what's-new rows (the list WhatsNewFragment builds with kind 2): rows are plain
 * values, so the same row is an equal one.
 */
class ItemDiffCallback(private val kind: Int) : DiffUtil.ItemCallback<PlanTypeMulti>() {

    override fun areItemsTheSame(oldItem: PlanTypeMulti, newItem: PlanTypeMulti): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: PlanTypeMulti, newItem: PlanTypeMulti): Boolean = oldItem == newItem
}
