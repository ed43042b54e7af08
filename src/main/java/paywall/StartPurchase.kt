package paywall

import com.dalnolix.geonosis.features.purchases.ProductModel

/**
 * Action asking to buy product from the given activity, with a showOurAdvice flag.
 */
data class StartPurchase(val product: ProductModel, val activity: android.app.Activity, val showOurAdvice: Boolean) : PaywallAction
