/*
 * Pairs a previous and a current value, both untyped and nullable.
 */
package app.session2

data class History(val previous: Any?, val current: Any?)
