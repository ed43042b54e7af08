/*
 * Describes a plan as a list row item with lock and new flags, a title, and light and dark assets.
 */
package app.cards2

import app.session2.PlanWrapper

/**
 * Its toString prefix OfPlan matches PlanCardOfPlan's, so logs show the same name for both.
 */
internal data class PlanRowOfPlan(
    override val locked: Boolean, override val lightAsset: Int,
    override val title: String,
    override val new: Boolean, override val darkAsset: Int,
    private val progress: Float,
    private val data: PlanWrapper?,
) : PlayableItem {
    // Reported under the short name OfPlan.
    override fun toString(): String =
        "OfPlan(locked=$locked, lightAsset=$lightAsset, title=$title, new=$new, darkAsset=$darkAsset, " +
            "progress=$progress, data=$data)"
}
