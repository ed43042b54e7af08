/*
 * Describes the navigation action from the main screen to a skill's detail screen, carrying the
 * skill and the source of the visit along with a dark-mode flag fixed at false. Each read of
 * arguments builds a new Bundle holding all three under the keys the destination reads. Equality
 * and hashing use all three fields, and because the flag never varies they hinge on skill and
 * source.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.Skill
import com.dalnolix.geonosis.features.skills.skillDetail.SkillDetailSource

class ActionMainScreenToSkillDetail(
  val skill: Skill,
  val source: SkillDetailSource
) : NavDirections {
  /**
   * Force this screen to always be drawn in dark mode.
   */
  val shouldForceDarkMode: Boolean = false

  override val actionId: Int
    get() = R.id.action_mainScreenFragment_to_skillDetailFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("shouldForceDarkMode", this.shouldForceDarkMode)
      // Skill and SkillDetailSource are checked separately, so one can travel as Parcelable and
      // the other as Serializable. If this first check throws, the source is never written.
      if (Parcelable::class.java.isAssignableFrom(Skill::class.java)) {
        result.putParcelable("skill", this.skill as Parcelable)
      } else if (java.io.Serializable::class.java.isAssignableFrom(Skill::class.java)) {
        result.putSerializable("skill", this.skill as java.io.Serializable)
      } else {
        throw UnsupportedOperationException(Skill::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(SkillDetailSource::class.java)) {
        result.putParcelable("source", this.source as Parcelable)
      } else if (java.io.Serializable::class.java.isAssignableFrom(SkillDetailSource::class.java)) {
        result.putSerializable("source", this.source as java.io.Serializable)
      } else {
        throw UnsupportedOperationException(SkillDetailSource::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  /**
   * @return true if the other object is "equal to" this instance.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionMainScreenToSkillDetail) return false
    if (shouldForceDarkMode != other.shouldForceDarkMode) return false
    if (skill != other.skill) return false
    if (source != other.source) return false
    return true
  }

  /**
   * @return a hash code value for this object.
   */
  override fun hashCode(): Int {
    var result = shouldForceDarkMode.hashCode()
    result = 31 * result + skill.hashCode()
    // With the flag false (hash 1237), this yields 31 × (38347 + skill's hash) + source's hash.
    result = 31 * result + source.hashCode()
    return result
  }

  /**
   * @return a string representation of the object.
   */
  override fun toString(): String {
    return "ActionMainScreenFragmentToSkillDetailFragment(shouldForceDarkMode=$shouldForceDarkMode, " +
        "skill=$skill, source=$source)"
  }
}
