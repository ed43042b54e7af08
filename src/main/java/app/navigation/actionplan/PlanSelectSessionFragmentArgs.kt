/*
 * Holds the typed navigation arguments of the plan session selection screen and rebuilds them from
 * a Bundle. plan and source are required and must be non-null. sessionId defaults to null and
 * shouldAutoStart to false when their keys are absent.
 */
package app.navigation.actionplan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.djinni_interfaces.SessionSources
import java.io.Serializable

data class PlanSelectSessionFragmentArgs(
    val plan: Plan,
    val source: SessionSources,
    val sessionId: String? = null,
    val shouldAutoStart: Boolean = false,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlanSelectSessionFragmentArgs {
            // The class loader is set before any read, so Parcelable values such as plan can be
            // rebuilt with this app's classes.
            bundle.classLoader = PlanSelectSessionFragmentArgs::class.java.classLoader
            val plan: Plan
            if (bundle.containsKey("plan")) {
                // The check runs on the declared class, not on the stored value, so a Plan type
                // that is neither Parcelable nor Serializable fails before the bundle is read.
                if (!Parcelable::class.java.isAssignableFrom(Plan::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Plan::class.java)
                ) {
                    throw UnsupportedOperationException(Plan::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null throws IllegalArgumentException, just as
                // a missing key does, but with its own message.
                plan = bundle.get("plan") as Plan?
                    ?: throw IllegalArgumentException("Argument \"plan\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"plan\" is missing and does not have an android:defaultValue")
            }
            val source: SessionSources
            if (bundle.containsKey("source")) {
                if (!Parcelable::class.java.isAssignableFrom(SessionSources::class.java) &&
                    !Serializable::class.java.isAssignableFrom(SessionSources::class.java)
                ) {
                    throw UnsupportedOperationException(SessionSources::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                source = bundle.get("source") as SessionSources?
                    ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            val sessionId: String?
            sessionId = if (bundle.containsKey("sessionId")) {
                // getString can still return null when the key maps to null, which fits the
                // nullable field.
                bundle.getString("sessionId")
            } else {
                null
            }
            val shouldAutoStart: Boolean
            shouldAutoStart = if (bundle.containsKey("shouldAutoStart")) {
                // The boolean is read only when its key exists; for example, a bundle without the
                // key gives false.
                bundle.getBoolean("shouldAutoStart")
            } else {
                false
            }
            return PlanSelectSessionFragmentArgs(plan, source, sessionId, shouldAutoStart)
        }
    }
}
