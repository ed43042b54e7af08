/*
 * Sealed type for start targets; each implementation exposes a last start timestamp.
 */
package app.home2

sealed interface LastStartTarget { val lastStartTimestamp: Long }
