/*
 * Holds the Amplitude client, the backend service and a state flow that the fetch jobs move from
 * NOT_INITIALIZED through pending stages to a final value. refresh starts a new fetch in the
 * background. initialize also starts one, then suspends until that run ends.
 */
package app.experiments

import com.amplitude.experiment.ExperimentClient
import com.dalnolix.geonosis.networking.ExperimentsService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExperimentsManager(
    val amplitudeClient: ExperimentClient,
    val backendApi: ExperimentsService,
    val ioDispatcher: CoroutineDispatcher,
) {
    val state: MutableStateFlow<AccountManager> = MutableStateFlow(AccountManager.NOT_INITIALIZED)

    suspend fun initialize() {
        refresh()

        withContext(ioDispatcher) {
            InitStateCollector(this@ExperimentsManager).invoke()
        }
    }

    suspend fun refresh() {
        if (state.first() != AccountManager.NOT_INITIALIZED) {
            // Let a fetch that is already running finish before starting over.
            withContext(ioDispatcher) {
                InitStateCollector(this@ExperimentsManager).invoke()
            }
            // The reset comes after the earlier run is final, so the collector in initialize waits
            // for the new run and does not return on the old result.
            state.update { AccountManager.NOT_INITIALIZED }
        }

        // MainScope gives a scope that outlives the caller, so refresh returns before the fetch
        // has started.
        MainScope().launch(ioDispatcher) {
            AmplitudeFetchJob(this@ExperimentsManager).run(this)
        }
    }
}
