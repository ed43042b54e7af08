/*
 * Describes the navigation action from the main screen to the push-notification settings, passing
 * the source of the visit plus a dark-mode flag. The flag is fixed at true, so every bundle built
 * by arguments asks the destination for dark mode. Equality and hashing in practice depend only on
 * source.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.settings.push_notifications.SettingsPushNotificationsSource

class ActionMainScreenToPushNotifications(
  val source: SettingsPushNotificationsSource
) : NavDirections {
  /**
   * Force this screen to always be drawn in dark mode.
   */
  val shouldForceDarkMode: Boolean = true

  override val actionId: Int
    get() = R.id.action_mainScreenFragment_to_settingsPushNotificationsFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("shouldForceDarkMode", this.shouldForceDarkMode)
      // The branch is chosen by the declared type, not the runtime value. If neither interface
      // applies, reading arguments throws UnsupportedOperationException, and the Bundle built so
      // far is discarded.
      if (Parcelable::class.java.isAssignableFrom(SettingsPushNotificationsSource::class.java)) {
        result.putParcelable("source", this.source as Parcelable)
      } else if (java.io.Serializable::class.java.isAssignableFrom(SettingsPushNotificationsSource::class.java)) {
        result.putSerializable("source", this.source as java.io.Serializable)
      } else {
        throw UnsupportedOperationException(SettingsPushNotificationsSource::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  /**
   * @return true if the other object is "equal to" this instance.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionMainScreenToPushNotifications) return false
    if (shouldForceDarkMode != other.shouldForceDarkMode) return false
    if (source != other.source) return false
    return true
  }

  /**
   * @return a hash code value for this object.
   */
  override fun hashCode(): Int {
    var result = shouldForceDarkMode.hashCode()
    // true hashes to 1231, so the result is 38161 + source's hash, since 31 × 1231 = 38161.
    result = 31 * result + source.hashCode()
    return result
  }

  /**
   * @return a string representation of the object.
   */
  override fun toString(): String {
    return "ActionMainScreenFragmentToSettingsPushNotificationsFragment(" +
        "shouldForceDarkMode=$shouldForceDarkMode, source=$source)"
  }
}
