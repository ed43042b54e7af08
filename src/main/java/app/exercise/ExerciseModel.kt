/*
 * Parcelable description of one exercise passed between Android components, with display text,
 * lock and dark-mode flags, supported minute durations, voices and contributed skills. The
 * progress and favorite flags are nullable, so null is distinct from false.
 */
package app.exercise

import android.os.Parcelable
import app.skills.SkillOption
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExerciseModel(
    val exerciseId: String,
    val title: String,
    val subtitle: String,
    val isLocked: Boolean,
    val hasBeenStarted: Boolean?,
    val hasBeenCompleted: Boolean?,
    val explanation: String?,
    val darkMode: Boolean,
    val requiresHaptics: Boolean,
    val supportedDurationInMinutes: ArrayList<Int>,
    val supportedVoices: ArrayList<CoachId>,
    val contributedSkills: ArrayList<SkillOption>,
    val exerciseReportTitle: String,
    val exerciseReportSubtitle: String,
    val wantLockscreenControls: Boolean,
    val isFavorited: Boolean?,
    val imageName: String
) : Parcelable
