/*
 * Boots the signed-in app and takes the profile view model from the home fragment, the nav host's
 * primary child. It forces a reload by reporting the view model resumed, then reads the skills and
 * badges. Clicks go to the view model as ProfileUIEvent values. The test then reads the nav
 * controller's current back stack entry for the destination and its argument. The skill test goes
 * on to reach the favourites repository through the app module and toggles a single. It expects
 * the open skill detail screen to publish a new item list.
 */
package app.paywall.ui

import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.MainActivity
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.djinni_interfaces.Achievement
import com.dalnolix.geonosis.djinni_interfaces.Skill
import com.dalnolix.geonosis.features.achievementDetail.AchievementDetailDialogFragment
import com.dalnolix.geonosis.features.home.MainScreenFragment
import com.dalnolix.geonosis.features.skills.skillDetail.SkillDetailFragment
import app.core.AppModule
import app.session2.FavoritesRepository
import app.skilldetail.SingleItem
import app.skilldetail.SkillItem
import com.dalnolix.geonosis.GeonosisApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profile.ProfileUIEvent

/**
 * The profile tab from the start, for a signed-in user: the core's skills, badges and history fill
 * it, and a skill row opens skill detail (which lists that skill), a badge the achievement detail.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    /**
     * Returns only after the skills list is non-empty, so callers can take state.value with !! and
     * use the first skill; badges are not waited for.
     */
    private fun profileOf(activity: MainActivity): SessionHistoryViewModel {
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_fragment_container) as NavHostFragment
        val profile = (host.childFragmentManager.primaryNavigationFragment as MainScreenFragment).profileViewModel
        // The profile screen reloads whenever it is resumed, as when its tab is opened.
        profile.onLifecycleStateChanged(Lifecycle.State.RESUMED)
        AppStart.settleUntil { !profile.state.value?.skills.isNullOrEmpty() }
        return profile
    }

    /**
     * Reads an argument of the destination now on top. A current entry with arguments must exist,
     * or the !! throw; a missing key gives null.
     */
    private fun argumentOf(activity: MainActivity, key: String): Any? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_fragment_container) as NavHostFragment
        return host.navController.currentBackStackEntry!!.arguments!!.get(key)
    }

    @Test
    fun aSkillRowOfTheProfileOpensSkillDetail() {
        AppStart.signedInUser()
        val activity = AppStart.start()
        val profile = profileOf(activity)
        val state = profile.state.value!!
        assertTrue(state.skills.isNotEmpty())

        // The click carries only the skill's id; the first listed skill is used.
        profile.onUIEvent(ProfileUIEvent.SkillClicked(state.skills.first().id))
        AppStart.settle()

        assertEquals(R.id.skillDetailFragment, AppStart.destination(activity))
        // The skill reaches the detail screen as a Skill argument named "skill", so its skillId
        // must match the clicked row's id.
        assertEquals(state.skills.first().id, (argumentOf(activity, "skill") as Skill).skillId)
        // The skill detail screen lists the skill first.
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_fragment_container) as NavHostFragment
        // After the settle the nav host's primary child is the skill detail screen, not the home
        // fragment.
        val detail = host.childFragmentManager.primaryNavigationFragment as SkillDetailFragment
        AppStart.settleUntil { !detail.viewModel.skillDetailItems.value.isNullOrEmpty() }
        assertEquals(state.skills.first().id, (detail.viewModel.skillDetailItems.value!!.first() as SkillItem).skill.skillId)

        // A single made a favourite while the screen is open reloads its list.
        val listed = detail.viewModel.skillDetailItems.value!!
        // The favourites repository is taken from the app's module, the same one the open detail
        // screen observes.
        val module = (activity.application as GeonosisApplication).generatedComponent() as AppModule
        (module.favoritesProvider.get() as FavoritesRepository)
            .toggleSingleFavorite(listed.filterIsInstance<SingleItem>().first().single.singleId, true)
        // The check compares references, not contents: a reload may build an equal list, and only
        // a new instance shows that one was published.
        AppStart.settleUntil { detail.viewModel.skillDetailItems.value !== listed }
        assertNotSame(listed, detail.viewModel.skillDetailItems.value)
    }

    @Test
    fun aBadgeOfTheProfileOpensAchievementDetail() {
        AppStart.signedInUser()
        val activity = AppStart.start()
        val profile = profileOf(activity)
        val badge = profile.state.value!!.badges.first()
        // Recorded before the click, so the end can check that cancelling returns to this same
        // destination.
        val profileDestination = AppStart.destination(activity)

        profile.onUIEvent(ProfileUIEvent.BadgeClicked(badge.id))
        AppStart.settle()

        assertEquals(R.id.achievementDetailDialogFragment, AppStart.destination(activity))
        assertEquals(badge.id, (argumentOf(activity, "achievement") as Achievement).achievementId)
        // Back or a tap outside cancels the dialog, which closes the achievement detail.
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_fragment_container) as NavHostFragment
        // single() requires exactly one achievement dialog to be shown. cancel() takes the
        // dialog's own cancel path, the one back or an outside tap uses.
        host.childFragmentManager.fragments.filterIsInstance<AchievementDetailDialogFragment>().single().requireDialog().cancel()
        AppStart.settle()
        assertEquals(profileDestination, AppStart.destination(activity))
    }
}
