/*
 * Merges the two progress Observables and the definitions source into one flow and calls
 * loadHistory on every emission, ignoring the emitted values, until the collecting coroutine is
 * cancelled.
 */
package app.paywall.ui

import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.flow.merge

suspend fun SessionHistoryViewModel.collectProfileState() {
    merge(
        (progressUpdater.progressLazy.value as Observable<*>).asFlow(),
        (progressUpdater.sessionProgressLazy.value as Observable<*>).asFlow(),
        definitionsUpdater.definitionsLazy.value.asFlow(),
    ).collect {
        loadHistory()
    }
}
