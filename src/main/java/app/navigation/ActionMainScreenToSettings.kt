package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R

class ActionMainScreenToSettings(
  val settingsDestination: String?
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_mainScreenFragment_to_settingsFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The key is always present; a null destination is stored as a null string.
      result.putString("settingsDestination", this.settingsDestination)
      return result
    }

  /**
   * @return true if the other object is "equal to" this instance.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionMainScreenToSettings) return false
    if (settingsDestination != other.settingsDestination) return false
    return true
  }

  /**
   * @return a hash code value for this object.
   */
  override fun hashCode(): Int {
    // A null destination hashes to 0, so all null-destination instances are equal and share that
    // hash.
    var result = settingsDestination?.hashCode() ?: 0
    return result
  }

  /**
   * @return a string representation of the object.
   */
  override fun toString(): String {
    return "ActionMainScreenFragmentToSettingsFragment(settingsDestination=$settingsDestination)"
  }
}
