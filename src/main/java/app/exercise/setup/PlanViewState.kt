/*
 * Holds the view state of a plan on the exercise setup screen as an immutable ExerciseSetupState.
 * The interface getters map onto fields: getDurationSelection returns coach, getSelectedIndex
 * returns lightAsset and getDuration returns duration. toString labels the state OfPlan.
 */
package app.exercise.setup

import app.parcel.ProStatus
import app.mivovia.subtitle.UIText
import app.session2.PlanWrapper

internal data class PlanViewState(
    val plan: PlanWrapper,
    val lightAsset: Int,
    val darkAsset: Int,
    val coach: DurationSelection?,
    @get:JvmName("duration") val duration: DurationSelection,
    val longDescription: UIText,
    val sessionButtonStatus: ProStatus
) : ExerciseSetupState {
    override fun getDurationSelection(): DurationSelection? = coach
    override fun getSelectedIndex(): Int = lightAsset
    override fun getDuration(): DurationSelection = duration

    override fun toString(): String =
        "OfPlan(plan=$plan, lightAsset=$lightAsset, darkAsset=$darkAsset, coach=$coach, duration=$duration" +
            ", longDescription=$longDescription, sessionButtonStatus=$sessionButtonStatus)"
}
