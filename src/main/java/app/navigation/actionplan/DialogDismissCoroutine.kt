/*
 * Suspend function object for launching a coroutine: it ignores the scope it gets, waits 250 ms
 * and then closes the dialog. If the coroutine is cancelled during the delay, the dialog stays
 * open.
 */
package app.navigation.actionplan

import android.content.DialogInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Dismisses the dialog after a short delay
class DialogDismissCoroutine(private val dialog: DialogInterface) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(250L)
        dialog.dismiss()

    }
}
