/*
 * Combines pro status, the sections flow and the given flow into triples of their latest values
 * and passes each to a SectionActionHandler; run suspends while collecting.
 */
package app.sleep.viewmodel

import kotlinx.coroutines.flow.combine
import app.home.SectionActionHandler
import kotlinx.coroutines.flow.Flow

internal class SingleFetchLambda(
    private val owner: SleepViewModel,
    private val flow: Flow<Any?>
) {
    suspend fun run() {
        combine(owner.purchaseManager.getProStatusFlow(), owner.firebaseMessaging.sectionsFlow(), flow, ::Triple)
            .collect(SectionActionHandler(5, owner))
    }
}
