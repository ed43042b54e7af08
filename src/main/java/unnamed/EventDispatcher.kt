package unnamed

class EventDispatcher {

    val listeners = RequestQueue<DurationProvider>(0, arrayOfNulls<DurationProvider>(16))

    suspend fun dispatchEvent(rect: FloatRect) {
        // Snapshot of the backing array and size taken before iterating
        val content = listeners.content
        val size = listeners.size
        // Listeners added during dispatch lie beyond the captured size and are not delivered this
        // time.
        for (i in 0 until size) {
            val listener = content[i] as DurationProvider
            FlowCombiner.deliver(listener, EventForwarder(0, rect))
        }
    }
}
