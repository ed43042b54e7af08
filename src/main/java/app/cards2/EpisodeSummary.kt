package app.cards2

import app.mivovia.subtitle.UIText
import app.parcel.ProStatus
import com.airbnb.lottie.LottieComposition

/**
 * The hero card of a recommended plan or single (PlanCardOfPlan, PlanCardOfSingle). Kotlin copy
 * of EpisodeSummary.java: the cards are Kotlin data classes, which can override only Kotlin
 * properties.
 */
interface EpisodeSummary {
    val header: UIText
    val subHeader: UIText
    val buttonStatus: ProStatus
    val startButtonLabelRes: Int
    val transitionLottieComposition: LottieComposition?
}
