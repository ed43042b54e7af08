/*
 * Waits 250 milliseconds inside the coroutine, then dismisses the dialog it was built with.
 */
package unnamed

import android.content.DialogInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DismissDialogCoroutine(
    val dialog: DialogInterface,
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeMillis = 250L)
        dialog.dismiss()
    }
}
