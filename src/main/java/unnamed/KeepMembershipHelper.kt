/*
 * Turns the outcome of a membership restore attempt into a keep-membership result that the caller
 * can show. A finished restore and a purchase the user cancelled both map to done, and a
 * ResubscribeOther keeps its value. Each known purchase exception is logged and mapped to an
 * unavailable reason, a Stripe error text or a pair of string resources.
 */
package unnamed

import android.app.Activity
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.purchases.RCHelperException
import com.dalnolix.geonosis.features.purchases.ResubscribeException
import com.dalnolix.geonosis.features.purchases.StripeUncancelException
import com.dalnolix.geonosis.features.purchases.UserCancelledPurchaseException
import logging.Logger

object KeepMembershipHelper {
    @JvmStatic
    suspend fun keepMembership(resubscriber: PurchaseResubscriber, activity: Activity): Any? {
        try {
            val outcome = resubscriber.restoreMembership(activity)
            if (outcome == ResubscribeDone.INSTANCE) {
                return KeepMembershipDone.INSTANCE
            }
            if (outcome !is ResubscribeOther) {
                throw NoWhenBranchMatchedException()
            }
            return KeepMembershipOther(outcome.value)
        } catch (e: UserCancelledPurchaseException) {
            // A user cancelling the purchase flow counts as done rather than as an error, so
            // nothing is logged.
            return KeepMembershipDone.INSTANCE
        } catch (e: ResubscribeException) {
            val reason = e.reason
            Logger.tree.logMessage("Keep membership unavailable: $reason")
            return KeepMembershipUnavailable.from(reason)
        } catch (e: StripeUncancelException) {
            Logger.tree.logThrowable(e)
            val detail = e.errorText
            // When Stripe gives no error text, the generic title and message resources are used
            // instead.
            if (detail != null) {
                return KeepMembershipStripeError(detail)
            }
            return KeepMembershipErrorMessage(R.string.generic_error_title, R.string.generic_error_message)
        } catch (e: RCHelperException) {
            Logger.tree.logError(e, "couldn't finish keep membership attempt.")
            return KeepMembershipErrorMessage(R.string.generic_error_title, R.string.play_store_problem_message)
        }
    }
}
