package app.holder

/**
 * The managers and thread ResultDispatchRunnable kind 2 reads the favourite plans and singles from
 * and posts their list (DispatchTask kind 19) onto.
 */
class EventResultHolder @JvmOverloads constructor(
    @JvmField val planManager: Any?,
    @JvmField val singleManager: Any?,
    @JvmField val handler: Any?,
    /** The main thread's handler, where FavoritesViewModel's holder is given one. */
    @JvmField val mainHandler: Any? = null,
)
