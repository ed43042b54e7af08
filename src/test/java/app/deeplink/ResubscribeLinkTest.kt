/*
 * The user is signed in and granted an annual pro entitlement on the backend before MainActivity
 * is built with the link. The home screen therefore finds an active subscription when it handles
 * resubscribe. The test then polls the activities MainActivity starts until the billing proxy
 * appears, and reads the sku from the purchase screen intent that the proxy's BUY_INTENT wraps.
 */
package app.deeplink

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import com.android.billingclient.api.ProxyBillingActivity
import com.android.vending.billing.PlayStoreBillingService
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.MainActivity
import com.dalnolix.geonosis.PlayStore
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.revenuecat.purchases.Purchases
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A tab link with resubscribe=true: the home screen it opens buys the package of the user's active
 * subscription again, so the Play Store's purchase screen opens for that subscription. The link's
 * refresh_purchaser_info_cache=true drops the customer info RevenueCat cached before the subscription
 * was granted.
 */
@RunWith(RobolectricTestRunner::class)
class ResubscribeLinkTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    @Test
    fun aResubscribeLinkBuysTheActiveSubscriptionAgain() {
        AppStart.signedInUser()
        PlayStore.install(RuntimeEnvironment.getApplication())
        PlayStoreBillingService.userCanPay(true)
        // The grant below uses appUserID, so the test waits until that id is no longer an
        // anonymous one.
        AppStart.settleUntil { !Purchases.sharedInstance.isAnonymous }
        BackendServer.grantEntitlement(Purchases.sharedInstance.appUserID, "pro", "annual")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("balanceapp://today?resubscribe=true&refresh_purchaser_info_cache=true"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        var screen: Intent? = null
        AppStart.settleUntil {
            // nextStartedActivity returns null once no started activities remain, which ends the
            // sequence. Other activities are skipped, and the elvis keeps the first match across
            // polls.
            screen = screen ?: generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className == ProxyBillingActivity::class.java.name }
                ?.let { shadowOf(it.getParcelableExtra<PendingIntent>("BUY_INTENT")).savedIntent }
            screen != null
        }
        // After the purchase screen opens, the app stays on the home tab bar.
        assertEquals(R.id.homeTabBarFragment, AppStart.destination(activity))
        assertEquals("annual", screen!!.getStringExtra("sku"))
    }
}
