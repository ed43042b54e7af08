package app.session2

import kotlinx.coroutines.flow.combine

class CombinedContentManager(singlesManagerWrapper: SingleRepository, plansManagerWrapper: PlanItemBuilder) {

    /**
     * Built once at construction from both wrappers' state flows: every single and plan as one
     * list of exercises, or null until both have loaded.
     */
    val combinedManager =
        combine(singlesManagerWrapper.singleMapFlow, plansManagerWrapper.planStateFlow) { singles, plans ->
            if (singles == null || plans == null) null else singles.values.toList<ExerciseWrapper>() + plans.values
        }
}
