/*
 * Dispatches on opcode to one of five actions on a clip's player state, and every unlisted opcode
 * falls to the last branch. Each branch casts owner.holder to BindingDelegate, which throws if the
 * holder is another type, and looks up the state by clip name.
 */
package app.audio

import android.net.Uri
import app.holder.BindingDelegate
import androidx.lifecycle.ViewModelLazy

/**
 * Runs the clip action selected by [opcode] on the clip named [clipName].
 */
class ClipCommand(val owner: ViewModelLazy, val clipName: String, val opcode: Int) : Runnable {
    override fun run() {
        when (opcode) {
            0 -> {
                val holder = owner.holder as BindingDelegate
                holder.playerFor(clipName).u(false)
            }
            1 -> {
                val holder = owner.holder as BindingDelegate
                // Opcode 1 reads clipName as a URI and loads it. It then looks the state up by the
                // URI's last path segment, so this branch throws if the URI has none.
                val uri = Uri.parse(clipName)
                holder.loadClip(uri)
                val clipName = uri.lastPathSegment ?: throw IllegalStateException("Found null clipName")
                val state = holder.playerFor(clipName)
                state.n(0)
                val i = 4 shr 1
                state.u(true)
            }
            2 -> {
                val holder = owner.holder as BindingDelegate
                val state = holder.playerFor(clipName)
                state.stop()
                state.a()
            }
            3 -> {
                val holder = owner.holder as BindingDelegate
                val state = holder.playerFor(clipName)
                state.u(true)
                if (!state.B()) {
                    state.n(0)
                }
            }
            4 -> {
                val holder = owner.holder as BindingDelegate
                holder.playerFor(clipName).F(2)
            }
            else -> {
                val holder = owner.holder as BindingDelegate
                val state = holder.playerFor(clipName)
                state.n(0)
                state.u(true)
            }
        }
    }
}
