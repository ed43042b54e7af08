package app.billing

import java.io.IOException

/**
 * Holds a query string. [appendJoined] also uses that string as the separator between the
 * joined items.
 */
class QueryJoiner : PlanTypeMulti {
    @JvmField
    var query: String? = null

    /**
     * mode is accepted but not stored.
     */
    constructor(query: String, mode: Int) {
        this.query = query
    }

    constructor()

    override fun getQuery(): String? = query

    override fun accept(visitor: ErrorReporterVisitor) {
        // no-op
    }

    /** Appends the given iterator objects, converting them to CharSequences and joining them. */
    fun appendJoined(builder: StringBuilder, iterator: Iterator<*>) {
        try {
            if (iterator.hasNext()) {
                // A null item throws NullPointerException. A single item produces no separator,
                // because the separator is only written before the second and later items.
                builder.append(toCharSequence(iterator.next()!!))
                while (iterator.hasNext()) {
                    // A null query appends the text "null" between the items.
                    builder.append(query)
                    builder.append(toCharSequence(iterator.next()!!))
                }
            }
        } catch (e: IOException) {
            // Appending to a StringBuilder does not throw IOException.
            throw AssertionError(e)
        }
    }

    companion object {
        @JvmStatic
        fun toCharSequence(value: Any): CharSequence {
            // CharSequences pass through unchanged; any other value goes through toString.
            return value as? CharSequence ?: value.toString()
        }
    }
}
