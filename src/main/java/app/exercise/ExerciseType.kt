package app.exercise

import android.os.Parcelable

/**
 * What an exercise belongs to: a plan's session ([Plan]) or a single ([Single]), each holding the
 * name it is shown under.
 */
sealed class ExerciseType : Parcelable
