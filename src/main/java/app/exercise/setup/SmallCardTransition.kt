/*
 * Transition data holding a card's bounds, storable as a Parcelable and through
 * kotlinx.serialization, with RectF handled by RectFParcelableSerializer.
 */
package app.exercise.setup

import android.graphics.RectF
import app.mivovia.subtitle.RectFParcelableSerializer
import com.dalnolix.geonosis.features.home.exercise_setup.TransitionData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SmallCardTransition(
    val cardBounds: @Serializable(RectFParcelableSerializer::class) RectF,
) : TransitionData
