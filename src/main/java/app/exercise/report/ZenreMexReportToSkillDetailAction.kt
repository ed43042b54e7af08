/*
 * Describes navigation from the report to the skill detail screen: the action id is fixed, and a
 * fresh arguments Bundle is built on each read. That Bundle holds shouldForceDarkMode plus the
 * skill and its source, each stored as Parcelable or Serializable depending on how its declared
 * type is written.
 */
package app.exercise.report

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.Skill
import com.dalnolix.geonosis.features.skills.skillDetail.SkillDetailSource
import java.io.Serializable

data class ZenreMexReportToSkillDetailAction(
    val skill: Skill,
    val source: SkillDetailSource
) : NavDirections  {
    override val actionId: Int get() = R.id.action_zenreMexReport_toSkillDetail
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Written on every read; no constructor parameter can turn it off.
            result.putBoolean("shouldForceDarkMode", true)
            // The check is on the declared class, not the instance, so every read takes the same
            // branch, and Parcelable wins when a type implements both.
            if (Parcelable::class.java.isAssignableFrom(Skill::class.java)) {
                result.putParcelable("skill", this.skill as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Skill::class.java)) {
                result.putSerializable("skill", this.skill as Serializable)
            } else {
                // Thrown from the getter, so the failure surfaces when arguments is read, not when
                // the action is constructed.
                throw UnsupportedOperationException(Skill::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            if (Parcelable::class.java.isAssignableFrom(SkillDetailSource::class.java)) {
                result.putParcelable("source", this.source as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SkillDetailSource::class.java)) {
                result.putSerializable("source", this.source as Serializable)
            } else {
                throw UnsupportedOperationException(SkillDetailSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    // shouldForceDarkMode is always true, yet it still takes part in hashCode and toString.
    override fun hashCode(): Int = (true.hashCode() * 31 + skill.hashCode()) * 31 + source.hashCode()

    /**
     * Uses a fragment-based label rather than the class name and prints the fixed flag alongside
     * the two properties.
     */
    override fun toString(): String =
        "ActionZenreMexReportFragmentToSkillDetailFragment(shouldForceDarkMode=true, skill=$skill, source=$source)"
}
