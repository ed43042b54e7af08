package app.exercise.setup

import programs.SingleProgram
import app.parcel.SessionButtonStatus
import text.FormattedText

/**
 * Setup content for a single program. Only lightAsset overrides ExerciseSetupContent; darkAsset is
 * extra.
 */
data class OfSingle(
    val single: SingleProgram,
    override val lightAsset: Int,
    val darkAsset: Int,
    override val coach: SessionDetail?,
    override val duration: SessionDetail,
    val longDescription: FormattedText,
    val sessionButtonStatus: SessionButtonStatus,
) : ExerciseSetupContent
