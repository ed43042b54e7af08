package app.whatsnew

import C3.E0_2
import C3.V_2
import C3.c_2
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.IconTextBinding

class WhatsNewAdapter(callback: c_2) : V_2(callback) {

    /**
     * The two casts rely on f always creating a WhatsNewViewHolder and on every item being a
     * PlanTypeMulti.
     */
    override fun d(holder: E0_2, position: Int) {
        val holder = holder as WhatsNewViewHolder
        val item = i(position) as PlanTypeMulti
        val binding = holder.binding
        binding.icon.setImageResource(item.icon)
        binding.label.setText(item.stringId)
    }

    /**
     * The parent is passed only for layout parameters; with attachToRoot false the list attaches
     * the row itself.
     */
    override fun f(parent: ViewGroup, viewType: Int): E0_2 {
        val inflater = LayoutInflater.from(parent.context)
        val binding = IconTextBinding.inflate(inflater, parent, false)
        return WhatsNewViewHolder(binding)
    }
}
