/*
 * Wraps a failed operation's exception as an AppUtils result.
 */
package app.async

import app.support2.AppUtils

data class ErrorResult(val error: Exception) : AppUtils() {
    override fun toString(): String = "Error(error=" + error + ")"
}
