package app.home2

import androidx.navigation.fragment.NavHostFragment
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.features.home.MainScreenFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Today tab of a free user, from the start: the purchase state the billing services answer gives
 * the tab its sale button, and the button opens the paywall.
 */
@RunWith(RobolectricTestRunner::class)
class TodayPaywallTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    @Test
    fun aFreeUsersSaleButtonOpensThePaywall() {
        AppStart.signedInUser()
        val activity = AppStart.start()
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_fragment_container) as NavHostFragment
        val today = (host.childFragmentManager.primaryNavigationFragment as MainScreenFragment).todayViewModel
        AppStart.settleUntil { !today.uiState.value.isLoading && today.uiState.value.upsellButton != null }

        val button = today.uiState.value.upsellButton
        assertNotNull(button)
        today.onUiEvent(SaleButtonTapped(button!!.paywallMetadata))
        AppStart.settleUntil { AppStart.destination(activity) == R.id.paywallFragment }

        assertEquals(R.id.paywallFragment, AppStart.destination(activity))
    }
}
