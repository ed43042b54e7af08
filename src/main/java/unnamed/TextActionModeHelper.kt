/*
 * Holds state for a text action-mode toolbar: the current ActionMode, its callback and a pending
 * hide runnable, plus ToolbarCallback instances tagged 0, 1 and 2. showToolbar hands each session
 * to mutex wrapped in a SessionBlock bound to this helper.
 */
package unnamed

import android.view.ActionMode
import android.view.View
import kotlin.jvm.functions.Function1
import io.reactivex.rxjava3.functions.Consumer

class TextActionModeHelper(
    val view: View,
    val showAction: Function1<*, *>,
    val onShowMenu: () -> Unit) : Consumer {
    var actionMode: ActionMode? = null
    var actionModeCallback: ClickAction?  = null
    var hideRunnable: Runnable? = null
    // Serializes toolbar sessions
    val mutex = ActionMutex()
    val menuDebouncer = CallbackHolder(ToolbarCallback(this, 0))
    val onHideMenu = ToolbarCallback(this, 1)
    val hideAction = ToolbarCallback(this, 2)

    override suspend fun showToolbar(session: ToolbarSession) {
        mutex.mutate(SessionBlock(this, session, 2))
    }
}
