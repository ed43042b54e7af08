package app.holder

/**
 * The managers and thread ResultDispatchRunnable kind 2 reads the favourite plans and singles from
 * and posts their list (DispatchTask kind 19) onto.
 */
class EventResultHolder(
    @JvmField val planManager: Any?,
    @JvmField val singleManager: Any?,
    @JvmField val handler: Any?,
)
