package app.whatsnew

import androidx.recyclerview.widget.RecyclerView
import com.dalnolix.geonosis.databinding.IconTextBinding

/**
 * One row of the what's-new list: an icon and its text.
 */
class WhatsNewViewHolder(val binding: IconTextBinding) : RecyclerView.ViewHolder(binding.root)
