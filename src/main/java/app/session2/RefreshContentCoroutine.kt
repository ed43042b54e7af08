/*
 * Calls the repository's isProUser and discards its result; any exception it throws reaches the
 * caller.
 */
package app.session2

import data.DataSourceHolder
import kotlinx.coroutines.CoroutineScope

class RefreshContentCoroutine(private val dependencies: DataSourceHolder) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            dependencies.repository.isProUser()
        } finally {
            ContentLoadingState.COMPLETED
        }

    }
}
