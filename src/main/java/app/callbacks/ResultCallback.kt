package app.callbacks

/**
 * Receives the lock status of each session of a plan (session id to app.parcel.ProStatus, in the
 * plan's order), which ActionRunnable works out on the tatooine handler and hands over through
 * app.dispatch.DispatchTask kind 4.
 */
fun interface ResultCallback {
    fun onAttributes(map: LinkedHashMap<*, *>?)
}
