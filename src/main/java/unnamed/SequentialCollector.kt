/*
 * Collects by delegating to FlowCombine.combineInternal over all collectors, with mode choosing
 * the helper arguments: mode 0 passes helpers built from this instance, while mode 1 and any other
 * value pass FlowArrayLambda and ArrayTransform variants differing only in their byte tags.
 */
package unnamed

class SequentialCollector(
    val collectors: Array<Flow3>,
    val mode: Byte
) : Flow3 {
    override suspend fun collect(collector: FlowCollector4) {
        when (mode.toInt()) {
            0 -> {
                FlowCombine.combineInternal(
                    collector,
                    CapturingLambda(20.toByte(), this),
                    CombineTransform(null, this, 3.toByte()),
                    collectors
                )
            }
            1 -> {
                FlowCombine.combineInternal(
                    collector,
                    FlowArrayLambda(collectors, 1.toByte()),
                    ArrayTransform(3, null, 0.toByte()),
                    collectors
                )
            }
            else -> {
                FlowCombine.combineInternal(
                    collector,
                    FlowArrayLambda(collectors, 2.toByte()),
                    ArrayTransform(3, null, 1.toByte()),
                    collectors
                )
            }
        }
    }
}
