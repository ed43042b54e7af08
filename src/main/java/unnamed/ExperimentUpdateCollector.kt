package unnamed

import androidx.compose.material.AnchoredDragFinishedSignal
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * For every emitted value, cancels and joins the previously launched job and then
 * launches [block] for the new value. [mode] selects which drag-finished signal is
 * used for the cancellation.
 */
class ExperimentUpdateCollector(
    val previousJob: Ref.ObjectRef<Job?>,
    val scope: CoroutineScope,
    val block: suspend (Any?) -> Unit,
    val mode: Byte,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                // Cancelling and joining before relaunching means the previous block has stopped
                // before the next one starts.
                val job = previousJob.element
                if (job != null) {
                    job.cancel(AnchoredDragFinishedSignal())
                    job.join()
                }
                // UNDISPATCHED runs the block at once in the emitting coroutine until it first
                // suspends.
                previousJob.element = scope.launch(start = CoroutineStart.UNDISPATCHED) { block(value) }
            }
            else -> {
                val job = previousJob.element
                if (job != null) {
                    job.cancel(androidx.compose.foundation.gestures.AnchoredDragFinishedSignal())
                    job.join()
                }
                previousJob.element = scope.launch(start = CoroutineStart.UNDISPATCHED) { block(value) }
            }
        }
    }
}
