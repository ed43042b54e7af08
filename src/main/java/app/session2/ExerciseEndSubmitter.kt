package app.session2

import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.djinni_interfaces.ProgressOperationResult
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitSingle
import timber.log.Timber

/**
 * Sends an exercise's end result: starts the account-sync handler, waits for the combined progress
 * update, then returns its result or throws.
 */
public class ExerciseEndSubmitter(
    private val dependencies: AppDependencies,
    private val exerciseStartModel: ExerciseStartModel,
    private val exerciseResult: ExerciseResult
) {
    public suspend operator fun invoke (scope: CoroutineScope): ProgressOperationResult {

        with(dependencies) {

            // Launched separately in the caller's scope, so the progress update below does not
            // wait for this handler to finish.
            scope.launch {
                handleResumeLessonsAccountSynced()
            }


            val progressUpdate =
                nc.l_2(
                    ec.e_2.l(
                        progressUpdater.progressLazy.value.j(ProgressMappers.progressMapper),
                        progressUpdater.sessionProgressLazy.value.j(ProgressMappers.sessionProgressMapper),
                        definitionsUpdater.lazySecond.value.j(ProgressMappers.definitionsMapper)
                    ),
                    1
                )
            // Suspends until the single emits. awaitSingle throws if the source errors or
            // completes without a value.
            val deferred = progressUpdate.awaitSingle()

            brazeIntegration.post {
                exerciseStartModel.pushFbEvents()
            }

            // An empty result becomes null here. It is then recorded and turned into an exception
            // below.
            val result: ProgressOperationResult? = deferred.orElse(null)
            // The result is stored even when the update failed
            progressResults[exerciseResult.uuid] = result
            // Callers only ever receive a non-null result.
            if (result != null) {
                return result
            } else {
                Timber.d("[EXERCISE_END_DEBUG] progress update failed")
                throw Exception("progress update failed")
            }


        }
    }


}
