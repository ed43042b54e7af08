package app.deeplink

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import com.android.billingclient.api.ProxyBillingActivity
import com.android.vending.billing.PlayStoreBillingService
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.MainActivity
import com.dalnolix.geonosis.PlayStore
import com.dalnolix.geonosis.backend.BackendServer
import com.revenuecat.purchases.Purchases
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * The purchase link (balanceapp://purchase?purchase_sku=...): DeepLinkHandler buys the offered
 * package of that product through the purchase manager, so the Play Store's purchase screen opens for
 * it; once the user pays there, the pro status is synced.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseLinkTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    /**
     * The backend stand-in outlives the test and keeps its grants (system properties) for the RevenueCat
     * user, whose id every test's user shares: the tests after this one start unpaid again.
     */
    @After fun revokeTheTestsPurchases() {
        System.getProperties().stringPropertyNames().filter { it.startsWith("geonosis.billing.granted.") }.forEach { System.clearProperty(it) }
    }

    /** A signed-in user who can pay opens the purchase link for [sku]: the activity and the Play Store purchase screen's proxy it starts. */
    private fun openLink(sku: String): Pair<MainActivity, Intent> {
        AppStart.signedInUser()
        PlayStore.install(RuntimeEnvironment.getApplication())
        PlayStoreBillingService.userCanPay(true)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("balanceapp://purchase?purchase_sku=$sku"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        return activity to purchaseScreenProxy(activity)
    }

    /** The Play Store purchase screen's proxy that [activity] starts next. */
    private fun purchaseScreenProxy(activity: MainActivity): Intent {
        var proxyIntent: Intent? = null
        AppStart.settleUntil {
            proxyIntent = proxyIntent ?: generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className == ProxyBillingActivity::class.java.name }
            proxyIntent != null
        }
        return proxyIntent!!
    }

    @Test
    fun aPurchaseLinkBuysItsProductInThePlayStore() {
        val (activity, proxyIntent) = openLink("lifetime")
        val status = activity.deepLinkNavigator.purchaseManager.statusStore.entitlementStatus
        val screen = shadowOf(proxyIntent.getParcelableExtra<PendingIntent>("BUY_INTENT")).savedIntent
        assertEquals("lifetime", screen.getStringExtra("sku"))
        assertFalse(status.value.isEntitledPro == true)

        // The test's own purchase: the user pays on the Play Store's purchase screen, and the backend grants pro for it.
        BackendServer.grantEntitlement(Purchases.sharedInstance.appUserID, "pro", "lifetime")
        val proxy = Robolectric.buildActivity(ProxyBillingActivity::class.java, proxyIntent).setup().get()
        ReflectionHelpers.callInstanceMethod<Any>(proxy, "onActivityResult",
            ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, 100),
            ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, Activity.RESULT_OK),
            ReflectionHelpers.ClassParameter.from(Intent::class.java, PlayStoreBillingService.paid(screen)))
        AppStart.settleUntil { status.value.isEntitledPro == true }
        assertTrue(status.value.isEntitledPro == true)
    }

    /**
     * A subscription's link names its product id; RevenueCat names the subscription's product productId:basePlanId.
     * The user backs out of its purchase screen, and a second link opens the screen of its own product.
     */
    @Test
    fun aSubscriptionsPurchaseLinkBuysThatSubscriptionInThePlayStore() {
        val (activity, proxyIntent) = openLink("monthly")

        val screen = shadowOf(proxyIntent.getParcelableExtra<PendingIntent>("BUY_INTENT")).savedIntent
        assertEquals("monthly", screen.getStringExtra("sku"))

        val proxy = Robolectric.buildActivity(ProxyBillingActivity::class.java, proxyIntent).setup().get()
        ReflectionHelpers.callInstanceMethod<Any>(proxy, "onActivityResult",
            ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, 100),
            ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, Activity.RESULT_CANCELED),
            ReflectionHelpers.ClassParameter.from(Intent::class.java, null))
        activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse("balanceapp://purchase?purchase_sku=annual_23.99")))
        val second = shadowOf(purchaseScreenProxy(activity).getParcelableExtra<PendingIntent>("BUY_INTENT")).savedIntent
        assertEquals("annual_23.99", second.getStringExtra("sku"))
    }
}
