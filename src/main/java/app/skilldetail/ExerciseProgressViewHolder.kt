package app.skilldetail

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ExerciseProgressBinding

/** The skill's progress row of the skill detail list. */
class ExerciseProgressViewHolder(val binding: ExerciseProgressBinding) : RecyclerView.ViewHolder(binding.root)
