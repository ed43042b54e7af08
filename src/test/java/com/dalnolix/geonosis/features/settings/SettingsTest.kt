package com.dalnolix.geonosis.features.settings

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import profile.ProfileUIEvent
import app.status.PurchaseStatusHelper
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.MainActivity
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.features.home.MainScreenFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.content.Intent
import org.robolectric.Shadows.shadowOf
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The settings list, from the profile tab of a signed-in user: its rows open the screens their
 * handlers name, and "Send feedback" starts the e-mail with the user's and app's details.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }

        /** Home for a signed-in free user, then the profile's settings row. */
        fun openSettings(): MainActivity {
            AppStart.signedInUser()
            val activity = AppStart.start()
            val home = current(activity) as MainScreenFragment
            home.todayViewModel.bannerHelper.purchaseManager.statusStore.proStatusFlow.value = PurchaseStatusHelper.EntitlementStatus(false)
            home.profileViewModel.onUIEvent(ProfileUIEvent.SettingsClicked)
            AppStart.settle()
            return activity
        }

        /** The settings list, then its row titled [title], which opens [destination]. */
        fun openRow(title: String, destination: Int): MainActivity {
            val activity = openSettings()
            tapRow(activity, title)
            assertEquals(destination, AppStart.destination(activity))
            return activity
        }

        fun current(activity: MainActivity) =
            (activity.supportFragmentManager.findFragmentById(R.id.activity_fragment_container) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment

        /** The texts of each row of the settings list on screen, comma-joined per row. */
        fun rowTexts(activity: MainActivity): List<String> {
            val list = current(activity)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
            return (0 until list.childCount).map { text(list.getChildAt(it)) }
        }

        /** Taps the settings list row titled [title] and lets the program settle. */
        fun tapRow(activity: MainActivity, title: String) {
            val list = current(activity)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
            val row = (0 until list.childCount).map { list.getChildAt(it) }.first { text(it).contains(title) }
            row.performClick()
            AppStart.settle()
        }

        fun text(v: android.view.View): String = if (v is android.view.ViewGroup) (0 until v.childCount).joinToString(",") { text(v.getChildAt(it)) } else if (v is TextView) v.text.toString() else ""
    }

    @Test
    fun eachSettingsRowOpensItsScreen() {
        val activity = openSettings()
        assertEquals(R.id.settingsFragment, AppStart.destination(activity))
        val rows = linkedMapOf(
            "Notifications" to R.id.settingsPushNotificationsFragment,
            "Downloads" to R.id.downloadsFragment,
            "Invite friends" to R.id.inviteFriendsFragment,
            "Help" to R.id.helpFragment,
            "Terms and privacy" to R.id.termsFragment,
            "Delete account" to R.id.deleteAccountFragment,
            "First name" to R.id.updateFirstNameFragment,
        )
        for ((title, destination) in rows) {
            tapRow(activity, title)
            assertEquals(title, destination, AppStart.destination(activity))
            activity.navController.popBackStack()
            AppStart.settle()
        }
        tapRow(activity, "Send feedback")
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("App Version: 1.196.0 (#959)"))
    }

}
