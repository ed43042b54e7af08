package app.lifecycle.collect

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Producer block that copies every value of this flow into the state while [lifecycle] is at least [minActiveState]. */
public fun <T> Flow<T>.flowWithLifecycle(
  context: CoroutineContext,
  lifecycle: Lifecycle,
  minActiveState: Lifecycle.State,
): suspend ProduceStateScope<T>.() -> Unit = {
  lifecycle.repeatOnLifecycle(minActiveState) {
    // Below minActiveState the collection is cancelled, and it restarts with a fresh collect when
    // the state returns. An empty context skips the extra withContext.
    if (context == EmptyCoroutineContext) {
      this@flowWithLifecycle.collect { value = it }
    } else {
      withContext(context) { this@flowWithLifecycle.collect { value = it } }
    }
  }
}
