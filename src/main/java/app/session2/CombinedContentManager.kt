package app.session2

import content.PlanWrapperFlow

class CombinedContentManager(singlesManagerWrapper: SingleRepository, plansManagerWrapper: PlanItemBuilder) {

    /**
     * Built once at construction from both wrappers' planStateFlow.
     */
    val combinedManager =
        PlanWrapperFlow(Jd.a_2.l(singlesManagerWrapper.singleMapFlow, plansManagerWrapper.planStateFlow), 1)
}
