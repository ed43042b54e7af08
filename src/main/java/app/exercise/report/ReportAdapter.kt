/*
 * Shows the report as a RecyclerView list of header, button, skill and text rows. getItemViewType
 * maps each row's class to a ViewType number. onCreateViewHolder maps that number back and
 * inflates the matching binding, and onBindViewHolder casts the holder and fills it from the row.
 * Clicks are wired once, when a holder is created: the button row calls the delegate's continue
 * handler, and skill rows push the Skill stored in the view tag into startSubject.
 */
package app.exercise.report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import extensions.setClickHandler
import app.mivovia.subtitle.ExerciseStartModelProvider
import unnamed.IconResourceMaps
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.databinding.ButtonRowBinding
import com.dalnolix.geonosis.databinding.HeaderRowBinding
import com.dalnolix.geonosis.databinding.SingleSelected
import com.dalnolix.geonosis.databinding.SkillRowBinding

class ReportAdapter(
    val drawableIdProvider: ExerciseStartModelProvider,
    val delegate: ExerciseResultViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning this list notifies nothing, so the list redraws only after a separate notify call.
     */
    var items: List<ReportRow> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it compiles only while every ReportRow subtype is
        // listed, and a new subtype forces a branch here.
        return when (items[position]) {
            is HeaderRow -> ViewType.HEADER_ROW.viewType
            is ButtonRow -> ViewType.BUTTON_ROW.viewType
            is SkillRow -> ViewType.SKILL_ROW.viewType
            is TextRow -> ViewType.TEXT_ROW.viewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = items[position]
        when (row) {
            is HeaderRow -> {
                // This cast relies on getItemViewType and onCreateViewHolder pairing HeaderRow
                // with HeaderViewHolder.
                holder as HeaderViewHolder
                holder.binding.title.setText(row.title)
                holder.binding.subtitle.setText(row.subtitle)
                holder.binding.timeTrained.setText(row.timeTrained)
                holder.binding.streak.setText(row.streak)
            }
            is SkillRow -> {
                holder as SkillViewHolder
                // The click handler reads the skill back from this tag, so a recycled holder
                // always reports the skill it was last bound to.
                holder.binding.root.tag = row.skill
                // A SkillRow without a skill throws here.
                val resourceId = IconResourceMaps.getSkillImageRes(row.skill!!.imageName)
                holder.binding.image.setImageResource(resourceId)
                holder.binding.name.setText(row.skill.name)
                holder.binding.level.setText(
                    String.format(
                        holder.binding.root.resources.getString(R.string.level_placeholder),
                        row.level,
                    ),
                )
                // progressPercentage is a fraction, and the result is truncated toward zero: 0.42
                // becomes 42, and 0.999 becomes 99.
                holder.binding.progress.setProgress((row.progressPercentage * 100).toInt())
            }
            is ButtonRow, is TextRow -> Unit // no op
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Reverse lookup of the ViewType; a number that no ViewType has makes first throw
        // NoSuchElementException.
        return when (ViewType.values().first { it.viewType == viewType }) {
            ViewType.BUTTON_ROW -> {
                ButtonViewHolder(
                    ButtonRowBinding.inflate(inflater, parent, false).also {
                        // Kind 0 makes the handler emit Unit on completionSubject (continue).
                        it.root.setClickHandler(SkillAdapterClickHandler(this, 0))
                    },
                )
            }
            ViewType.HEADER_ROW -> {
                HeaderViewHolder(HeaderRowBinding.inflate(inflater, parent, false))
            }
            ViewType.TEXT_ROW -> {
                // Only the text view of the inflated layout is handed to the holder.
                app.cards.ViewHolder(SingleSelected.inflate(inflater, parent, false).text)
            }
            ViewType.SKILL_ROW -> {
                SkillViewHolder(
                    SkillRowBinding.inflate(inflater, parent, false).also {
                        // Any nonzero kind makes the handler read the Skill from the clicked
                        // view's tag.
                        it.root.setClickHandler(SkillAdapterClickHandler(this, 1))
                    },
                )
            }
        }
    }
}
