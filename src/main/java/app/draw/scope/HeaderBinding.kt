package app.draw.scope

/**
 * What ResultDispatchRunnable kind 0 runs against: the component it prepares, and the adapter that
 * is reset, with the next task run, under the adapter's lock.
 */
class HeaderBinding(@JvmField val component: Any?, @JvmField val adapter: Any?)
