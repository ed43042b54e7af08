/*
 * Rebuilds the main screen's navigation arguments from a Bundle. Each key is read only when the
 * bundle contains it; otherwise the constructor default is used, so a missing boolean gives false
 * and a missing tab name or exercise gives null. Only setupExercise needs a class loader and a
 * type check before it is read.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData
import java.io.Serializable

/**
 * initialTabName has no default, so direct construction must pass it, even as null.
 */
data class MainScreenFragmentArgs(
    val initialTabName: String?,
    val shouldShowSplashView: Boolean = false,
    val skipRepeatPaywall: Boolean = false,
    val autoScrollToBottom: Boolean = false,
    val shouldStartResubscribeFlow: Boolean = false,
    val shouldRefreshPurchaserInfo: Boolean = false,
    @JvmField
    val setupExercise: ExerciseSetupNavData? = null,
    val fromLoginFlow: Boolean = false,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainScreenFragmentArgs {
            // Set first so that a parcelled or serialized setupExercise can be rebuilt with this
            // app's classes.
            bundle.classLoader = MainScreenFragmentArgs::class.java.classLoader
            val result = MainScreenFragmentArgs(
                if (bundle.containsKey("initialTabName")) { bundle.getString("initialTabName") } else { null },
                if (bundle.containsKey("shouldShowSplashView")) bundle.getBoolean("shouldShowSplashView") else false,
                if (bundle.containsKey("skipRepeatPaywall")) bundle.getBoolean("skipRepeatPaywall") else false,
                if (bundle.containsKey("autoScrollToBottom")) bundle.getBoolean("autoScrollToBottom") else false,
                if (bundle.containsKey("shouldStartResubscribeFlow")) bundle.getBoolean("shouldStartResubscribeFlow") else false,
                if (bundle.containsKey("shouldRefreshPurchaserInfo")) bundle.getBoolean("shouldRefreshPurchaserInfo") else false,
                if (bundle.containsKey("setupExercise")) {
                    // The test looks at the class, not at the stored value, so with the key
                    // present it either always passes or always throws.
                    if (!Parcelable::class.java.isAssignableFrom(ExerciseSetupNavData::class.java) && !Serializable::class.java.isAssignableFrom(ExerciseSetupNavData::class.java)) {
                        throw UnsupportedOperationException("${ExerciseSetupNavData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                    // A stored null gives null, while a value of another type throws
                    // ClassCastException.
                    bundle.get("setupExercise") as ExerciseSetupNavData?
                } else { null },
                if (bundle.containsKey("fromLoginFlow")) bundle.getBoolean("fromLoginFlow") else false,
            )
            return result
        }
    }
}
