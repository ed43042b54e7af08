/*
 * Describes the navigation action from the main screen to the invite-friends destination, carrying
 * the sharing source as its one argument. The Navigation component reads actionId to pick the
 * action and arguments to hand the source to the destination. Equality and hashing follow the
 * source alone, so two instances with the same source compare equal.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.SharingSources

class ActionMainScreenToInviteFriends(
  val source: SharingSources
) : NavDirections {
  override val actionId: Int = R.id.action_mainScreenFragment_to_inviteFriendsFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check looks at the declared SharingSources class each time arguments is read. An enum
      // lands in the Serializable branch, and a type that is neither fails here rather than at
      // construction.
      if (Parcelable::class.java.isAssignableFrom(SharingSources::class.java)) {
        result.putParcelable("source", this.source as Parcelable)
      } else if (java.io.Serializable::class.java.isAssignableFrom(SharingSources::class.java)) {
        result.putSerializable("source", this.source as java.io.Serializable)
      } else {
        throw UnsupportedOperationException(SharingSources::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  /**
   * @return true if the other object is "equal to" this instance.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionMainScreenToInviteFriends) return false
    if (source != other.source) return false
    return true
  }

  /**
   * @return a hash code value for this object.
   */
  override fun hashCode(): Int {
    var result = source.hashCode()
    return result
  }

  /**
   * @return a string representation of the object.
   */
  override fun toString(): String {
    return "ActionMainScreenFragmentToInviteFriendsFragment(source=$source)"
  }
}
