package app.skilldetail

import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconCaptionLayout

/** A single's row (icon and caption) of the skill detail list. */
class IconCaptionViewHolder(val binding: IconCaptionLayout) : RecyclerView.ViewHolder(binding.root)
