package app.deeplink

import Kd.c_2

class ErrorLogConsumer(val kind: Int) : hc.c_2<Throwable> {
    override fun accept(it: Throwable) {
        // Both kinds take the same path. kind only tells the two shared instances apart.
        when (kind) { 0 -> {
            c_2.a.c(it)
            return
        } else -> {
            c_2.a.c(it)
            return
        }
        }
    }
    companion object {
        val LOG_ERRORS = ErrorLogConsumer(0)
        val LOG_ERRORS_ALT = ErrorLogConsumer(1)
    }
}
