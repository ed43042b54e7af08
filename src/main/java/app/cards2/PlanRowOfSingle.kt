/*
 * Describes a single session as a row item, like PlanRowOfPlan but without progress.
 */
package app.cards2

import app.session2.SingleWrapper

/**
 * The nullable data wrapper still takes part in equals and hashCode, though private.
 */
internal data class PlanRowOfSingle(
    override val locked: Boolean, override val lightAsset: Int,
    override val title: String,
    override val new: Boolean, override val darkAsset: Int,
    private val data: SingleWrapper?,
) : PlayableItem {
    // Reported under the short name OfSingle.
    override fun toString(): String =
        "OfSingle(locked=$locked, lightAsset=$lightAsset, title=$title, new=$new, darkAsset=$darkAsset, " +
            "data=$data)"
}
