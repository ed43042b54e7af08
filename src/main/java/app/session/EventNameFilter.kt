/*
 * Lets an event name pass unless it is in the excluded set; filters with equal sets compare as
 * equal.
 */
package app.session

import java.util.HashSet

class EventNameFilter {
    /**
     * Must be assigned before isAllowed is called.
     */
    lateinit var excludedNames: HashSet<String>
    fun isAllowed(eventName: String): Boolean = !excludedNames.contains(eventName)

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other == null || javaClass != other.javaClass -> false
            else -> (other as EventNameFilter).excludedNames == excludedNames
        }
}
