/*
 * Wraps an upstream flow and, when collected, sends its values through the stage that kind
 * selects. Most kinds pass the collector to a SwitchingStep with a fixed code, while kind 4
 * forwards only the first value unchanged.
 */
package search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.take

class SearchStageFlow(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {

  override suspend fun collect(collector: FlowCollector<Any?>) {
    when (kind) {
      0 -> upstream.collect(SwitchingStep(collector, 1))
      1 -> upstream.collect(SwitchingStep(collector, 3))
      2 -> upstream.collect(SwitchingStep(collector, 7))
      3 -> upstream.collect(SwitchingStep(collector, 8))
      // take(1): the upstream is aborted after its first value.
      4 -> upstream.take(1).collect(collector)
      5 -> upstream.collect(SwitchingStep(collector, 9))
      6 -> upstream.collect(SwitchingStep(collector, 10))
      7 -> upstream.collect(SwitchingStep(collector, 11))
      8 -> upstream.collect(SwitchingStep(collector, 12))
      else -> upstream.collect(SwitchingStep(collector, 19))
    }
  }
}
