package unnamed

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dalnolix.geonosis.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The body MainActivity launches for its analytics overlay (R.id.analytics_overlay): while the
 * activity is at least STARTED, the overlay shows the latest logged analytics events
 * (MainViewModel.analyticsLogger) and is hidden while there are none. Mode 0 collects once; mode 1
 * repeats the collection each time the activity starts again.
 */
@Suppress("UNUSED_PARAMETER")
class OverlayViewCollector(val activity: MainActivity, val overlay: TextView, completion: Continuation<Any?>?, val mode: Byte) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private suspend fun collectText() {
        activity.getViewModel().analyticsLogger.collect { value ->
            val text = value?.toString().orEmpty()
            overlay.text = text
            overlay.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = if (mode == 0.toByte()) {
            { collectText() }
        } else {
            { activity.repeatOnLifecycle(Lifecycle.State.STARTED) { collectText() } }
        }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
