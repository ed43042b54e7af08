/*
 * Rebuilds the fragment's navigation arguments from a Bundle, where "plan" is required and must
 * not be null. fromBundle checks for the key through BundleHelper and reads it only when Plan is
 * Parcelable or Serializable. It throws rather than returning a partial object.
 */
package app.alvolor

import app.util.BundleHelper

import android.os.Bundle
import android.os.Parcelable

import com.dalnolix.geonosis.djinni_interfaces.Plan

import java.io.Serializable

import androidx.navigation.NavArgs

public data class AlvoLorFragmentArgs(
    public val plan: Plan,
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AlvoLorFragmentArgs {
            var plan : Plan? = null
            if (BundleHelper.hasArgument(bundle, "bundle", AlvoLorFragmentArgs::class.java, "plan")) {
                // The type test runs on every call, so a Plan that is neither Parcelable nor
                // Serializable fails with UnsupportedOperationException even when the key is
                // present.
                if (Parcelable::class.java.isAssignableFrom(Plan::class.java) ||
                            Serializable::class.java.isAssignableFrom(Plan::class.java)) {
                    plan = bundle.get("plan") as Plan?
                } else {
                    throw UnsupportedOperationException(Plan::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (plan == null) {
                    throw IllegalArgumentException("Argument \"plan\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"plan\" is missing and does not have an android:defaultValue")
            }
            return AlvoLorFragmentArgs(plan)
        }
    }
}
