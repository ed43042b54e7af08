package app.purchases

import app.billing.Lifetime
import app.billing.SubscriptionState

/** The subscription state under the name the home, search and admin code give it. */
typealias PurchaseSource = SubscriptionState

/** The lifetime purchase under the name the banner resolver gives it. */
typealias LifetimeEntitlement = Lifetime
