/*
 * Runs the refresh and the exercise observation concurrently in the given scope and suspends until
 * both finish; awaitAll fails as soon as either one fails.
 */
package app.session2

import data.DataSourceHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class FetchAllCoroutine(private val dependencies: DataSourceHolder) {

    suspend operator fun invoke( scope: CoroutineScope) =
        awaitAll(
            scope.async  { RefreshCoroutine(dependencies).invoke(scope) },
            scope.async { ObserveExercisesCoroutine(dependencies).invoke(scope) },
        )
}
