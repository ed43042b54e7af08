package purchasecompleted

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The purchase-completed screen's navigation arguments; the destination declares none.
 */
class PurchaseCompletedFragmentArgs : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PurchaseCompletedFragmentArgs = PurchaseCompletedFragmentArgs()
    }
}
