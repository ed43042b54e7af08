/*
 * Starts the app signed in, sends the invite event straight to the Today view model, and reads the
 * navigation the home screen performs, down to the argument the destination receives.
 */
package app.home2

import androidx.navigation.fragment.NavHostFragment
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.djinni_interfaces.SharingSources
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Today tab's effects that the home screen carries out, from the start for a signed-in user:
 * the invite button opens the invite-friends screen.
 */
@RunWith(RobolectricTestRunner::class)
class TodayEffectsTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    @Test
    fun theInviteButtonOpensTheInviteFriendsScreen() {
        AppStart.signedInUser()
        val activity = AppStart.start()
        val today = AppStart.home(activity, true).todayViewModel

        today.onUiEvent(InviteFriendsTapped(false))
        // One settle is expected to finish the navigation; no condition is polled.
        AppStart.settle()

        assertEquals(R.id.inviteFriendsFragment, AppStart.destination(activity))
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_fragment_container) as NavHostFragment
        // The destination receives its sharing source as the "source" argument, and this event
        // must pass TODAY_SCREEN_GIFT.
        assertEquals(SharingSources.TODAY_SCREEN_GIFT, host.navController.currentBackStackEntry!!.arguments!!.get("source"))
    }
}
