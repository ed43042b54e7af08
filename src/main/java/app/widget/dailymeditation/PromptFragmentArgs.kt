/*
 * Holds the navigation arguments for the widget prompt fragment and rebuilds them from a Bundle.
 * shouldForceDarkMode and source are required, and fromBundle throws IllegalArgumentException when
 * either key is absent. source also throws when its key is present but holds null, while
 * signupDestination is optional and defaults to null.
 */
package app.widget.dailymeditation

import android.os.Bundle
import androidx.navigation.NavArgs

data class PromptFragmentArgs(
    val shouldForceDarkMode: Boolean,
    val source: String,
    val signupDestination: String? = null
) : NavArgs {
  override fun toString(): String =
      "RecommendationWidgetPromptFragmentArgs(shouldForceDarkMode=$shouldForceDarkMode, source=$source, signupDestination=$signupDestination)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PromptFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read from it.
      bundle.setClassLoader(PromptFragmentArgs::class.java.classLoader)
      val shouldForceDarkMode =
          if (bundle.containsKey("shouldForceDarkMode")) {
            // containsKey is checked first because getBoolean would return false for a missing
            // key, which would hide that the key is absent.
            bundle.getBoolean("shouldForceDarkMode")
          } else {
            throw IllegalArgumentException("Required argument \"shouldForceDarkMode\" is missing and does not have an android:defaultValue")
          }
      val source =
          if (bundle.containsKey("source")) {
            val source = bundle.getString("source")
            if (source == null) {
              throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            } else {
              source
            }
          } else {
            throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
          }
      // A key that is present but holds a null value yields null, the same result as an absent
      // key.
      val signupDestination =
          if (bundle.containsKey("signupDestination")) bundle.getString("signupDestination")
          else null
      return PromptFragmentArgs(shouldForceDarkMode, source, signupDestination)
    }
  }
}
