package favorites.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextViewBinding

/** A section title of the favourites list. */
class FavoritesHeaderViewHolder(val binding: TextViewBinding) : RecyclerView.ViewHolder(binding.root)
