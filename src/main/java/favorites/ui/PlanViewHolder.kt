package favorites.ui

import androidx.recyclerview.widget.RecyclerView
import com.dalnolix.geonosis.databinding.PlanItemBinding

/** A favourite plan's card. */
class PlanViewHolder(val binding: PlanItemBinding) : RecyclerView.ViewHolder(binding.root)
