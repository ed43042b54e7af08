package favorites.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardItemLayout
import app.databinding.TextViewBinding
import com.dalnolix.geonosis.databinding.PlanItemBinding

/** The favourites list's rows (SkillListAdapter mode 1): a section header, a single, a plan. */
enum class FavoritesViewType(val viewTypeId: Int) {
    Header(0),
    Single(1),
    Plan(2);

    companion object {
        fun fromViewTypeId(viewTypeId: Int): FavoritesViewType = entries.first { it.viewTypeId == viewTypeId }
    }
}

/** A section header of the favourites list. */
class FavoritesHeaderViewHolder(val binding: TextViewBinding) : RecyclerView.ViewHolder(binding.root)

/** A favourite single's card. */
class SingleViewHolder(val binding: CardItemLayout) : RecyclerView.ViewHolder(binding.root)

/** A favourite plan's card. */
class PlanViewHolder(val binding: PlanItemBinding) : RecyclerView.ViewHolder(binding.root)
