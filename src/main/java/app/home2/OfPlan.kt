/*
 * Start target that names a plan by id, with its last start timestamp.
 */
package app.home2

data class OfPlan(val planId: String, override val lastStartTimestamp: Long) : LastStartTarget
