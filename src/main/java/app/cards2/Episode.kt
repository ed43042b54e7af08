package app.cards2

import app.mivovia.subtitle.UIText

/**
 * A card of the home lists (a plan or a single), as PlanCard and SingleCard fill it. Kotlin copy
 * of Episode.java: the cards are Kotlin data classes, which can override only Kotlin properties.
 */
interface Episode {
    val locked: Boolean
    val lightAsset: Int
    val darkAsset: Int
    val title: String
    val subCategory: UIText
    val new: Boolean
    val duration: Int
    val longDescription: UIText
    val cardSize: CardSize
}
