package app.network3

import app.preferences.PreferencesProvider
import java.util.concurrent.atomic.AtomicReference

/** The component ResultDispatchRunnable kind 0 prepares before it resets the adapter. */
interface AppComponent {
    fun prepare()
}

/** The adapter ResultDispatchRunnable kind 0 resets, and runs the next task, under [lock]. */
interface CloseableAdapter {
    val lock: Any
    fun reset()
}

/**
 * The state ResultDispatchRunnable kind 1 recomputes: [currentState] is replaced, in one set, by
 * [combine] of the preferences and [baseState].
 */
abstract class ApiEnvironment(val baseState: Any?) {
    val currentState: AtomicReference<Any?> = AtomicReference(baseState)

    abstract fun combine(provider: PreferencesProvider, base: Any?, flags: Int): Any?
}
