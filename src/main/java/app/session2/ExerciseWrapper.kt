package app.session2

/**
 * A plan or a single as the setup, search and favourites screens carry it: PlanWrapper and
 * SingleWrapper are its only kinds, so a `when` over the two is exhaustive. Callers name the two
 * as ExerciseWrapper.PlanWrapper / ExerciseWrapper.SingleWrapper.
 */
sealed interface ExerciseWrapper {
    typealias PlanWrapper = app.session2.PlanWrapper
    typealias SingleWrapper = app.session2.SingleWrapper
}
