/*
 * Extends the trial through the config's manager and emits the one NetworkResult to the collector.
 */
package app.session2

import app.network2.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class TrialExtensionUpdateJob(
  private val updater: TrialExtensionConfig,
) {
  suspend fun run(collector: FlowCollector<NetworkResult>) {
    collector.emit(updater.trialExtensionUpdater.extendTrial())
  }

}
