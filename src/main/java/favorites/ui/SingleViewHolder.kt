package favorites.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardItemLayout

/** A favourite single's card. */
class SingleViewHolder(val binding: CardItemLayout) : RecyclerView.ViewHolder(binding.root)
