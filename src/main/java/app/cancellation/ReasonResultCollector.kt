/*
 * Turns a NavigateToAreYouSure event into a navigation to the are-you-sure destination, passing
 * the reason in a Bundle under the key cancellationReason.
 */
package app.cancellation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.findNavController
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.cancelSubscription.cancellationReason.CancellationReason
import com.dalnolix.geonosis.features.cancelSubscription.cancellationReason.CancellationReasonFragment
import java.io.Serializable

internal class ReasonResultCollector(private val fragment: CancellationReasonFragment) {
    /**
     * Navigation options are passed as null, so the options set on the action in the graph apply.
     */
    suspend fun onEvent(event: NavigateToAreYouSure) {
        when (event) {
            is NavigateToAreYouSure ->
                fragment.findNavController()
                    .navigate(
                        R.id.action_cancellationReason_to_cancellationAreYouSure,
                        Bundle().apply {
                            // The reason is stored according to the interface it implements
                            if (Parcelable::class.java.isAssignableFrom(CancellationReason::class.java)) {
                                // The check is made on the class rather than on the value, so
                                // every event takes the same branch; if CancellationReason is
                                // neither Parcelable nor Serializable, the Bundle stays empty.
                                putParcelable("cancellationReason", event.reason as Parcelable)
                            } else if (Serializable::class.java.isAssignableFrom(CancellationReason::class.java)) {
                                putSerializable("cancellationReason", event.reason as Serializable)
                            }
                        },
                        null,
                    )
        }
    }
}
