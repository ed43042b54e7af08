package app.navigation.actionplan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.Plan
import java.io.Serializable

/**
 * Represents the arguments needed to navigate to the session picker.
 *
 * @param plan The plan whose sessions are picked.
 */
data class ToAlvoLorArgs(
  val plan: Plan,
) : NavDirections {
  /**
   * The same action for every instance, so equality depends on the plan alone.
   */
  override val actionId: Int = R.id.actionPlanSelectSessionFragment_to_alvoLorFragment

  /**
   * The [ToAlvoLorArgs] properties as a [Bundle] that
   * can be passed to another fragment or activity.
   */
  override val arguments: Bundle
    get() =
      Bundle().apply {
        // Only the declared type decides the branch. The key "plan" must match the argument name
        // the session picker reads.
        if (Parcelable::class.java.isAssignableFrom(Plan::class.java)) {
          putParcelable("plan", plan as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Plan::class.java)) {
          putSerializable("plan", plan as Serializable)
        } else {
          // Reached only when Plan is neither Parcelable nor Serializable. Any read of arguments
          // would then throw.
          throw UnsupportedOperationException(
            Plan::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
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
    if (this === other) return true
    if (other !is ToAlvoLorArgs) return false

    // Two directions are equal exactly when their plans are equal, in line with hashCode.
    if (plan != other.plan) return false

    return true
  }

  /**
   * Returns the hash code value for this object.
   *
   * @return The hash code value for this object.
   */
  override fun hashCode(): Int = plan.hashCode()

  /**
   * Returns a string representation of the object.
   *
   * @return A string representation of the object.
   */
  override fun toString(): String = "ActionPlanSelectSessionFragmentToAlvoLorFragment(plan=$plan)"
}
