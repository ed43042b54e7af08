package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dalnolix.geonosis.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The body MainActivity launches for its debug-menu button: while the activity is at least
 * STARTED, the button ([rootView]) is shown when the debug menu is on for this run
 * (MainViewModel.debugMenuEnabled) and hidden otherwise. Mode 0 collects once; mode 1 repeats the
 * collection each time the activity starts again.
 */
@Suppress("UNUSED_PARAMETER")
class MainActivityViewCollector(val activity: MainActivity, val rootView: View, completion: Continuation<Any?>?, val mode: Byte) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private suspend fun collectState() {
        activity.getViewModel().debugMenuEnabled.collect { enabled ->
            rootView.visibility = if (enabled == true) View.VISIBLE else View.GONE
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = if (mode == 0.toByte()) {
            { collectState() }
        } else {
            { activity.repeatOnLifecycle(Lifecycle.State.STARTED) { collectState() } }
        }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
