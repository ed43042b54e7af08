package app.skilldetail

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ExerciseProgressBinding
import app.databinding.IconCaptionLayout

/** The skill detail list's rows (SkillListAdapter mode 0): a skill's progress, a single, the footer. */
enum class SkillDetailViewType(val viewTypeId: Int) {
    Skill(0),
    Single(1),
    SkillDetailFooter(2);

    companion object {
        fun fromViewTypeId(viewTypeId: Int): SkillDetailViewType = entries.first { it.viewTypeId == viewTypeId }
    }
}

/** The skill's progress row. */
class ExerciseProgressViewHolder(val binding: ExerciseProgressBinding) : RecyclerView.ViewHolder(binding.root)

/** A single of the skill: its icon and name. */
class IconCaptionViewHolder(val binding: IconCaptionLayout) : RecyclerView.ViewHolder(binding.root)
