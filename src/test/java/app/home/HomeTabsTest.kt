package app.home

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.navigation.SectionTitle
import app.status.PurchaseStatusHelper
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.features.home.MainScreenFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The home screen's tab bar from the start, for a signed-in user: a tapped tab becomes the
 * selected one and its content shows in place of the previous tab's.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    @Test
    fun aTappedTabIsSelectedAndShowsItsContent() {
        AppStart.signedInUser()
        val activity = AppStart.start()
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_fragment_container) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment as MainScreenFragment
        home.todayViewModel.bannerHelper.purchaseManager.statusStore.proStatusFlow.value = PurchaseStatusHelper.EntitlementStatus(true)
        AppStart.settle()
        val root = composeRoot(home.requireView())!!
        fun all() = nodes(root.semanticsOwner.rootSemanticsNode)
        fun tab(name: String) = all().single { texts(it) == listOf(name) && it.config.getOrNull(SemanticsProperties.Selected) != null }

        assertEquals(true, tab("Today").config[SemanticsProperties.Selected])
        tab("Sleep").config[SemanticsActions.OnClick].action!!.invoke()
        AppStart.settle()

        assertEquals(true, tab("Sleep").config[SemanticsProperties.Selected])
        assertEquals(false, tab("Today").config[SemanticsProperties.Selected])
        val sleepTitles = home.sleepViewModel.uiStateFlow.value.items.filterIsInstance<SectionTitle>().map { it.title.text }
        assertTrue(sleepTitles.isNotEmpty())
        val shown = all().flatMap { texts(it) }
        assertTrue("shown: $shown", shown.containsAll(sleepTitles.take(1)))
    }
}
