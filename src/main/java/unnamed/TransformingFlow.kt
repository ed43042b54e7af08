/*
 * Collecting starts upstream collection with a qh9 built from the given collector and transform.
 */
package unnamed

class TransformingFlow(val upstream: EventFlow, val transform: Action) : sx8 {

    override suspend fun collect(collector: Collector2): Nothing {

        upstream.collect(
            qh9(
                collector,
                transform,
            ),
        )
    }
}
