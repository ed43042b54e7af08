/*
 * Draws the search screen from SearchViewModel's two state flows and sends every user action back
 * as a SearchEvent through viewModel.onUiEvent, so the screen keeps no search state of its own.
 * The query field, the clear and stats icons, the back handler and the list rows all use that one
 * callback; the view model answers with new state, which recomposes the screen. Navigation is
 * handled apart from drawing, by LifecycleCollector running in a launched effect. The stats dialog
 * shows while searchResults holds a non-null value, and closing it only sends an event, so the
 * view model must clear that value for it to go away.
 */
@file:JvmName("SearchScreen")

package app.events

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.navigation.MainScreenViewModel
import search.*
import theme.LocalAppColors
import theme.LocalAppTypography

/**
 * The search route: the query field, then what SearchViewModel's state holds below it (recent
 * searches and tag suggestions, loading, no results, or the ranked results), and the debug stats of
 * one result when they are open. Navigation events are followed while the screen is started.
 * Its callers' route controller is the NavController that search.LifecycleCollector navigates.
 */
@Composable
fun SearchRoute(viewModel: SearchViewModel, navController: NavController, mainViewModel: MainScreenViewModel) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the view model and lifecycle owner, so the collector restarts when either changes
    // and is cancelled when the route leaves composition.
    LaunchedEffect(viewModel, lifecycleOwner) {
        LifecycleCollector(lifecycleOwner, viewModel, navController, mainViewModel)
    }
    // Each value emitted by either flow recomposes the screen; `state` decides the field and the
    // list, and `diagnostics` decides the dialog.
    val state by viewModel.searchStateFlow.collectAsState()
    val diagnostics by viewModel.searchResults.collectAsState()
    val keyboard = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val onEvent: (SearchEvent) -> Unit = viewModel::onUiEvent
    // The row lambdas take the JVM function type ItemContent is written with.
    val onRowEvent = object : kotlin.jvm.functions.Function1<Any, Unit> {
        // Rows must pass only SearchEvent values here, because any other object makes this cast
        // throw.
        override fun invoke(event: Any) = onEvent(event as SearchEvent)
    }

    // Back clears a query first; with no query it leaves the screen.
    BackHandler {
        onEvent(if (state.currentSearch.isEmpty()) SearchEventsExploreDismissed else SearchEventsResultsDismissed)
    }
    Column(Modifier.fillMaxSize().background(LocalAppColors.current.background)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextField(
                value = state.currentSearch,
                onValueChange = { onEvent(SearchFieldUpdated(it)) },
                modifier = Modifier.weight(1f),
                placeholder = { Text("Search") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = {
                    keyboard?.hide()
                    focusManager.clearFocus()
                }),
                trailingIcon = {
                    if (state.currentSearch.isNotEmpty()) {
                        // The clear icon shows only while there is a query, and it sends the same
                        // event that back sends when a query is present.
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = "clear search",
                            modifier = Modifier.clickable { onEvent(SearchEventsResultsDismissed) },
                        )
                    }
                },
            )
            // The stats icon depends on showStatsButton, and the same flag is passed to
            // LazyColumnContent for the results list.
            if (state.showStatsButton) {
                Icon(
                    imageVector = Icons.Filled.Info,
                    contentDescription = "search stats",
                    modifier = Modifier.padding(start = 8.dp).clickable { onEvent(SearchEventsDebugOpen) },
                    tint = LocalAppColors.current.iconTint,
                )
            }
        }
        // Binding `content` lets the Results and Recent branches read their own fields; Loading
        // and NoResults carry no data.
        when (val content = state.searchContent) {
            SearchContentLoading -> Box(Modifier.fillMaxSize()) {
                CircularProgressIndicator(Modifier.align(Alignment.Center), color = LocalAppColors.current.accent)
            }
            SearchContentNoResults -> Text(
                text = "No results found",
                modifier = Modifier.fillMaxWidth().padding(24.dp),
                style = LocalAppTypography.current.header,
            )
            is SearchContentResults -> LazyColumn(Modifier.fillMaxSize()) {
                LazyColumnContent(content, onEvent, state.showStatsButton).invoke(this)
            }
            is SearchContentRecent -> LazyColumn(Modifier.fillMaxSize()) {
                // Each section is skipped when its list is empty, so a Recent state with no recent
                // searches and no suggestions shows an empty list.
                if (content.recentSearches.isNotEmpty()) {
                    item {
                        Row(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp)) {
                            Text("Recent searches", Modifier.weight(1f), style = LocalAppTypography.current.header)
                            Text("Clear", Modifier.clickable { onEvent(SearchEventsClear) }, style = LocalAppTypography.current.listItem)
                        }
                    }
                    // The recent searches are copied into a new ArrayList, while the suggestions
                    // below are passed as they are. The two ItemContent calls also take onRowEvent
                    // and the keyboard arguments in a different order.
                    val rows = ItemContent(ArrayList(content.recentSearches), keyboard, focusManager, onRowEvent, content)
                    // The row count comes from the list size, and each row is drawn by calling the
                    // ItemContent lambda directly with the current composer and no changed flags.
                    items(content.recentSearches.size) { index -> rows.invoke(this, index, currentComposer, 0) }
                }
                if (content.suggestions.isNotEmpty()) {
                    item { SuggestionsHeader() }
                    val rows = ItemContent(content.suggestions, onRowEvent, keyboard, focusManager, content)
                    items(content.suggestions.size) { index -> rows.invoke(this, index, currentComposer, 0) }
                }
            }
        }
    }
    // The dialog is drawn after the column, so it covers the screen; both its dismiss request and
    // its Close button send the same event.
    diagnostics?.let { result ->
        AlertDialog(
            onDismissRequest = { onEvent(SearchEventsDiagnosticsDismissed) },
            confirmButton = { TextButton(onClick = { onEvent(SearchEventsDiagnosticsDismissed) }) { Text("Close") } },
            text = { SearchScreenContent(result, 1) },
        )
    }
}
