/*
 * Holds a recommended plan's IDs and name, and exposes its hero card as the pricing summary and
 * its description as the plan details.
 */
package app.mivovia

import app.cards2.EpisodeSummary
import app.cards2.PlanCardOfPlan
import app.mivovia.subtitle.UIText

data class MivoVia(
    val planId: String,
    val sessionId: String,
    val planName: String,
    private val heroCardModel: PlanCardOfPlan,
    private val descriptionText: UIText
) : MivoViaState {
    override fun getPricing(): EpisodeSummary = heroCardModel
    override fun getPlanDetails() = descriptionText
}
