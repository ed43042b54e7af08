/*
 * Holds the display data for a single session's card as an EpisodeSummary, wrapping an optional
 * Single object and using DynamicText for both texts.
 */
package app.cards2

import app.parcel.ProStatus
import app.mivovia.subtitle.DynamicText
import com.airbnb.lottie.LottieComposition

/**
 * Only single, subHeader, header, assetResId, buttonStatus and darkAssetResId must be passed; the
 * label falls back to its default, animationResId to 0 and the composition to null.
 */
data class PlanCardOfSingle(
    private val single: com.dalnolix.geonosis.djinni_interfaces.Single?,
    override val subHeader: DynamicText,
    override val header: DynamicText,
    private val assetResId: Int,
    override val buttonStatus: ProStatus,
    // String resource id of the start button label.
    override val startButtonLabelRes: Int = 2131886698,
    val darkAssetResId: Int,
    val animationResId: Int = 0,
    override val transitionLottieComposition: LottieComposition? = null,
) : EpisodeSummary {
    // Reported under the short name OfSingle.
    override fun toString(): String =
        "OfSingle(single=$single, subHeader=$subHeader, header=$header, assetResId=$assetResId, " +
            "buttonStatus=$buttonStatus, startButtonLabelRes=$startButtonLabelRes, darkAssetResId=$darkAssetResId, " +
            "animationResId=$animationResId, transitionLottieComposition=$transitionLottieComposition)"
}
