/*
 * Holds one single exercise together with its display data, availability, favourite and new flags,
 * chosen duration and tags, and can be both parcelled and serialized.
 */
package app.session2

import androidx.annotation.DrawableRes
import app.mivovia.subtitle.SingleParcelableSerializer
import app.mivovia.subtitle.UIText
import com.dalnolix.geonosis.djinni_interfaces.Single
import app.parcel.SessionButtonStatus
import com.dalnolix.geonosis.features.home.exercise_setup.SubCategory
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SingleWrapper(
    @Serializable(with = SingleParcelableSerializer::class)
  val single: Single,
  val singleId: String,
  val name: String,
  val featuredDescription: UIText,
  val longDescription: UIText,
  val subCategory: SubCategory,
  @DrawableRes val contentCardRes: Int,
  @DrawableRes val darkContentCardRes: Int,
  val availability: SessionButtonStatus,
  val isFavorited: Boolean,
  val isNew: Boolean,
  val selectedDurationMinutes: Int,
  val tags: List<String>,
) : ParcelableModel, ExerciseWrapper
