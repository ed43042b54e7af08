package app.exercise.report

import androidx.recyclerview.widget.RecyclerView
import com.dalnolix.geonosis.databinding.SkillRowBinding

/** One skill's progress row of the report. */
class SkillViewHolder(val binding: SkillRowBinding) : RecyclerView.ViewHolder(binding.root)
