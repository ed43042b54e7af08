/*
 * Parcelable ExerciseType variant that identifies a single exercise by name.
 */
package app.exercise

import kotlinx.parcelize.Parcelize

@Parcelize
data class Single(val name: String) : ExerciseType()
