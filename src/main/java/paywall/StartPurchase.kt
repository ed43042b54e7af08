package paywall

import com.dalnolix.geonosis.features.purchases.ProductModel

/**
 * Paywall action carrying the chosen product and whether to show advice.
 */
data class StartPurchase(val product: ProductModel, val activity: l.h_2, val showOurAdvice: Boolean) : PaywallAction
