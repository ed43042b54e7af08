/*
 * Gives Java and Kotlin callers static throw helpers, grouped by the exception each raises, plus
 * check helpers that throw only when their condition fails. Every helper declared to return
 * Nothing throws on each call, so a Kotlin caller can place it where a value is expected, such as
 * the else of a when or the right side of ?:.
 */
package unnamed

/**
 * The app's precondition and failure helpers. Each `fail`-style call throws: the unmatched branch
 * of an exhaustive `when`, a broken state, a bad argument or a missing value.
 */
object Preconditions {

    /** An exhaustive branch that no value matched. */
    @JvmStatic fun fail(): Nothing = throw NoWhenBranchMatchedException()
    /**
     * These throw the same exception as fail, with no message, so the result is identical
     * whichever name a caller picks.
     */
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun throwNoWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unexpectedCase(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun k(): Nothing = throw NoWhenBranchMatchedException()

    /**
     * These three throw IllegalStateException carrying the message exactly as given.
     */
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun failState(message: String): Nothing = throw IllegalStateException(message)
    /** "Required value was null." and the like. */
    @JvmStatic fun p(message: String): Nothing = throw IllegalStateException(message)
    /** Throws with the parts joined into one message. */
    @JvmStatic fun reportError(vararg parts: Any?): Nothing =
        throw IllegalStateException(parts.joinToString(""))
    /**
     * The value is appended with no separator, and a null value appears as the text null:
     * unexpected("Bad index: ", 7) throws with "Bad index: 7".
     */
    @JvmStatic fun unexpected(message: String, value: Any?): Nothing =
        throw IllegalStateException(message + value)
    @JvmStatic fun unexpectedValue(message: String, value: Any?): Nothing =
        throw IllegalStateException(message + value)

    /**
     * These five throw IllegalArgumentException with the message unchanged.
     */
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun failArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun argumentError(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun reportArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun unsupported(): Nothing = throw UnsupportedOperationException()
    @JvmStatic fun reportUnsupported(message: String): Nothing = throw UnsupportedOperationException(message)
    @JvmStatic fun throwNoSuchElement(message: String): Nothing = throw NoSuchElementException(message)

    /** A view that a binding requires is missing, or a required value is null. */
    @JvmStatic fun failMissingView(message: String): Nothing = throw NullPointerException(message)
    @JvmStatic fun missingView(message: String): Nothing = throw NullPointerException(message)
    @JvmStatic fun m(message: String): Nothing = throw NullPointerException(message)
    @JvmStatic fun throwNullPointer(message: String): Nothing = throw NullPointerException(message)
    @JvmStatic fun nullPointer(message: String): Nothing = throw NullPointerException(message)

    /**
     * Throws only when the expression is false, and with no message; on true it returns normally,
     * unlike the String overload below, which throws on every call.
     */
    @JvmStatic fun checkState(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }
    @JvmStatic fun checkState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun checkArgument(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }
    @JvmStatic fun checkArgument(message: String): Nothing = throw IllegalArgumentException(message)
    /**
     * Returns the value itself when non-null, so the caller gets it typed as a non-null T; a null
     * throws a NullPointerException with no message.
     */
    @JvmStatic fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException()
    @JvmStatic fun <T> checkNotNullWithMessage(message: String, value: T?): T =
        value ?: throw NullPointerException(message)
    /**
     * Both null and "" throw IllegalArgumentException; a blank string such as " " passes and is
     * returned unchanged.
     */
    @JvmStatic fun checkNotEmpty(value: String?): String {
        if (value.isNullOrEmpty()) throw IllegalArgumentException("Given String is empty or null")
        return value
    }
}
