/*
 * Restores purchases, classifies the result as restored, already active, nothing to restore or
 * failed, and reports it to analytics. It then clears the restoring flag and publishes the
 * outcome.
 */
package unnamed

import java.util.concurrent.CancellationException

class RestorePurchaseRunner(
    val viewModel: PaywallViewModel,
) {
    suspend fun run() {
        val model = viewModel
        val resubscriber = model.purchaseResubscriber
        val analytics = model.analytics

        val outcome: RestoreOutcome = try {
            // The active state is read before restoring, so only a purchase that was not active
            // beforehand counts as newly restored.
            val wasActive = PurchaseResubscriber.hasActivePurchase(resubscriber)
            val restored = resubscriber.restorePurchases()
            // If restore returns true while a purchase was already active, the second check
            // reports AlreadyActive.
            if (restored && !wasActive) {
                RestoreOutcome.Restored
            } else if (PurchaseResubscriber.hasActivePurchase(resubscriber)) {
                RestoreOutcome.AlreadyActive
            } else {
                RestoreOutcome.NothingToRestore
            }
        } catch (ce: CancellationException) {
            // Cancellation is rethrown, so a cancelled run leaves both state updates undone.
            throw ce
        } catch (ex: Exception) {
            ErrorLog.tree.error(ex)
            // When the exception has no message, its simple class name is sent instead.
            val message = ex.message ?: ex.javaClass.simpleName
            analytics.client.track("RestorePurchaseFailed", AnalyticsTracker.baseProperties().put("error_message", message))
            RestoreOutcome.Failed
        }

        when (outcome) {
            RestoreOutcome.Restored -> analytics.client.track("RestorePurchaseSucceeded", AnalyticsTracker.baseProperties())
            RestoreOutcome.AlreadyActive -> analytics.client.track("RestorePurchaseAlreadyActive", AnalyticsTracker.baseProperties())
            RestoreOutcome.NothingToRestore -> analytics.client.track("RestorePurchaseNothingToRestore", AnalyticsTracker.baseProperties())
            RestoreOutcome.Failed -> Unit
        }
        // The restoring flag is cleared before the outcome is published, on every path except
        // cancellation.
        model.isRestoring.update(false)
        model.restoreOutcome.update(outcome)
    }
}
