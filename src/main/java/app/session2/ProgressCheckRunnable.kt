package app.session2

import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import io.reactivex.rxjava3.core.SingleEmitter

/**
 * Runs on the result publisher's handler for the exercise report: the report's exercise result is
 * handed on once the publisher holds the core's progress reply for it (recorded by the
 * post-exercise loading screen's ExerciseEndSubmitter, null when that update failed); without a
 * result, or before its progress was submitted, the report gets an error.
 */
class ProgressCheckRunnable(
    private val publisher: AppDependencies,
    private val emitter: SingleEmitter<ExerciseResult>,
    private val result: ExerciseResult?,
) : Runnable {
    override fun run() {
        when {
            result == null -> emitter.onError(IllegalStateException("the report has no exercise result"))
            !publisher.progressResults.containsKey(result.uuid) -> emitter.onError(IllegalStateException("no progress submitted for ${result.uuid}"))
            else -> emitter.onSuccess(result)
        }
    }
}
