package app.alvolor

import androidx.recyclerview.widget.RecyclerView
import com.dalnolix.geonosis.databinding.AlvoLorItemBinding

/** A row of the plan's session picker. */
class AlvoLorHolder(val binding: AlvoLorItemBinding) : RecyclerView.ViewHolder(binding.root)
