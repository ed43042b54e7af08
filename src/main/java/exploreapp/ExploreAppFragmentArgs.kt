package exploreapp

import android.os.Bundle
import androidx.navigation.NavArgs

/** The explore screen's argument: the name of the plan picked on the recommended-plan screen. */
data class ExploreAppFragmentArgs(val source: String?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExploreAppFragmentArgs {
            bundle.classLoader = ExploreAppFragmentArgs::class.java.classLoader
            // The recommended-plan screen passes it as "planName"; a missing key yields null.
            return ExploreAppFragmentArgs(if (bundle.containsKey("planName")) bundle.getString("planName") else null)
        }
    }
}
