/*
 * A Runnable that acts by kind. Kind 0 updates a completed-session view model's title and
 * subtitle. Kinds 1 and other clear a pending AtomicBoolean and pass the two flags on to the
 * controller's target.
 */
package app.zenremex

import controllers.ToggleController
import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean
import toggles.ToggleListener
import util.FlagReceiver

class UiUpdateRunnable(
    val owner: Any?,
    val payload: Serializable?,
    val primaryFlag: Boolean,
    val secondaryFlag: Boolean,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val viewModel = owner as CompletedSessionViewModel
                // payload is the only format argument; copyOf(1) keeps exactly that one element
                // for String.format.
                val formatArgs = arrayOf<Any?>(payload as String?)
                val titleState = viewModel.titleState
                val resources = viewModel.resources
                val format = resources.getString(2131886618)
                val shifted = 6 shl 1
                titleState.j(String.format(format, *formatArgs.copyOf(1)))
                // Makes the same choice as calculateProgress, with primaryFlag in the place of
                // today trained and secondaryFlag in the place of all days trained. primaryFlag
                // false gives 2131886233, true/true gives 2131886232, and true/false gives
                // 2131886234.
                val textId = if (primaryFlag) (if (secondaryFlag) 2131886232 else 2131886234) else 2131886233
                viewModel.subtitleState.j(resources.getString(textId))
            }
            1 -> {
                val controller = owner as ToggleController
                val pending = payload as AtomicBoolean
                // Cleared before the target is notified, so the flag already reads false while the
                // dispatch runs.
                pending.set(false)
                FlagReceiver.dispatch(controller.target as FlagReceiver, primaryFlag, secondaryFlag)
            }
            else -> {
                val controller = owner as ToggleController
                val pending = payload as AtomicBoolean
                pending.set(false)
                (controller.target as ToggleListener).onToggled(primaryFlag, secondaryFlag)
            }
        }
    }
}
