package targets

import app.dispatch.SessionRef

/** The listener CallbackTask kind 9 hands a channel's value and session to. */
interface ChannelTarget {
    fun dispatch(value: Int, sessionRef: SessionRef, type: Int)
}
