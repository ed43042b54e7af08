/*
 * Wraps a JSON payload and its channel, exposes its parsed values lazily, and validates the
 * argument list, reporting each failure through ErrorReporter. Equality and hashing use only json
 * and channel.
 */
package app.validation

import braze.ActionDataLog
import app.platform.ErrorReporter
import app.platform.JsonFormatter
import app.platform.LogMessage
import com.braze.enums.Channel
import org.json.JSONObject

class ArgumentSource(val json: JSONObject, val channel: Channel) {
    @JvmField
    val arguments: Lazy<Any?> = lazy(ActionDataLog(this, 3))
    @JvmField
    val name: Lazy<Any?> = lazy(ActionDataLog(this, 4))
    @JvmField
    val extras: Lazy<Any?> = lazy(ActionDataLog(this, 6))

    companion object {
        @JvmStatic
        fun checkArgumentCount(source: ArgumentSource, count: Int = -1, range: IntRange? = null): Boolean {
            if (count != -1) {
                if (source.getArguments().size != count) {
                    ErrorReporter.report(source, message = ArgumentErrorMessage(count, source, 0))
                    return false
                }
            }
            if (range != null) {
                val count2 = source.getArguments().size
                if (count2 < range.first || count2 > range.last) {
                    ErrorReporter.report(source, message = LogMessage(range, 11, source))
                    return false
                }
            }
            return true
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getArguments(): List<Any?> = arguments.value as List<Any?>

    fun isStringArgument(index: Int): Boolean {
        // An index out of range gives null, which fails and is reported just like a non-string
        // value.
        val source: Any? = getArguments().getOrNull(index)
        if (source is String) return true
        ErrorReporter.report(this, message = ArgumentErrorMessage(index, this, 1))
        return false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArgumentSource) return false
        if (json != other.json) return false
        if (channel != other.channel) return false
        return true
    }

    /**
     * Combines the same two fields that equals compares, so equal sources hash alike.
     */
    override fun hashCode(): Int = channel.hashCode() + json.hashCode() * 31

    override fun toString(): String = "Channel $channel and json\n${JsonFormatter.format(json)}"
}
