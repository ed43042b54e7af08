package app.purchases

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.dalnolix.geonosis.features.purchases.OfferingsRequestException
import com.dalnolix.geonosis.features.purchases.ProductModel
import com.dalnolix.geonosis.features.purchases.PurchaseFlowData
import com.dalnolix.geonosis.features.purchases.PurchaseStore
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import logging.Logger
import app.mapping.ProductModelMapper
import app.status.PurchaseStatusHelper
import unnamed.Preconditions

class PurchaseManager(
    val rcHelper: RCHelper, // our wrapper around RevenueCat with higher level interface
    private val purchaseStore: PurchaseStore, // calculator for purchase flows
    private val purchaseStatusHelper: PurchaseStatusHelper,
    val scope: CoroutineScope
) : UpdatedCustomerInfoListener {

    // The flow is derived from the backing store of truth for pro status.
    /** The pro-status store; sign-out (UserSessionManager) writes the logged-out status into it. */
    val statusStore: PurchaseStatusHelper get() = purchaseStatusHelper

    private val proStatusFlow = purchaseStatusHelper.entitlementStatus.distinctUntilChanged { old, new ->
        old == new
    }

    /* MARK: - Pro Status Getters */

    fun getProStatusFlow(): Flow<Boolean> {
        // Null isEntitledPro values are dropped, so collectors only see definite answers. The
        // outer distinctUntilChanged stops repeats when other status fields change but pro does
        // not.
        return proStatusFlow.mapNotNull { entitlementStatus ->
            entitlementStatus.isEntitledPro
        }.distinctUntilChanged()
    }

    suspend fun calculatePurchaseFlow(trigger: PurchaseTrigger): PurchaseFlowData? {
        val offerings = rcHelper.fetchOfferings()
        val customerInfo = rcHelper.fetchCustomerInfo()
        return purchaseStore.calculatePurchaseFlow(trigger, offerings, customerInfo)
    }

    /**
     * The one call impact of Purchase Manager. The purchase manager interfaces with RC to perform the actual purchase
     * and then sets the resulting user entitlements into the backing state store.
     */
    suspend fun purchasePackage(
        activity: Activity,
        productModel: ProductModel
    ): ProductModel {
        // Throws if productModel has no rcPackage. If the purchase fails, the exception propagates
        // and the status store is left unchanged.
        val customerInfo = rcHelper.purchase(activity, productModel.rcPackage!!)
        purchaseStatusHelper.updateStatus(customerInfo)
        return productModel
    }

    suspend fun restorePurchases() {
        Logger.d("[RESTORE_PURCHAE_DEBUG] start restore purchase ...")
        // If restore throws, the success log and status update are skipped.
        val customerInfo = rcHelper.restore()
        Logger.i("[RESTORE_PURCHAE_DEBUG] Restore purchases successful")
        purchaseStatusHelper.updateStatus(customerInfo)
    }

    suspend fun findActiveSubscriptionPackage(): ProductModel? {
        try {
            val offerings: Offerings? = rcHelper.fetchOfferings()
            val customerInfo: CustomerInfo = rcHelper.fetchCustomerInfo()
            if (offerings != null) {
                val packages = offerings.all.flatMap { it.value.availablePackages }
                // Only the first active subscription id is matched. Other active subscriptions are
                // ignored, and none active gives null.
                val activePackage = packages.find { pack -> pack.product.id == customerInfo.activeSubscriptions.firstOrNull() }
                if (activePackage != null) {
                    return ProductModelMapper.toProductModel(activePackage)
                } else {
                    return null
                }
            } else {
                return null
            }
        } catch (e: OfferingsRequestException) {
            // Only offerings request failures become null. Failures from fetchCustomerInfo still
            // propagate.
            return null
        }
    }

    /**
     * Buys the currently active subscription's package again. Does nothing if none is found.
     */
    suspend fun launchPurchaseFlow(activity: FragmentActivity) {
        val packageModel = findActiveSubscriptionPackage()
        if (packageModel != null) {
            purchasePackage(activity, packageModel)
        }
    }

    override fun onReceived(purchaserInfo: CustomerInfo) {
        // The listener callback can't suspend, so the update runs in scope. If scope is cancelled,
        // the update is dropped.
        scope.launch {
            purchaseStatusHelper.updateStatus(purchaserInfo)
        }
    }

    /** The first known pro status; false when none ever comes. */
    suspend fun isProUser(): Boolean = isProUser(this)

    /** The user's subscription as RevenueCat tells it now (the subscription screen's status). */
    fun subscriptionStatus(): Flow<CustomerInfo> = flow { emit(rcHelper.fetchCustomerInfo()) }

    /** The products of RevenueCat's current offering (the subscription screen reads a plan's period from them). */
    val products: Flow<List<StoreProduct>> = flow { emit(rcHelper.fetchOfferings()?.current?.availablePackages.orEmpty().map { it.product }) }

    suspend fun syncPurchaseStatus() {
        // Any fetch failure is turned into null, and that null is still passed to updateStatus.
        val customerInfo = try {
            rcHelper.fetchCustomerInfo()
        } catch (e: Exception) {
            null
        }
        purchaseStatusHelper.updateStatus(customerInfo)
    }

    companion object {
        suspend fun isProUser(purchaseManager: PurchaseManager): Boolean {
            // Suspends until the first status arrives. If the flow completes empty, false is
            // returned.
            val pro = purchaseManager.getProStatusFlow().firstOrNull()
            val returnedValue = pro ?: false
            Logger.d("[PURCHASE_MANAGER] GETTING PRO VALUE: $returnedValue")
            return returnedValue
        }
    }
}
