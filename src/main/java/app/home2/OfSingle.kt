/*
 * Start target that names a single by id, with its last start timestamp.
 */
package app.home2

data class OfSingle(val singleId: String, override val lastStartTimestamp: Long) : LastStartTarget
