/*
 * Runnable that applies one index to a target chosen by kind: a one-item range change, an
 * IntConsumer call, or a progress request built and run on a gateway.
 */
package app.cards

import com.braze.ui.contentcards.adapters.ContentCardAdapter as CardsAdapter
import java.util.function.IntConsumer
import app.network4.ServiceGatewayF as ManualProgressGateway
import app.network4.AuxiliaryRequestApi as SessionProgressGateway
import app.network4.SupplementalRequestApi as SingleProgressGateway

class IndexedTask(
    @JvmField val index: Int,
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as CardsAdapter).notifyItemRangeChanged(index, 1, null)
            1 -> (target as IntConsumer).accept(index)
            7 -> {
                val gateway = target as ManualProgressGateway
                // The request is built from index with 0 as its second argument; the !! throws a
                // NullPointerException when none is returned, and the same holds for the two
                // branches below.
                val manualProgressesRequest = gateway.tatooineApplication.getManualProgressesRequest(index, 0)!!
                gateway.execute(manualProgressesRequest)
            }
            8 -> {
                val gateway = target as SessionProgressGateway
                val sessionProgressesRequest = gateway.tatooineApplication.getSessionProgressesRequest(index, 0)!!
                gateway.execute(sessionProgressesRequest)
            }
            else -> {
                // Every kind other than 0, 1, 7 and 8 lands here, so target must then be a
                // SingleProgressGateway.
                val gateway = target as SingleProgressGateway
                val singleProgressesRequest = gateway.tatooineApplication.getSingleProgressesRequest(index, 0)!!
                gateway.execute(singleProgressesRequest)
            }
        }
    }
}
