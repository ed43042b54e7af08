package app.home2

import app.parcel.ProStatus
import app.session2.PlanWrapper
import app.session2.SingleWrapper

/**
 * A hero card of the Today tab: a plan or a single, with whether it can be opened now (a locked
 * one opens the paywall instead).
 */
sealed class TodayRecommendation {
    abstract val accessState: ProStatus
}

data class PlanItem(val plan: PlanWrapper, override val accessState: ProStatus) : TodayRecommendation()

data class SingleItem(val single: SingleWrapper, override val accessState: ProStatus) : TodayRecommendation()
