/*
 * Runs RefreshContentCoroutine inside withContext(Vc.M_2.c) and suspends until it returns, passing
 * the scope argument through unchanged.
 */
package app.session2

import data.DataSourceHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

public class RefreshCoroutine(private val dependencies: DataSourceHolder) {

    public suspend operator fun invoke( scope: CoroutineScope) {
        withContext(Vc.M_2.c) {
            RefreshContentCoroutine(dependencies).invoke(scope)

        }

    }
}
