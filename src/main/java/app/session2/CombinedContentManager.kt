package app.session2

import kotlinx.coroutines.flow.combine

class CombinedContentManager(singlesManagerWrapper: SingleRepository, plansManagerWrapper: PlanItemBuilder) {

    /**
     * Built once at construction from both wrappers' state flows: the singles and the plans by id,
     * as a pair, again whenever either changes. Each side is null until it has loaded.
     */
    val combinedManager =
        combine(singlesManagerWrapper.singleMapFlow, plansManagerWrapper.planStateFlow) { singles, plans -> Pair(singles, plans) }
}
