/*
 * Carries one Achievement as the navigation action from the main screen to the achievement detail
 * dialog. Each read of arguments builds a new Bundle holding the value under the key
 * "achievement", as Parcelable or Serializable depending on which interface Achievement's class
 * implements. Equality and hash code depend only on the achievement.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.Achievement
import java.io.Serializable

class AchievementDetailNavArgs(
  val achievement: Achievement
) : NavDirections {
  override val actionId: Int get() = R.id.action_mainScreenFragment_to_achievementDetailDialogFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle get() {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Achievement::class.java)) {
      result.putParcelable("achievement", this.achievement as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Achievement::class.java)) {
      result.putSerializable("achievement", this.achievement as Serializable)
    } else {
      // Thrown on every read of arguments when Achievement implements neither interface, so
      // navigating with this action then fails.
      throw UnsupportedOperationException(Achievement::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as AchievementDetailNavArgs

    if (achievement != other.achievement) return false

    return true
  }

  override fun hashCode(): Int {
    return achievement.hashCode()
  }

  override fun toString(): String {
    return "ActionMainScreenFragmentToAchievementDetailDialogFragment(achievement=$achievement)"
  }
}
