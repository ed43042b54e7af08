/*
 * Submits a finished exercise's progress and suspends until the first progress-related event
 * decides the outcome. invoke launches the request in the caller's scope, then waits on three
 * merged streams, and only the progress stream among them can yield a result. The request forwards
 * the API's first reply to the progress operations' result or failure subject. The outcome is
 * written to progressResults, as null on failure, before invoke returns or throws.
 */
package app.session2

import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.djinni_interfaces.ProgressOperationResult
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitSingle
import app.network4.ProgressApi
import io.reactivex.rxjava3.core.Observable
import java.util.Optional
import timber.log.Timber

public class ExerciseEndSubmitter(
    private val dependencies: AppDependencies,
    private val exerciseStartModel: ExerciseStartModel,
    private val exerciseResult: ExerciseResult
) {
    public suspend operator fun invoke (scope: CoroutineScope): ProgressOperationResult {

        with(dependencies) {

            // This job is not joined: invoke waits on the streams below, not on the job itself.
            scope.launch {
                handleResumeLessonsAccountSynced()
            }


            // take(1) means the first emission from any of the three streams ends the wait. If the
            // session-progress or definitions stream fires first, the result is empty even if a
            // progress reply follows.
            val progressUpdate =
                Observable.merge(
                        (progressUpdater.progressLazy.value as Observable<*>).map { Optional.ofNullable(it as ProgressOperationResult?) },
                        (progressUpdater.sessionProgressLazy.value as Observable<*>).map { Optional.empty<ProgressOperationResult>() },
                        definitionsUpdater.definitionsLazySecond.value.map { Optional.empty<ProgressOperationResult>() }
                    ).take(1)
            // If the merged stream completes without an item, awaitSingle throws
            // NoSuchElementException and nothing is stored.
            val deferred = progressUpdate.awaitSingle()

            // (The completed session's Facebook app events, exerciseStartModel.pushFbEvents(), are
            // in no file; README.)

            val result: ProgressOperationResult? = deferred.orElse(null)
            // The result is stored even when the update failed
            progressResults[exerciseResult.uuid] = result
            if (result != null) {
                return result
            } else {
                Timber.d("[EXERCISE_END_DEBUG] progress update failed")
                throw Exception("progress update failed")
            }


        }
    }



    /**
     * Sends the user's progress, which the core holds with this exercise's result, and hands the
     * reply to the progress operations' subjects that invoke waits on: the result, or a failure.
     */
    private fun AppDependencies.handleResumeLessonsAccountSynced() {
        val api = progressUpdater.operationProvider.get() as ProgressApi
        // The subscription is made before the request is posted, so the listener is already in
        // place when the reply arrives.
        Observable.merge(
            api.resultObservable.map { Optional.of(it) },
            api.requestErrorObservable.map { Optional.empty<ProgressOperationResult>() },
            api.connectionErrorObservable.map { Optional.empty<ProgressOperationResult>() }
        ).take(1).subscribe { reply ->
            if (reply.isPresent) progressUpdater.resultSubject.onNext(reply.get()) else progressUpdater.failureSubject.onNext(Unit)
        }
        tatooineHandler.post { api.execute(application.progressRequest) }
    }
}
