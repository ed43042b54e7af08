package app.exercise.report

import androidx.recyclerview.widget.RecyclerView
import com.dalnolix.geonosis.databinding.ButtonRowBinding

/** The report's continue button row. */
class ButtonViewHolder(val binding: ButtonRowBinding) : RecyclerView.ViewHolder(binding.root)
