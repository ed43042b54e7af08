/*
 * Holds the display data for a plan's card as an EpisodeSummary, with a compact toString label.
 */
package app.cards2

import app.parcel.ProStatus
import app.mivovia.subtitle.StringResource
import app.mivovia.subtitle.UIText
import com.airbnb.lottie.LottieComposition

/**
 * As a data class, equals and hashCode include the private progress and assetResId and the Lottie
 * composition, so cards that differ only there are unequal; toString prints the same OfPlan prefix
 * as PlanRowOfPlan.
 */
data class PlanCardOfPlan(
    private val progress: Float, override val header: UIText,
    override val subHeader: StringResource,
    private val assetResId: Int,
    override val buttonStatus: ProStatus,
    override val startButtonLabelRes: Int, val darkAssetResId: Int,
    val animationResId: Int,
    override val transitionLottieComposition: LottieComposition? = null,
) : EpisodeSummary {
    // Reported under the short name OfPlan.
    override fun toString(): String =
        "OfPlan(progress=$progress, header=$header, subHeader=$subHeader, assetResId=$assetResId, " +
            "buttonStatus=$buttonStatus, startButtonLabelRes=$startButtonLabelRes, darkAssetResId=$darkAssetResId, " +
            "animationResId=$animationResId, transitionLottieComposition=$transitionLottieComposition)"
}
