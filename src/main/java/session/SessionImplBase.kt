package session

import android.os.Bundle

/** The session CallbackTask kind 8 sends an operation's result from, to its callback. */
class SessionImplBase(@JvmField val controller: Any?, @JvmField var callback: SessionCallback?)

interface SessionCallback {
    fun onSessionResult(controller: Any?, sequence: Int, result: Bundle)
}

/** An operation's result code, sent as a bundle. */
class SessionResult(@JvmField val resultCode: Int) {
    fun toBundle(): Bundle = Bundle().apply { putInt("result_code", resultCode) }
}
