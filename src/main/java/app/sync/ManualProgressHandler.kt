/*
 * Acts on manual progress results as an Rx Consumer and an Rx Function, calling i on host fields
 * cast to f_2.
 */
package app.sync

import com.dalnolix.geonosis.djinni_interfaces.UpdateManualProgressOperationResult
import com.dalnolix.geonosis.networking.updaters.ManualProgressUpdater.ProgressConnectionException
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import vc.f_2

class ManualProgressHandler(
    val host: RemoteMessage
) : Consumer<Any?>, Function<Any?, Any?> {

    override fun accept(data: Any?) {
        // Any other payload type fails here with ClassCastException.
        val result = data as UpdateManualProgressOperationResult
        (host.d as f_2).i(result)
    }

    override fun apply(data: Any?): Any? {
        (host.e as f_2).i(Unit)
        // Throwing inside apply turns the mapped event into an error for the stream downstream.
        throw ProgressConnectionException()
    }
}
