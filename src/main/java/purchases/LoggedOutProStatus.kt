package purchases

import app.status.PurchaseStatusHelper.EntitlementStatus

/** The pro status after sign-out: a signed-out user is not entitled to pro. */
val LoggedOutProStatus = EntitlementStatus(isEntitledPro = false)
