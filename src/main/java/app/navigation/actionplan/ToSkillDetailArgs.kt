package app.navigation.actionplan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.features.skills.skillDetail.PlanSource
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.Skill
import com.dalnolix.geonosis.features.skills.skillDetail.SkillDetailSource
import java.io.Serializable

/**
 * Represents the arguments needed to navigate to the skill detail screen.
 *
 * @param skill The skill to show.
 * @param source Where the skill detail screen was opened from.
 */
data class ToSkillDetailArgs(
  val skill: Skill,
  val source: PlanSource,
) : NavDirections {
  /**
   * A fixed action, shared by every instance of this class.
   */
  override val actionId: Int = R.id.actionPlanSelectSessionFragment_to_skillDetailFragment

  /**
   * The [ToSkillDetailArgs] properties as a [Bundle] that
   * can be passed to another fragment or activity.
   */
  override val arguments: Bundle
    get() =
      Bundle().apply {
        // Always false on this route. It is not a constructor property, so it plays no part in
        // equality.
        putBoolean("shouldForceDarkMode", false)
        // The keys "skill" and "source" must match the argument names the skill detail screen
        // reads.
        if (Parcelable::class.java.isAssignableFrom(Skill::class.java)) {
          putParcelable("skill", skill as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Skill::class.java)) {
          putSerializable("skill", skill as Serializable)
        } else {
          // Thrown on every read of arguments when Skill is neither Parcelable nor Serializable.
          throw UnsupportedOperationException(
            Skill::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
          )
        }
        if (Parcelable::class.java.isAssignableFrom(SkillDetailSource::class.java)) {
          putParcelable("source", source)
        } else if (Serializable::class.java.isAssignableFrom(SkillDetailSource::class.java)) {
          putSerializable("source", source as Serializable)
        } else {
          throw UnsupportedOperationException(
            SkillDetailSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
          )
        }
      }

  /**
   * Compares this object with the other [Any] object for equality.
   *
   * @param other The object to compare with.
   * @return `true` if the objects are equal, `false` otherwise.
   */
  override fun equals(other: Any?): Boolean {
    // Equal when this is the same instance, or when both skill and source match.
    if (this !== other) {
      if (other is ToSkillDetailArgs &&
        skill == other.skill &&
        source == other.source
      ) {
        return true
      }
    } else {
      return true
    }
    return false
  }

  /**
   * Returns the hash code value for this object.
   *
   * @return The hash code value for this object.
   */
  override fun hashCode() = (((false.hashCode() * 31 + skill.hashCode()) * 31) + source.id.hashCode())

  /**
   * Returns a string representation of the object.
   *
   * @return A string representation of the object.
   */
  override fun toString(): String = "ActionPlanSelectSessionFragmentToSkillDetailFragment(shouldForceDarkMode=false, skill=$skill, source=$source)"
}
