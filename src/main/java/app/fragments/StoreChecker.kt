/*
 * Posts STRIPE_SUBSCRIPTION when the entitlement store is Stripe; any other store, unknown ones
 * included, posts ANDROID_SUBSCRIPTION.
 */
package app.fragments

import com.revenuecat.purchases.Store

suspend fun storeChecker(viewModel: RaffleViewModel) {
  if (viewModel.revenueCatHelper.fetchEntitlementStore() == Store.STRIPE) {
    viewModel.postEvent(RaffleEvents.STRIPE_SUBSCRIPTION)
  } else {
    viewModel.postEvent(RaffleEvents.ANDROID_SUBSCRIPTION)
  }
}
