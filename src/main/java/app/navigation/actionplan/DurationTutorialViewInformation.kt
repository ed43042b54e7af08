/*
 * Holds a duration tutorial tooltip's position, text and coordinates.
 */
package app.navigation.actionplan

data class DurationTutorialViewInformation(
    val position: Int,
    val durationText: String,
    val left: Int,
    val top: Int
)
