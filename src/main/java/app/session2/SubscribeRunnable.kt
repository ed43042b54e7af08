package app.session2

import rx.emitters.SafeObserver

/**
 * Posted on the core's thread by DeepLinkHandler: kind 0 loads the plan, kind 1 the single with the
 * given id from the core and hands it to the emitter; a failure goes to the emitter as an error.
 */
class SubscribeRunnable(
    private val source: UserEventsSource,
    private val id: String,
    private val emitter: SafeObserver<Any>,
    private val kind: Int,
) : Runnable {

    override fun run() {
        try {
            val application = source.tatooineApplication
            val item: Any? = if (kind == 0) application.planManager.getPlan(id) else application.singleManager.getSingle(id)
            if (item == null) {
                emitter.onError(NoSuchElementException("No ${if (kind == 0) "plan" else "single"} $id"))
            } else {
                emitter.onSuccess(item)
            }
        } catch (t: Throwable) {
            emitter.onError(t)
        }
    }
}
