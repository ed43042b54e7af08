/*
 * Card model for a plan episode that carries a PlanWrapper, which may be null. CardGlowDrawer
 * reads that wrapper's progress. longDescription and cardSize have defaults, so callers may omit
 * them.
 */
package app.cards2

import app.session2.PlanWrapper
import app.mivovia.subtitle.DynamicText
import app.mivovia.subtitle.UIText
import app.text.HtmlTextParser

data class PlanCard(
    val plan: PlanWrapper?,
    override val locked: Boolean,
    override val lightAsset: Int,
    override val darkAsset: Int,
    override val title: String,
    override val subCategory: DynamicText,
    override val new: Boolean,
    override val duration: Int,
    override val longDescription: UIText = HtmlTextParser.parse(""),
    override val cardSize: CardSize = CardSize.STANDARD,

    ) : Episode {
    /**
     * Prints the properties under the name OfPlan instead of the class name. Equality and copy
     * still come from the data class.
     */
    override fun toString(): String =
        "OfPlan(plan=$plan, locked=$locked, lightAsset=$lightAsset, darkAsset=$darkAsset, title=$title, " +
            "subCategory=$subCategory, new=$new, duration=$duration, longDescription=$longDescription, " +
            "cardSize=$cardSize)"
}
