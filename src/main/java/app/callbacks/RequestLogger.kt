/*
 * Gives each instance a request log tag and a text buffer, and calls j_2.j with the request name
 * when it is built; the companion map is shared by all instances.
 */
package app.callbacks

import L7.s_2
import app.callbacks.j_2

class RequestLogger {
    init {
        j_2.j("Request", "tag")
    }

    val logTag: String = "FacebookSDK.".plus("Request")
    var logBuffer: StringBuilder = StringBuilder()

    fun appendKeyValue(key: String, value: Any) {
        // Only takes the shared lock; nothing is appended.
        synchronized(s_2.b) {}
    }

    companion object {
        private val requestsByTag: HashMap<Any, Any> = HashMap()
    }
}
