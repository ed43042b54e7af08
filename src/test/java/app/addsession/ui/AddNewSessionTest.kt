package app.addsession.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.paywall.ui.emitEvent
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.features.home.profile.SessionHistoryFragment
import com.dalnolix.geonosis.features.home.profile.addNewSession.AddNewSessionFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A session added by hand, for a signed-in user: from the session history (which the home
 * screen's history action opens), its add button opens the add-session screen; the picked date
 * and length are saved as the core's manual progress and the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
class AddNewSessionTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    /**
     * Searches depth-first through the children in order and returns the first compose root found;
     * it returns null when the subtree holds none.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Lists the node and all its descendants in pre-order; for example, a root with two leaf
     * children gives three nodes, with the root first.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun aSessionAddedByHandIsRecordedAsManualProgress() {
        AppStart.signedInUser()
        val activity = AppStart.start()
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_fragment_container) as NavHostFragment
        host.navController.navigate(R.id.action_mainScreenFragment_to_sessionHistoryFragment)
        AppStart.settle()
        val history = host.childFragmentManager.primaryNavigationFragment as SessionHistoryFragment

        // The history screen's add button.
        runBlocking { history.viewModel.emitEvent() }
        AppStart.settle()
        assertEquals(R.id.addNewSessionFragment, AppStart.destination(activity))
        val add = host.childFragmentManager.primaryNavigationFragment as AddNewSessionFragment
        // The date button opens the picker sheet, which then offers to be dismissed.
        val root = composeRoot(add.requireView())!!.semanticsOwner.rootSemanticsNode
        // single throws unless exactly one node has the text exactly ["Date"] and a click action,
        // so a second match or no match fails the test here.
        nodes(root).single { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } == listOf("Date") && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        AppStart.settle()
        assertTrue(nodes(composeRoot(add.requireView())!!.semanticsOwner.rootSemanticsNode).any { SemanticsActions.Dismiss in it.config })
        val start = 1_760_000_000L
        add.viewModel.handleUIEvent(DateAndTimeSelected(start))
        add.viewModel.handleUIEvent(DurationSelected(1200))
        add.viewModel.saveSession()
        AppStart.settle()

        assertEquals(R.id.sessionHistoryFragment, AppStart.destination(activity))
        // With arguments 0 and 10, the returned entries must map to exactly [start], so an extra
        // or missing manual entry fails the assertion.
        val manual = add.viewModel.progressManager.getManualProgressEntries(0, 10)
        assertEquals(listOf(start), manual.map { it.timestamp })
    }
}
