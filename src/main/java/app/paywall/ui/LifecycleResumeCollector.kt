/*
 * Runs as a suspend function object: when invoked, it calls onLifecycleResumed on the held
 * ProfileViewModel, but only if the observed lifecycle state is RESUMED at that moment.
 */
package app.paywall.ui

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope

class LifecycleResumeCollector(
    val repository: ProfileViewModel,
    val lifecycleSourceFlow: State<Lifecycle.State>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (lifecycleSourceFlow.value == Lifecycle.State.RESUMED) {
            repository.onLifecycleResumed()
        }
    }
}
