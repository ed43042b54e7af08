/*
 * Fills a LazyListScope with the rows of one of three screens, or launches a click effect,
 * depending on variant. The untyped model, related and extra fields are cast to the types each
 * variant expects, so a mismatched combination fails with ClassCastException when invoked. The
 * secondary constructors fix variant 1 for search and 3 for the click effect; variants 0 and 2 are
 * built through the primary constructor. Row order is the order of the item and items calls below,
 * which also sets each row's position in the list.
 */
package app.exercise.setup

import android.content.ClipboardManager
import androidx.compose.foundation.lazy.LazyListScope
import app.admin.menu.AdminMenuSingletons
import admin.menu.AdminMenuState
import admin.menu.IdentifierCopyItem
import admin.menu.LazyItemContent
import app.navigation.CallbackDispatcher
import app.navigation.searchCategoryTitle
import app.mivovia.ClickDelayEffect
import app.mivovia.MivoViaBase
import app.session2.PlanWrapper
import search.ItemContent
import search.Search
import search.SearchSingletons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LazyColumnContent(
    private val model: Any,
    private val related: Any,
    private val onEvent: (Any) -> Unit,
    private val extra: Any,
    private val variant: Int,
) : (Any) -> Unit {

    /**
     * Takes onEvent before related and extra, unlike the primary constructor.
     */
    constructor(model: Search, onEvent: (Any) -> Unit, related: J0.X0_2, extra: o0.g_2) :
        this(model, related, onEvent, extra, 1)

    constructor(extra: CoroutineScope, model: MivoViaBase, onEvent: (Any) -> Unit, related: W.V_2) :
        this(model, related, onEvent, extra, 3)

    override fun invoke(o: Any) {
        when (variant) {
            0 ->
                run {
                    val wrapper = model as PlanWrapper
                    val state = related as ExerciseSetupState
                    val coroutineScope = extra as CoroutineScope
                    val item = o as LazyListScope
                    item.item(content = EpisodeGrid(0, state))
                    item.item(content = chapterHeading(state, onEvent, 1))
                    // One row per plan session, each built by episodeLockedBanner with its index
                    // from 0 to size - 1; an empty session list adds no rows here, but the rows
                    // before and after remain.
                    item.items(
                        wrapper.plan.sessions.size,
                        itemContent = episodeLockedBanner(state, coroutineScope, onEvent, wrapper)
                    )
                    item.item(content = SetupSingletons.footer)
                }
            1 ->
                run {
                    val search = model as Search
                    val keyboard = related as J0.X0_2
                    val focus = extra as o0.g_2
                    val item = o as LazyListScope
                    val items = search.items
                    val ids = search.ids
                    // The title row appears only when items is non-empty, and the separator below
                    // only when ids is non-empty, so an empty search adds no rows at all.
                    if (items.isNotEmpty()) {
                        item.item(content = searchCategoryTitle(1, onEvent))
                    }
                    item.items(items.size, itemContent = ItemContent(items, keyboard, focus, onEvent, search))
                    if (ids.isNotEmpty()) {
                        item.item(content = SearchSingletons.separator)
                    }
                    item.items(ids.size, itemContent = ItemContent(ids, onEvent, keyboard, focus, search))
                }
            2 ->
                run {
                    val state = model as AdminMenuState
                    val clipboardManager = related as ClipboardManager
                    val navController = extra as v3.D_2
                    val item = o as LazyListScope
                    item.item(content = AdminMenuSingletons.header)
                    item.item(content = IdentifierCopyItem(state, clipboardManager, 0))
                    item.item(content = IdentifierCopyItem(state, clipboardManager, 1))
                    // The LazyItemContent indices run 5 to 11 and then 0, so the list order
                    // differs from the index order.
                    item.item(content = LazyItemContent(state, onEvent, 5))
                    item.item(content = LazyItemContent(state, onEvent, 6))
                    item.item(content = LazyItemContent(state, onEvent, 7))
                    item.item(content = LazyItemContent(state, onEvent, 8))
                    item.item(content = LazyItemContent(state, onEvent, 9))
                    item.item(content = LazyItemContent(state, onEvent, 10))
                    item.item(content = LazyItemContent(state, onEvent, 11))
                    item.item(content = LazyItemContent(state, onEvent, 0))
                    item.item(content = CallbackDispatcher(navController, state, onEvent, 3))
                    // Index 1 is added only when isDebugBuild is true, between the dispatcher row
                    // and indices 2 to 4.
                    if (state.isDebugBuild) {
                        item.item(content = LazyItemContent(state, onEvent, 1))
                    }
                    item.item(content = LazyItemContent(state, onEvent, 2))
                    item.item(content = LazyItemContent(state, onEvent, 3))
                    item.item(content = LazyItemContent(state, onEvent, 4))
                    item.item(content = AdminMenuSingletons.footer)
                }
            else -> {
                val coroutineScope = extra as CoroutineScope
                // The argument o is ignored here; the effect runs in the given scope and is
                // cancelled with it.
                coroutineScope.launch(block = ClickDelayEffect(model as MivoViaBase, onEvent, related as W.V_2))
            }
        }
    }
}
