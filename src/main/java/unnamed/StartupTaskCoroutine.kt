/*
 * Drives one source into one target in three ways: direct collection, a FlowLambda collector, or
 * Sequences.combine with helper consumers.
 */
package unnamed

class StartupTaskCoroutine(
    private val source: FlowSource,
    private val target: SyncTarget
) {

    suspend fun runRepeat() {
        source.collectInto(target)
    }

    suspend fun runSnapshot() {
        source.collectWith(FlowLambda(target, null))
    }

    suspend fun runCombine() {
        // The three consumers share the target and differ only in the index 0, 1 or 2.
        val resultConsumer = ResultConsumer(target, 0)
        val firstMapper = ResultConsumer(target, 1)
        val secondMapper = ResultConsumer(target, 2)
        val switchLambda = SwitchLambda3(29, target)

        Sequences.combine(source, resultConsumer, firstMapper, secondMapper, switchLambda)
    }
}
