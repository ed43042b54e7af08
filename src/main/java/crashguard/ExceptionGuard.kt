package crashguard

import java.util.Collections

/**
 * Keeps a failing feature off (CallbackTask kind 3): once a throwable has been handled for a key
 * class, isDisabled answers true for it.
 */
object ExceptionGuard {
    private val disabled: MutableSet<Class<*>> = Collections.synchronizedSet(HashSet())

    @JvmStatic
    fun isDisabled(key: Class<*>): Boolean = key in disabled

    @JvmStatic
    fun handle(error: Throwable, key: Class<*>) {
        disabled.add(key)
        timber.log.Timber.e(error, "Disabled %s", key.name)
    }
}
