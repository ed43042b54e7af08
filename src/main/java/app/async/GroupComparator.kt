/*
 * Combines two maps according to kind. Kind 0 calls MapUtils.merge with the two arguments swapped,
 * and any other kind calls ResultKt.mergeGroups, passing the kind-0 instance along.
 */
package app.async

import kotlin.jvm.functions.Function2

class GroupComparator(private val kind: Int) : Function2<Map<*, *>, Map<*, *>, Any?> {
    companion object {
        val PROPERTIES_COMPARATOR = GroupComparator(0)
        val NAME_COMPARATOR = GroupComparator(1)
    }

    override fun invoke(p1: Map<*, *>, p2: Map<*, *>): Any? {
        return when (kind) {
            0 -> {
                MapUtils.merge(p2, p1)
            }

            else -> ResultKt.mergeGroups(
                p1,
                p2,
                PROPERTIES_COMPARATOR
            )
        }
    }
}
