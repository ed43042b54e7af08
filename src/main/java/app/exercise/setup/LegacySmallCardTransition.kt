/*
 * Transition data made only of a card's bounds, parcelable and serializable, with RectF encoded by
 * RectFParcelableSerializer.
 */
package app.exercise.setup

import android.graphics.RectF
import android.os.Parcelable
import app.mivovia.subtitle.RectFParcelableSerializer
import com.dalnolix.geonosis.features.home.exercise_setup.TransitionData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@SerialName("com.dalnolix.geonosis.features.home.exercise_setup.LegacySmallCardTransition")
data class LegacySmallCardTransition(
    @Serializable(with = RectFParcelableSerializer::class)
    val cardBounds: RectF,
) : TransitionData
