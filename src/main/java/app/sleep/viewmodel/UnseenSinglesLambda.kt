/*
 * Returns the singleId of every unseen single held by the sleep manager.
 */
package app.sleep.viewmodel

internal class UnseenSinglesLambda(
    private val owner: SleepViewModel
) {
    suspend fun unseenSingleIds(): Collection<String> {
        return owner.sleepManager.unseenSingles.map { it.singleId }
    }
}
