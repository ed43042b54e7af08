package app.deeplink

import android.content.Intent
import android.net.Uri
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.MainActivity
import com.dalnolix.geonosis.PlayStore
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.PurchaseTriggerType

/**
 * Paywall links (balanceapp://paywall[?type=...]) while the app runs: DeepLinkHandler asks the
 * purchase manager for the pro status; a pro user is left where he is, a free user gets the paywall
 * with the link's offer.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallLinkTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    @Test
    fun aPaywallLinkOpensThePaywallForAFreeUserOnly() {
        AppStart.signedInUser()
        PlayStore.install(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        AppStart.settle()
        val home = AppStart.home(activity, true)
        val status = home.todayViewModel.bannerHelper.purchaseManager.statusStore.proStatusFlow
        // MainActivity clears a handled link's data, so each tap brings a new intent.
        fun link() = Intent(Intent.ACTION_VIEW, Uri.parse("balanceapp://paywall?type=lifetime"))

        controller.newIntent(link())
        AppStart.settle()
        assertEquals(R.id.homeTabBarFragment, AppStart.destination(activity))

        status.value = app.status.PurchaseStatusHelper.EntitlementStatus(false)
        controller.newIntent(link())
        AppStart.settleUntil { AppStart.destination(activity) == R.id.paywallFragment }
        assertEquals(R.id.paywallFragment, AppStart.destination(activity))
        val trigger = activity.navController.currentBackStackEntry!!.arguments!!.get("purchaseTrigger") as PurchaseTrigger.Deeplink
        assertEquals(PurchaseTriggerType.LIFETIME, trigger.deeplink)
    }
}
