package app.home

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.cards2.Episode
import app.cards2.PlanCard
import app.cards2.SingleCard
import app.navigation.ItemTapped
import search.SearchResult
import app.navigation.GridTabState
import app.navigation.SectionTitle
import app.navigation.UpgradeKey
import com.dalnolix.geonosis.MainActivity
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData
import com.dalnolix.geonosis.features.home.exercise_setup.FallbackTransition
import singles.StartSingle
import unnamed.SectionItem
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.features.home.MainScreenFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import kotlin.coroutines.ContinuationInterceptor

/**
 * The home screen from the start, for a signed-in user: a tapped tab of the bar becomes the
 * selected one; the plans, sleep and singles tabs list the core's sections and cards; an open
 * single's card, a plan's card and a sleep card open their setup (a sleep card's in the dark theme);
 * a free user's plans tab lists the plans synced after start, and a locked one opens the paywall.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    /**
     * Compose's main-thread dispatcher lives once per JVM, but Robolectric drops the main looper's
     * messages and frame callbacks after each test: one that the dispatcher had posted is lost, and
     * its flags say it is still coming, so it never posts again and the bar never recomposes.
     * Clearing them lets its next task post, and the tasks it holds run then. Those may be an earlier
     * test's paywall spinner, which asks for frames endlessly: the choreographer is paused, so frames
     * come only as the clock moves (Robolectric unpauses it after each test).
     */
    @Before
    fun wakeComposeDispatcher() {
        ShadowChoreographer.setPaused(true)
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
    }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private lateinit var home: MainScreenFragment

    /** A signed-in Pro user's home screen, settled. */
    private fun startHome(): MainActivity {
        AppStart.signedInUser()
        val activity = AppStart.start()
        home = AppStart.home(activity, true)
        return activity
    }

    private fun all() = nodes(composeRoot(home.requireView())!!.semanticsOwner.rootSemanticsNode)

    private fun tab(name: String) = all().single { texts(it) == listOf(name) && it.config.getOrNull(SemanticsProperties.Selected) != null }

    private fun tap(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        AppStart.settle()
    }

    /** The setup screen's navigation data, once a tap has opened it. */
    private fun setupNavData(activity: MainActivity): ExerciseSetupNavData {
        AppStart.settleUntil { AppStart.destination(activity) == R.id.exerciseSetupFragment }
        assertEquals(R.id.exerciseSetupFragment, AppStart.destination(activity))
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_fragment_container) as NavHostFragment
        return host.navController.currentBackStackEntry!!.arguments!!.get("navData") as ExerciseSetupNavData
    }

    private fun titlesOf(state: GridTabState) = state.items.filterIsInstance<SectionTitle>().map { it.title.text }

    private fun cardsOf(state: GridTabState) = state.items.filterIsInstance<SectionItem>().map { it.itemData as Episode }

    @Test
    fun aTappedTabBecomesTheSelectedOne() {
        startHome()
        // The bar marks a tab once the tabs' navigation has its first entry, a frame after Today loads.
        AppStart.settleUntil { tab("Today").config[SemanticsProperties.Selected] }

        assertEquals(true, tab("Today").config[SemanticsProperties.Selected])
        tap(tab("Sleep"))

        assertEquals(true, tab("Sleep").config[SemanticsProperties.Selected])
        assertEquals(false, tab("Today").config[SemanticsProperties.Selected])
        tap(tab("Profile"))
        assertEquals(true, tab("Profile").config[SemanticsProperties.Selected])
        assertEquals(false, tab("Sleep").config[SemanticsProperties.Selected])
    }

    @Test
    fun thePlansSleepAndSinglesTabsListTheirSectionsAndCards() {
        startHome()
        val tabs = mapOf(
            "Sleep" to home.sleepViewModel.uiStateFlow,
            "Plans" to home.plansViewModel.uiStateFlow,
            "Singles" to home.singlesViewModel.sharedState,
        )
        for ((name, stateFlow) in tabs) {
            tap(tab(name))
            AppStart.settleUntil { cardsOf(stateFlow.value).isNotEmpty() }
            val state = stateFlow.value
            assertTrue(name, titlesOf(state).isNotEmpty() && cardsOf(state).isNotEmpty())
            // A Pro user's lists have no upgrade insert.
            assertTrue(name, state.items.none { it is UpgradeKey })
        }
    }

    @Test
    fun anOpenSinglesCardOpensItsSetup() {
        val activity = startHome()
        tap(tab("Singles"))
        AppStart.settleUntil { cardsOf(home.singlesViewModel.sharedState.value).isNotEmpty() }
        val card = cardsOf(home.singlesViewModel.sharedState.value).first { !it.locked } as SingleCard

        // What the singles tab's card sends when tapped.
        home.singlesViewModel.sendEvent(StartSingle(ExerciseSetupNavData.OfSingle(card.single!!, autoStart = false, transitionType = FallbackTransition, source = "singles")))
        AppStart.settle()

        assertEquals(R.id.exerciseSetupFragment, AppStart.destination(activity))
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_fragment_container) as NavHostFragment
        val navData = host.navController.currentBackStackEntry!!.arguments!!.get("navData") as ExerciseSetupNavData.OfSingle
        assertEquals(card.single!!.single.singleId, navData.single.single.singleId)
    }

    @Test
    fun aPlansCardOpensItsPlansSetup() {
        val activity = startHome()
        tap(tab("Plans"))
        AppStart.settleUntil { cardsOf(home.plansViewModel.uiStateFlow.value).isNotEmpty() }
        val item = home.plansViewModel.uiStateFlow.value.items.filterIsInstance<SectionItem>().first()
        val card = item.itemData as PlanCard

        // What the plans tab's row sends when tapped.
        home.plansViewModel.handleUIEvent(ItemTapped(null, card, item.sectionId, item.sectionIndex, item.sectionIndex))

        val navData = setupNavData(activity) as ExerciseSetupNavData.OfPlan
        assertEquals(card.plan!!.planId, navData.plan.planId)
    }

    @Test
    fun aSleepCardOpensItsSetupInTheDarkTheme() {
        val activity = startHome()
        tap(tab("Sleep"))
        AppStart.settleUntil { cardsOf(home.sleepViewModel.uiStateFlow.value).isNotEmpty() }
        val card = cardsOf(home.sleepViewModel.uiStateFlow.value).first() as SingleCard

        // What the sleep tab's row sends when tapped.
        home.sleepViewModel.submitAction(SearchResult.OfSingleItem(card.single))

        val navData = setupNavData(activity) as ExerciseSetupNavData.OfSingle
        assertEquals(card.single!!.single.singleId, navData.single.single.singleId)
        assertTrue(navData.forceDarkTheme)
    }

    @Test
    fun aFreeUsersLockedPlansCardOpensThePaywall() {
        AppStart.signedInUser()
        val activity = AppStart.start()
        home = AppStart.home(activity, false)
        tap(tab("Plans"))
        AppStart.settleUntil { cardsOf(home.plansViewModel.uiStateFlow.value).any { it.locked } }
        val item = home.plansViewModel.uiStateFlow.value.items.filterIsInstance<SectionItem>().first { (it.itemData as Episode).locked }
        // What the plans tab's row sends when tapped.
        home.plansViewModel.handleUIEvent(ItemTapped(null, item.itemData as Episode, item.sectionId, item.sectionIndex, item.sectionIndex))
        AppStart.settleUntil { AppStart.destination(activity) == R.id.paywallFragment }

        assertEquals(R.id.paywallFragment, AppStart.destination(activity))
    }
}
