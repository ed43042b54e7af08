/*
 * Installs a ChainedExceptionHandler as the default uncaught-exception handler, passing it the
 * handler previously in place; the shared initMutex serializes installs across instances.
 */
package unnamed

import android.content.Context

class CrashHandlerManager(
    context: Context,
    val name: String,
    val config: CrashReportingConfig
) {
    @Volatile
    var handlerInstalled = false
    var handlerArmed = false
    val appContext: Context = context.applicationContext
    val lazyStore = lazy(LazyInitializer(5.toByte(), this))

    companion object {
        val instances = mutableMapOf<String, CrashHandlerManager>()
        val lock = Any()
        val initMutex = SuspendMutex()
    }

    suspend fun installCrashHandler() {
        if (!config.isEnabled()) {
            return
        }

        initMutex.lock()
        try {
            // Both flags are read under the mutex, so one instance installs at most once here; a
            // disabled config returns before locking.
            if (!handlerArmed && !handlerInstalled) {
                handlerArmed = true
                val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
                Thread.setDefaultUncaughtExceptionHandler(ChainedExceptionHandler(this, previousHandler))
            }
        } finally {
            initMutex.unlock(null)
        }
    }
}
