package app.exercise.report

import app.session2.AppDependencies
import io.reactivex.rxjava3.functions.Action
import timber.log.Timber

/** Kind 12: the report's result request has settled (success, error or disposal); it is logged. */
class ResultsSettledAction(private val kind: Int, private val publisher: AppDependencies) : Action {
    override fun run() {
        Timber.d("[EXERCISE_END_DEBUG] report results settled (${publisher.progressResults.size} progress results held)")
    }
}
