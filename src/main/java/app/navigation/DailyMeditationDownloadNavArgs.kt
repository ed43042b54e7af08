/*
 * Carries one Single as the navigation action from the main screen to the daily meditation
 * download screen. Each read of arguments builds a new Bundle holding the value under the key
 * "single", as Parcelable or Serializable depending on which interface Single's class implements.
 * Equality and hash code depend only on the single.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.Single
import java.io.Serializable

class DailyMeditationDownloadNavArgs(
  val single: Single
) : NavDirections {
  override val actionId: Int get() = R.id.action_mainScreenFragment_to_dailyMeditationDownloadFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle get() {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Single::class.java)) {
      result.putParcelable("single", this.single as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Single::class.java)) {
      result.putSerializable("single", this.single as Serializable)
    } else {
      // Thrown on every read of arguments when Single implements neither interface, so navigating
      // with this action then fails.
      throw UnsupportedOperationException(Single::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as DailyMeditationDownloadNavArgs

    if (single != other.single) return false

    return true
  }

  override fun hashCode(): Int {
    return single.hashCode()
  }

  override fun toString(): String {
    return "ActionMainScreenFragmentToDailyMeditationDownloadFragmen(single=$single)"
  }
}
