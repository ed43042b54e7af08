/*
 * Waits 250 ms, then dismisses the dialog; cancellation during the wait skips dismissal.
 */
package app.navigation

import android.content.DialogInterface
import kotlinx.coroutines.delay

class DialogAutoDismisser(private val dialog: DialogInterface) {

    suspend operator fun invoke() {
        delay(250)
        dialog.dismiss()
    }
}
