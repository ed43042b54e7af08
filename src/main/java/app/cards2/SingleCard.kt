/*
 * Card model for a single episode with an optional SingleWrapper. Unlike PlanCard, every property
 * must be supplied, with no defaults. Its toString reports the class as OfSingle.
 */
package app.cards2

import app.session2.SingleWrapper
import app.mivovia.subtitle.UIText

data class SingleCard(
    val single: SingleWrapper?,
    override val locked: Boolean,
    override val lightAsset: Int,
    override val darkAsset: Int,
    override val subCategory: UIText,
    override val title: String,
    override val new: Boolean,
    override val duration: Int,
    override val longDescription: UIText,
    override val cardSize: CardSize,
) : Episode {

    /**
     * Returns a new card with locked false and every other property kept, leaving this card
     * unchanged.
     */
    fun copyUnlocked(): SingleCard = copy(locked = false)

    override fun toString(): String =
        "OfSingle(single=$single, locked=$locked, lightAsset=$lightAsset, darkAsset=$darkAsset, " +
            "subCategory=$subCategory, title=$title, new=$new, duration=$duration, " +
            "longDescription=$longDescription, cardSize=$cardSize)"
}
