/*
 * Waits 250 ms in a coroutine, then dismisses the held dialog.
 */
package app.exercise.setup

import android.content.DialogInterface
import kotlinx.coroutines.delay

internal class DelayedDismissAction(private val dialog: DialogInterface) {
    suspend operator fun invoke() {
        delay(250)
        dialog.dismiss()
    }
}
