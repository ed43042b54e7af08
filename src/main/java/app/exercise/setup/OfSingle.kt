package app.exercise.setup

import app.session2.SingleWrapper as SingleProgram
import app.parcel.SessionButtonStatus
import app.mivovia.subtitle.UIText as FormattedText

/**
 * Setup content for a single program, as PlanViewState is for a plan: its coach and duration
 * selections are what ExerciseSetupState returns; darkAsset is extra.
 */
data class OfSingle(
    val single: SingleProgram,
    val lightAsset: Int,
    val darkAsset: Int,
    val coach: DurationSelection?,
    @get:JvmName("duration") val duration: DurationSelection,
    val longDescription: FormattedText,
    val sessionButtonStatus: SessionButtonStatus,
) : ExerciseSetupState {
    override fun getDurationSelection(): DurationSelection? = coach
    override fun getSelectedIndex(): Int = lightAsset
    override fun getDuration(): DurationSelection = duration
}
