/*
 * ClickDelayEffect sends this event for a RecommendedSingle card tap, with its single ID.
 */
package app.mivovia

data class SleepSingleCardTapped(
    val singleId: String
) : PlanItem()
