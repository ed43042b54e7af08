/*
 * Decides whether a plan or a single is shown as locked or unlocked.
 */
package app.ui3

import android.content.SharedPreferences
import app.experiments.ExperimentsStore
import app.parcel.ProStatus
import app.purchases.PurchaseManager
import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.djinni_interfaces.Single

class ExerciseLockPolicy(
    purchaseManager: PurchaseManager,
    val sharedPreferences: SharedPreferences,
    experimentsManagerWrapper: ExperimentsStore
) {
    private val categoryNames = listOf("foundations1-day1", "advanced1-day1")
    val category = "sleep"

    fun lockStateFor(
        plan: Plan,
        isUnlocked: Boolean
    ): ProStatus {
        // An explicit unlock outranks the item's own flag, so only an item that is not unlocked
        // and reports isLocked comes out LOCKED; for example isUnlocked=false with isLocked=true
        // gives LOCKED.
        return when {
            isUnlocked -> ProStatus.UNLOCKED
            plan.isLocked -> ProStatus.LOCKED
            else -> ProStatus.UNLOCKED
        }
    }

    fun lockStateFor(
        single: Single,
        isUnlocked: Boolean
    ): ProStatus {
        // Applies the same rule as for plans, using the Single's isLocked flag.
        return when {
            isUnlocked -> ProStatus.UNLOCKED
            single.isLocked -> ProStatus.LOCKED
            else -> ProStatus.UNLOCKED
        }
    }
}
