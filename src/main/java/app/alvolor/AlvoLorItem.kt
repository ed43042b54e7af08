/*
 * Pairs a session name with a completion flag; equality compares both.
 */
package app.alvolor

public data class AlvoLorItem(val sessionName: String, val isCompleted: Boolean) {

}
