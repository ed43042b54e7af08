/*
 * Turns source into a snapshotFlow through ActionDispatcher3 case 0, drops consecutive equal
 * values, and passes the rest to collector through DelayedTraitsTask with an IntRef starting at
 * -1.
 */
package app.navigation

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.jvm.internal.Ref

class ObserveStateCoroutine(private val source: () -> Any?, private val collector: (Any?) -> Unit) {
  suspend fun run() {
    val lastEmitted = Ref.IntRef().apply { element = -1 }
    snapshotFlow(ActionDispatcher3(0, source))
        .distinctUntilChanged()
        .collect(DelayedTraitsTask(lastEmitted, 0, collector))

  }
}
