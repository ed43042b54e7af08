/*
 * Reads the invite-friends screen's "source" argument from a navigation Bundle. fromBundle sets
 * the class loader, requires the key, checks that SharingSources can be stored in a Bundle, then
 * casts the value. Each failed step throws instead of falling back to a default.
 */
package invitefriends

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalnolix.geonosis.djinni_interfaces.SharingSources
import java.io.Serializable

/**
 * The invite-friends screen's argument: where the share was opened from ("source", as
 * InviteFriendsAction and InviteFriendsDirections put it).
 */
data class InviteFriendsFragmentArgs(
    val source: SharingSources,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InviteFriendsFragmentArgs {
            bundle.setClassLoader(InviteFriendsFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("source")) {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            // Java enums are Serializable, so an enum SharingSources passes this check.
            if (!Parcelable::class.java.isAssignableFrom(SharingSources::class.java) && !Serializable::class.java.isAssignableFrom(SharingSources::class.java)) {
                throw UnsupportedOperationException(SharingSources::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null passes the containsKey check above and is
            // rejected here.
            val source = bundle.get("source") as SharingSources?
                ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            return InviteFriendsFragmentArgs(source)
        }
    }
}
