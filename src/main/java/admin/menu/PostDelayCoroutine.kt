/*
 * A suspend handler that ignores its event and just waits 700 ms.
 */
package admin.menu

import kotlinx.coroutines.delay

class PostDelayCoroutine : suspend (DebugMenuEvent) -> Unit {
    override suspend fun invoke(event: DebugMenuEvent) {
        delay(700L)
    }
}
