package app.work

/**
 * One registered listener (CallbackTask kind 7): a released holder gets no more events; flags
 * collects the event flags sent to it and eventPending marks that it has had one.
 */
class ListenerHolder(@JvmField val listener: Any?) {
    @JvmField var released: Boolean = false
    @JvmField val flags: MutableSet<Int> = LinkedHashSet()
    @JvmField var eventPending: Boolean = false
}

/** The event CallbackTask kind 7 sends to each listener. */
fun interface ResultCallback {
    fun invoke(listener: Any?)
}

/** Log calls of CallbackTask kind 8, through Timber. */
object Logger {
    @JvmStatic
    fun warn(tag: String, message: String, error: Throwable) {
        timber.log.Timber.tag(tag).w(error, message)
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        timber.log.Timber.tag(tag).e(message)
    }
}
