/*
 * Stores a new attempt count from the controller's retry policy in the shared counter, emits the
 * value, then, if notifyOnChange, publishes its hash (0 for null), count and value.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class PageStateUpdater<W>(private val counter: Ref.IntRef, private val controller: ReminderSource<W>, private val value: W?, private val notifyOnChange: Boolean) {

    suspend fun update(collector: Downloader<W>) {
        counter.element = controller.retryPolicy.attempt()
        collector.emit(value)
        if (notifyOnChange) {
            controller.eventSink.emit(ReminderResult2(value?.hashCode() ?: 0, counter.element, value))
        }
    }
}
