/*
 * Holds the trial extension manager for TrialExtensionUpdateJob; the other two constructor
 * parameters are not stored.
 */
package app.session2

import android.content.SharedPreferences
import app.purchases.PurchaseManager
import app.sync.TrialExtensionManager

class TrialExtensionConfig(
  purchaseManager: PurchaseManager,
  val trialExtensionUpdater: TrialExtensionManager,
  sharedPreferences: SharedPreferences
)
