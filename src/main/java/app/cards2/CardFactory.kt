/*
 * Builds card models from recommendation items and single-session wrappers. The object holds no
 * state, so callers can use either method in any order. fromRecommendation picks a card type from
 * the runtime subtype of the PlanItem, and parses every text it shows through HtmlTextParser.
 * fromSingle fills a SingleCard at STANDARD size. It computes locked from the single's
 * availability and builds the subcategory label relative to today.
 */
package app.cards2

import app.session2.SingleWrapper
import app.dates.RelativeDay
import app.recommendations.PlanItem
import app.recommendations.PlanRecommendation
import app.recommendations.SingleRecommendation
import app.mivovia.subtitle.ResourceText
import app.text.HtmlTextParser
import com.google.android.gms.internal.play_billing.B_2

internal object CardFactory {
    fun fromRecommendation(recommendation: PlanItem): RecommendationCard {
        // For a plan with day 3 and dayCount 7, the label text is "Day 3 of 7" before parsing. The
        // subtitle is a resource text that takes the recommendation's subtitleArgument as its only
        // format argument.
        return when (recommendation) {
            is PlanRecommendation -> PlanRecommendationCard(
                recommendation.plan.progress,
                HtmlTextParser.parse("Day " + recommendation.day + " of " + recommendation.dayCount),
                ResourceText(2131886639, listOf(recommendation.subtitleArgument)),
                recommendation.lightAsset,
                recommendation.category,
                2131886698,
                recommendation.duration,
                recommendation.darkAsset,
                recommendation.status,
            )

            is SingleRecommendation -> {
                // The single is read from the nested item, and the title and description are
                // parsed before the card is built.
                val single = recommendation.item.single
                val description = HtmlTextParser.parse(recommendation.description)
                val title = HtmlTextParser.parse(recommendation.title)
                SingleRecommendationCard(
                    single,
                    title,
                    description,
                    recommendation.lightAsset,
                    recommendation.category,
                    recommendation.darkAsset,
                )
            }
        }
    }

    fun fromSingle(single: SingleWrapper): SingleCard {
        val cardSize = CardSize.STANDARD
        val today = RelativeDay.TODAY
        // locked is the negation of what B_2.x returns for the single's availability.
        return SingleCard(
            single = single,
            locked = !B_2.x(single.availability),
            lightAsset = single.lightAsset,
            darkAsset = single.darkAsset,
            subCategory = HtmlTextParser.parse(B_2.q(single.subCategory, today)),
            title = single.name,
            new = single.isNew,
            duration = single.selectedDurationMinutes,
            longDescription = single.longDescription,
            cardSize = cardSize
        )
    }

}
