/*
 * Displays a list of PlanTypeMulti items as icon-and-label rows. onCreateViewHolder inflates an
 * IconTextBinding for each row, and onBindViewHolder sets the item's drawable and string resource.
 * ListAdapter uses the supplied DiffUtil callback to work out changes when a new list is
 * submitted.
 */
package app.whatsnew

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalnolix.geonosis.databinding.IconTextBinding

class WhatsNewAdapter(callback: DiffUtil.ItemCallback<PlanTypeMulti>) : ListAdapter<PlanTypeMulti, RecyclerView.ViewHolder>(callback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe only because onCreateViewHolder creates nothing but WhatsNewViewHolder.
        val holder = holder as WhatsNewViewHolder
        val item = getItem(position) as PlanTypeMulti
        val binding = holder.binding
        binding.icon.setImageResource(item.icon)
        binding.label.setText(item.stringId)
    }

    /**
     * viewType is ignored because there is only one row layout. attachToParent is false because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = IconTextBinding.inflate(inflater, parent, false)
        return WhatsNewViewHolder(binding)
    }
}
