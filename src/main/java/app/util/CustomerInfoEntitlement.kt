package app.util

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo

/**
 * The user's active "pro" entitlement, or null when there is none.
 */
fun CustomerInfo.findEntitlement(): EntitlementInfo? = entitlements.active["pro"]
