package search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import unnamed.CoroutineBlock

/**
 * Each kind selects one fixed step code; any kind above 8 uses the same step.
 */
class SearchStageFlow(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {

  override suspend fun collect(collector: FlowCollector<Any?>) {
    when (kind) {
      0 -> upstream.collect(SwitchingStep(collector, 1))
      1 -> upstream.collect(SwitchingStep(collector, 3))
      2 -> upstream.collect(SwitchingStep(collector, 7))
      3 -> upstream.collect(SwitchingStep(collector, 8))
      4 -> {
        // The step aborts the upstream with this marker; other aborts are rethrown
        val owner = Any()
        try {
          upstream.collect(CoroutineBlock(kotlin.jvm.internal.w_2(), collector, owner, 8))
        }
        catch (e: AbortFlowException) {
          // An abort owned by another stage must propagate so that stage sees its own early exit.
          if (e.owner !== owner) throw e
        }
      }
      5 -> upstream.collect(SwitchingStep(collector, 9))
      6 -> upstream.collect(SwitchingStep(collector, 10))
      7 -> upstream.collect(SwitchingStep(collector, 11))
      8 -> upstream.collect(SwitchingStep(collector, 12))
      else -> upstream.collect(SwitchingStep(collector, 19))
    }
  }
}
