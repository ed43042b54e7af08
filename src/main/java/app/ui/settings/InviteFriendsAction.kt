/*
 * Describes a navigation action from the settings screen to the invite-friends screen, carrying
 * one SharingSources value. NavController reads actionId for the destination and arguments for the
 * Bundle. arguments is rebuilt on every read and stores the source under the "source" key, as a
 * Parcelable or a Serializable depending on which interface SharingSources implements.
 */
package app.ui.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.SharingSources
import java.io.Serializable

class InviteFriendsAction(val source: SharingSources) : NavDirections {

    override val arguments: Bundle get() {
        val bundle: Bundle = Bundle()
        val parcelableClass: Class<Parcelable> = Parcelable::class.java
        // The check uses the declared class, not the runtime object, so every instance takes the
        // same branch. A type implementing neither interface makes each read of arguments throw.
        val assignableFrom: Boolean = parcelableClass.isAssignableFrom(SharingSources::class.java)
        // Check for Parcelable.
        if (assignableFrom) {
            bundle.putParcelable("source", source as Parcelable)
        } else {
            val serializableClass: Class<Serializable> = Serializable::class.java
            val serializableAssignable: Boolean = serializableClass.isAssignableFrom(SharingSources::class.java)
            if (serializableAssignable) {
                bundle.putSerializable("source", source as Serializable)
            } else {
                throw UnsupportedOperationException(
                    SharingSources::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
        return bundle
    }

    override val actionId: Int get() {
        val actionId: Int = R.id.action_settingsFragment_to_inviteFriendsFragment
        return actionId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InviteFriendsAction) {
            return false
        }
        return source === other.source
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }

    override fun toString(): String {
        return "ActionSettingsFragmentToInviteFriendsFragment(source=" + source + ")"
    }
}
