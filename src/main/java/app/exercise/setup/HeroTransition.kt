/*
 * Holds transition data made of a card's bounds, a start session button status and a category
 * string, usable as a Parcelable and with kotlinx.serialization.
 */
package app.exercise.setup

import android.graphics.RectF
import android.os.Parcelable
import app.parcel.SessionButtonStatus
import app.mivovia.subtitle.RectFParcelableSerializer
import com.dalnolix.geonosis.features.home.exercise_setup.TransitionData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class HeroTransition(
    @Serializable(with = RectFParcelableSerializer::class)
    val cardBounds: RectF,
    val startSessionButtonStatus: SessionButtonStatus,
    val sleepCategory: String,
) : TransitionData
