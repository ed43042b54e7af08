/*
 * Kind 0 runs the data source at Default priority, kind 1 resets it only when not enabled, and any
 * other kind runs it at UserInput priority.
 */
package unnamed

class DispatchCoroutine(
    private val kind: Byte,
    private val enabled: Boolean,
    private val dataSource: DataSource
) {
    suspend fun run() {
        when (kind) {
            0.toByte() -> {
                dataSource.runWithPriority(ScrollPriority.Default)
            }

            1.toByte() -> {
                if (!enabled) {
                    dataSource.reset()
                }
            }

            else -> {
                dataSource.runWithPriority(ScrollPriority.UserInput)
            }
        }
    }
}
