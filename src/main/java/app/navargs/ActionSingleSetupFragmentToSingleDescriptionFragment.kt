package app.navargs

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.daldaZo.SingleOrSession

/**
 * The single setup's way to the coach picker (DaldaZo), which shows the single and its coaches and
 * sends the coach picked back under "COACH_PICKER_RESULT_KEY". Dark when the single is a sleep
 * single; never full screen.
 */
data class ActionSingleSetupFragmentToSingleDescriptionFragment(
    val shouldForceDarkMode: Boolean,
    val singleOrSession: SingleOrSession,
) : NavDirections {
    override val actionId: Int get() = R.id.action_single_setup_fragment_to_daldaZoFragment

    override val arguments: Bundle get() = Bundle().apply {
        putBoolean("shouldForceDarkMode", shouldForceDarkMode)
        putBoolean("isFullScreen", false)
        putParcelable("singleOrSession", singleOrSession)
    }
}
