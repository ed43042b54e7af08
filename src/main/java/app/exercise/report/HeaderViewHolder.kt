package app.exercise.report

import androidx.recyclerview.widget.RecyclerView
import com.dalnolix.geonosis.databinding.HeaderRowBinding

/** The report's header row (title, subtitle, time trained, streak). */
class HeaderViewHolder(val binding: HeaderRowBinding) : RecyclerView.ViewHolder(binding.root)
