/*
 * Runs the search flow end to end on Robolectric against a backend started once for the class,
 * with the search experiment variant set before the app starts and set back after each test.
 * Compose semantics nodes are collected from the whole view hierarchy, and the test drives them
 * through their semantics actions rather than touches. The search view model is taken by
 * reflection from the navigation library's per-entry stores. The test then waits on that view
 * model's state flow, sends a result tap straight to it and checks where navigation landed.
 */
package search

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelStore
import app.experiments.ApiEnvironmentDefaults
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.features.home.MainScreenFragment
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Search from the Today tab, for a signed-in user in the search experiment's "variant_search_mvp": the
 * tab's Search entry opens the search screen, a typed query lists the matching content, and a tapped
 * result opens its exercise setup.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    /** The backend stand-in outlives the test: the next ones start from the control variant again. */
    @After fun backToControl() { BackendServer.setExperimentVariant(ApiEnvironmentDefaults.BALANCE_SEARCH.key, "control_no_search") }

    /** The Compose semantics nodes on screen under [view]. */
    private fun nodes(view: View, out: MutableList<SemanticsNode> = ArrayList()): List<SemanticsNode> {
        // Compose content has a ViewRootForTest; its tree is walked from the unmerged root, parent
        // before children, so a child's text or action is found on its own node rather than folded
        // into its parent.
        if (view is ViewRootForTest) {
            fun walk(node: SemanticsNode) { out.add(node); node.children.forEach(::walk) }
            walk(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        // Recurses into every child view, so Compose hosts nested anywhere under the view are
        // found; all nodes go into the single shared out list.
        if (view is ViewGroup) for (i in 0 until view.childCount) nodes(view.getChildAt(i), out)
        return out
    }

    /** The search screen's view model: kept by its entry in the tabs host's store, which the home screen holds. */
    private fun searchViewModel(home: MainScreenFragment): SearchViewModel? {
        for (key in home.viewModelStore.keys()) {
            // Only the navigation library's view model, matched by class name, holds one store per
            // back stack entry; every other stored view model is skipped.
            val host = home.viewModelStore.get(key)?.takeIf { it.javaClass.name == "androidx.navigation.NavControllerViewModel" } ?: continue
            // The field is private, so it is read by reflection; getDeclaredField throws
            // NoSuchFieldException if the class has no such field.
            val stores = host.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }
            for (store in (stores.get(host) as Map<*, *>).values) {
                store as ViewModelStore
                // The first SearchViewModel found in any entry's store is returned; null means no
                // search screen has been created yet.
                for (name in store.keys()) (store.get(name) as? SearchViewModel)?.let { return it }
            }
        }
        return null
    }

    @Test
    fun theSearchEntryOpensSearchAndATappedResultOpensItsSetup() {
        BackendServer.setExperimentVariant(ApiEnvironmentDefaults.BALANCE_SEARCH.key, "variant_search_mvp")
        AppStart.signedInUser()
        val activity = AppStart.start()
        val home = AppStart.home(activity, true)

        // A lambda, so each call looks the tree up again after recomposition. The Text property is
        // a list, and contains compares whole entries, so a node reading "Search" matches but
        // "Search rain" does not.
        val entry = { nodes(home.requireView()).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.contains(AnnotatedString("Search")) == true } }
        AppStart.settleUntil { entry() != null }
        // The click action is invoked directly; the !! fails the test if the node has no action.
        entry()!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The query field is the first node that accepts SetText.
        val field = { nodes(home.requireView()).firstOrNull { SemanticsActions.SetText in it.config } }
        AppStart.settleUntil { field() != null }
        field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("rain"))
        val search = searchViewModel(home)!!
        // The test waits until the state holds results, not another content state, before it reads
        // them.
        AppStart.settleUntil { search.searchStateFlow.value.searchContent is SearchContentResults }
        val content = search.searchStateFlow.value.searchContent
        // On failure the message shows the content state actually reached.
        assertTrue(content.toString(), content is SearchContentResults)
        val results = (content as SearchContentResults).results
        // Results of other kinds fail the safe cast and are skipped; -1 means no single with that
        // id was listed.
        val index = results.indexOfFirst { (it as? SearchResult.OfSingleItem)?.singleWrapper?.singleId == "single_rain" }
        assertTrue(results.toString(), index >= 0)

        // The tap goes straight to the view model with the result and its position, not through
        // the list on screen.
        search.onUiEvent(SearchResultTapped(results[index], index))
        AppStart.settleUntil { AppStart.destination(activity) == R.id.exerciseSetupFragment }

        assertEquals(R.id.exerciseSetupFragment, AppStart.destination(activity))
        // Casts to OfSingle, so a setup opened for another kind of content throws
        // ClassCastException.
        val navData = activity.navController.currentBackStackEntry!!.arguments!!.get("navData") as ExerciseSetupNavData.OfSingle
        assertEquals("single_rain", navData.single.singleId)
    }
}
