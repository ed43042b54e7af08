package app.fenvivo

import androidx.recyclerview.widget.RecyclerView
import com.dalnolix.geonosis.databinding.ButtonBinding
import com.dalnolix.geonosis.databinding.ImageTextBinding
import com.dalnolix.geonosis.databinding.SingleTextBinding

/** The feedback survey's row kinds, by the view type the list adapter gives them. */
enum class FeedbackItemType(val viewType: Int) {
    CHECKBOX(0),
    TEXT(1),
    TOGGLE(2),
}

/** A checkbox answer row. */
class ImageTextHolder(val binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.root)

/** The free-text row. */
class SingleTextHolder(val binding: SingleTextBinding) : RecyclerView.ViewHolder(binding.root)

/** A toggle button row. */
class ButtonHolder(val binding: ButtonBinding) : RecyclerView.ViewHolder(binding.root)

/** Only a checkbox's checked state changed. */
object ChangePayload

/** A toggle button answer. */
data class ToggleItem(val id: String, val checked: Boolean) : FeedbackItem()
