/*
 * Turns a plan session or a single from the core into an ExerciseStartModel, leaving null the
 * fields the other kind of item would fill. Both overloads copy the item's display data into an
 * ExerciseModel and map its contributed skills through skillOptions. They read the progress
 * manager's time trained and streak at call time, so create should be called just before the
 * exercise starts for those start values to hold. The start timestamp is the wall clock at that
 * same call.
 */
package app.exercise

import app.skills.SkillOption
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.djinni_interfaces.IProgressManager
import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.djinni_interfaces.Session
import com.dalnolix.geonosis.djinni_interfaces.Single
import com.dalnolix.geonosis.djinni_interfaces.Skill
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel

/**
 * Builds the model an exercise starts from: a plan's session or a single, the duration picked (an
 * index into its supported durations) and the coach. The time trained and the streak are read from
 * the progress manager at the start, so the screens after the exercise can show what it added.
 */
class ExerciseStartModelFactory(private val progressManager: IProgressManager) {

    /**
     * For a plan, the before-flags come from the session and darkMode is always false; the
     * favourite flag comes from the plan (in both places) and the outer image from the plan, while
     * the ExerciseModel keeps the session's image; singleId is null.
     */
    fun create(plan: Plan, session: Session, selectedDurationIndex: Int, coachId: CoachId): ExerciseStartModel =
        ExerciseStartModel(
            planId = plan.planId,
            singleId = null,
            exerciseType = app.exercise.Plan(plan.name),
            isFavorited = plan.isFavorited,
            exerciseModel = ExerciseModel(
                session.sessionId, session.name, session.subtitle, session.isLocked,
                session.hasBeenStarted, session.hasBeenCompleted, null, false, session.requiresHaptics,
                session.supportedDurationsInMinutes, session.supportedVoices, skillOptions(session.contributedSkills),
                session.exerciseReportTitle, session.exerciseReportSubtitle, session.wantLockscreenControls,
                plan.isFavorited, session.imageName,
            ),
            selectedDurationIndex = selectedDurationIndex,
            selectedCoachId = coachId,
            hasCompletedBefore = session.hasBeenCompleted,
            hasStartedBefore = session.hasBeenStarted,
            startTimeTrainedInSeconds = progressManager.timeTrainedInSeconds,
            startStreak = progressManager.currentStreakInDays,
            darkMode = false,
            startTimestampInMillis = System.currentTimeMillis(),
            imageName = plan.imageName,
        )

    /**
     * For a single, its id is also the ExerciseModel id, planId and both before-flags are null,
     * and its darkMode and explanation are passed through.
     */
    fun create(single: Single, selectedDurationIndex: Int, coachId: CoachId): ExerciseStartModel =
        ExerciseStartModel(
            planId = null,
            singleId = single.singleId,
            exerciseType = app.exercise.Single(single.name),
            isFavorited = single.isFavorited,
            exerciseModel = ExerciseModel(
                single.singleId, single.name, single.subtitle, single.isLocked,
                null, null, single.explanation, single.darkMode, single.requiresHaptics,
                single.supportedDurationsInMinutes, single.supportedVoices, skillOptions(single.contributedSkills),
                single.exerciseReportTitle, single.exerciseReportSubtitle, single.wantLockscreenControls,
                single.isFavorited, single.imageName,
            ),
            selectedDurationIndex = selectedDurationIndex,
            selectedCoachId = coachId,
            hasCompletedBefore = null,
            hasStartedBefore = null,
            startTimeTrainedInSeconds = progressManager.timeTrainedInSeconds,
            startStreak = progressManager.currentStreakInDays,
            darkMode = single.darkMode,
            startTimestampInMillis = System.currentTimeMillis(),
            imageName = single.imageName,
        )

    /**
     * Copies each skill's id, name and image into a new list in the same order; an empty list
     * gives an empty list.
     */
    private fun skillOptions(skills: ArrayList<Skill>): ArrayList<SkillOption> =
        skills.mapTo(ArrayList()) { SkillOption(it.skillId, it.name, it.imageName) }
}
