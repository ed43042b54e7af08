/*
 * Starts BackendServer once for the class and turns its billing answers on for this test and off
 * after it. Through AppStart it signs a user in and starts MainActivity. It waits until the Today
 * view model stops loading and shows a non-empty plans carousel. Only then does it read the
 * purchase status that the banner helper's purchase manager holds.
 */
package app.purchases

import androidx.navigation.fragment.NavHostFragment
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.features.home.MainScreenFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A free signed-in user's pro status, from the start: RevenueCat's log-in and customer info reach the
 * billing stand-in, which answers unpaid, and the Today tab leaves loading on that answer.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseStatusTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    /**
     * Runs after every test, even one whose assertion failed, so a later test in the same process
     * begins with billing answers off.
     */
    @After fun billingOff() { BackendServer.answerBilling(false) }

    @Test
    fun aFreeUsersProStatusComesFromTheBillingStandInAsFalse() {
        BackendServer.answerBilling(true)
        AppStart.signedInUser()
        val activity = AppStart.start()
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_fragment_container) as NavHostFragment
        val today = (host.childFragmentManager.primaryNavigationFragment as MainScreenFragment).todayViewModel
        // settleUntil gives up after twenty settle rounds without failing, so the checks below are
        // what report a load that never ends.
        AppStart.settleUntil { !today.uiState.value.isLoading && today.uiState.value.plansCarousel.isNotEmpty() }

        val purchaseManager = today.bannerHelper.purchaseManager
        assertEquals(false, purchaseManager.statusStore.entitlementStatus.value.isEntitledPro)
        // isProUser suspends, so runBlocking waits for its answer on the test thread, next to the
        // stored entitlement above.
        assertFalse(runBlocking { purchaseManager.isProUser() })
        assertFalse(today.uiState.value.isLoading)
    }
}
