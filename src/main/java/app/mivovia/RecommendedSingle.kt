/*
 * Holds a recommended single's ID and name, and exposes its single hero card as the pricing
 * summary and its description as the plan details.
 */
package app.mivovia

import app.cards2.EpisodeSummary
import app.cards2.PlanCardOfSingle
import app.mivovia.subtitle.UIText

data class RecommendedSingle(
    val singleId: String,
    val singleName: String,
    private val heroCardModel: PlanCardOfSingle,
    private val descriptionText: UIText
) : MivoViaState {
    override fun getPricing(): EpisodeSummary = heroCardModel
    override fun getPlanDetails() = descriptionText
}
