/*
 * Switches the app's session to a given user id. It logs the native core in, then restarts the
 * singles and plans observers and syncs progress. Next it posts identity reporting and a settings
 * action to the core's thread and hooks up and refreshes purchases. The login call runs on the
 * calling thread before any of the restarts.
 */
package app.core

import app.session2.PlansCombiner
import app.session2.SinglesMapLoader
import app.analytics4.SettingsActionRunnable
import app.purchases.PurchasesRefreshContinuation
import com.dalnolix.geonosis.GeonosisApplication
import app.analytics4.IdentityTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class UserSessionInitializer(
    private val application: GeonosisApplication,
    private val userId: Long
) {
    fun initialize() {
        Timber.e("[APP INIT] ...initing user session... (${Thread.currentThread().name})")
        // Runs synchronously on the calling thread; the two log lines record that thread's name.
        application.iApplication.loginWithUserId(userId)
        
        val accountManager = application.userSessionManager
        // Restart the observers: cancel the previous job before launching a new one
        accountManager.singlesManagerWrapper.apply {
            loadJob?.cancel(null)
            // this@apply is the wrapper. Inside launch, a plain this would be the coroutine scope
            // instead.
            loadJob = scope.launch { SinglesMapLoader(this@apply).observeState() }
        }
        accountManager.plansManagerWrapper.apply {
            refreshJob?.cancel(null)
            refreshJob = scope.launch { PlansCombiner(this@apply).combine() }
        }
        accountManager.syncProgresses()
        // The user's details are read on the core's thread; Crashlytics gets them on the main thread.
        accountManager.tatooineHandler.post {
            val manager = application.iApplication.userManager
            // The user's id, email and names are read when this runs on the core's thread and
            // handed over as values, so the main-thread task does not read the manager again.
            accountManager.mainHandler.post(IdentityTask(accountManager, manager.userId, manager.email, manager.firstName, manager.lastName))
        }
        accountManager.analyticsIntegration.apply {
            // Runs on the analytics integration's own core handler.
            tatooineHandler.post(SettingsActionRunnable(this, 3))
        }
        // purchaseManager itself is registered to receive customer info updates.
        accountManager.purchaseManager.apply {
            rcHelper.purchases.updatedCustomerInfoListener = this
            // The refresh runs in the purchase manager's scope on the IO dispatcher. The listener
            // is assigned before the refresh is launched.
            scope.launch(Dispatchers.IO) { PurchasesRefreshContinuation(this@apply).invoke() }
        }
        
        Timber.e("[APP INIT] ...finished initing user session... (${Thread.currentThread().name})")
    }
}
