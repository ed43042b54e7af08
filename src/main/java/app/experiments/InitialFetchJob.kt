/*
 * Starts a fetch through refresh and returns before the fetch ends.
 */
package app.experiments

class InitialFetchJob(private val manager: ExperimentsManager) {
    suspend fun run() {
        manager.refresh()
    }
}
