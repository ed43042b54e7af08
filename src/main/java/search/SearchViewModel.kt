/*
 * Holds the search screen's state and turns UI events into state updates, stateHolder query
 * changes, analytics events and navigation. searchState is exposed read-only as searchStateFlow;
 * init launches collectSearchResults in viewModelScope, which copies computed search content into
 * that state. Field and suggestion events set the query in both searchState and stateHolder;
 * suggestions also start a delayed re-trigger. Navigation goes through the navigationEvents shared
 * flow, and searchResults holds the result whose diagnostics are open, or null.
 */
package search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.dalnolix.geonosis.djinni_interfaces.Event
import app.analytics4.AnalyticsEventLogger
import app.mivovia.subtitle.AssetIcons
import debugmenu.DebugMenuState
import org.json.JSONObject
import helpers.PreferencesHelper as PreferencesProvider

// ViewModel
class SearchViewModel(
    val stateHolder: PreferencesProvider,
    val analytics: AssetIcons,
    val eventTracker: AnalyticsEventLogger,
    adminMenuHelper: DebugMenuState
) : ViewModel() {
    var isSearchActive = false

    /**
     * Starts with an empty query and loading content; the stats button flag is read once from the
     * debug menu helper at construction.
     */
    val searchState = MutableStateFlow(
        value = SearchState(
            currentSearch = "",
            searchContent = SearchContentLoading,
            showStatsButton = adminMenuHelper.hasDebugMenuAccess()
        )
    )
    val searchResults = MutableStateFlow<SearchResult?>(null)
    val searchStateFlow: StateFlow<SearchState> = searchState.asStateFlow()
    val navigationEvents = MutableSharedFlow<SearchNavigationEvent>()
    val navigationFlow: SharedFlow<SearchNavigationEvent> = navigationEvents.asSharedFlow()
    /**
     * Written by debounceSuggestionSearch with the query current when the debounce starts.
     */
    var lastSearchQuery: String? = null

    init {
        viewModelScope.launch {
            collectSearchResults(this@SearchViewModel)
        }
    }

    fun onUiEvent(uiEvent: SearchEvent) {
        when (uiEvent) {
            is SearchFieldUpdated -> {
                val newSearchContent = uiEvent.newSearchContent
                searchState.update {
                    it.copy(
                        currentSearch = newSearchContent,
                    )
                }
                // searchState only holds the displayed text; the same string goes to stateHolder
                // for the search side.
                stateHolder.setSearchQuery(newSearchContent)
            }
            SearchEventsDebugOpen -> {
                viewModelScope.launch {
                    handleDebugOpen(this@SearchViewModel)
                }
            }
            SearchEventsExploreDismissed -> {
                eventTracker.trackEvent(
                    Event("SearchExploreDismissed", AnalyticsEventLogger.eventProperties(JSONObject()))
                )
                viewModelScope.launch {
                    sendNavigationEvent(this@SearchViewModel, NavigateBack)
                }
            }
            is SearchResultTapped -> {
                val searchResult = uiEvent.searchResult
                // Both branches force-unwrap their wrapper, so a result with a null wrapper throws
                // here before any tracking or navigation happens.
                val exerciseId = when (searchResult) {
                    is SearchResult.OfPlanItem -> searchResult.planWrapper!!.planId
                    is SearchResult.OfSingleItem -> searchResult.singleWrapper!!.singleId
                }
                // Analytics rank is 1-based: the item at index 0 is logged as search_results_rank
                // 1.
                val index = uiEvent.index + 1
                eventTracker.trackEvent(
                    Event("SearchResultsTapped", AnalyticsEventLogger.eventProperties(
                        JSONObject().apply {
                            put("exercise_id", exerciseId)
                            put("search_results_rank", index)
                        }
                    ))
                )
                // Navigation is sent in a coroutine because emitting into the shared flow can
                // suspend.
                viewModelScope.launch {
                    sendNavigationEvent(this@SearchViewModel, NavigateToExerciseSetup(searchResult))
                }
            }
            is SearchSuggestionTapped -> {
                val searchSuggestion = uiEvent.suggestion
                searchState.update {
                    it.copy(currentSearch = searchSuggestion)
                }
                stateHolder.setSearchQuery(searchSuggestion)
                eventTracker.logSearchPerformed("recent_results_tap", searchSuggestion)
                viewModelScope.launch {
                    // The debounce marks content as loading, waits 800 ms, then re-stamps
                    // searchRequest with a time so even an unchanged query runs again.
                    debounceSuggestionSearch(this@SearchViewModel)
                }
            }
            SearchEventsClear -> {
                // Clearing replaces the stored recent results with an empty list; the current
                // query is left untouched.
                stateHolder.setRecentResults(emptyList())
                eventTracker.trackEvent(
                    Event("SearchExploreClearResultsTapped", AnalyticsEventLogger.eventProperties(JSONObject()))
                )
            }
            is SearchResultDiagnosticsTapped -> {
                // A non-null value here opens diagnostics for that result; dismissal sets it back
                // to null.
                searchResults.update { uiEvent.searchResult }
            }
            SearchEventsDiagnosticsDismissed -> {
                searchResults.update { null }
            }
            SearchEventsResultsDismissed -> {
                searchState.update {
                    // The query is read before it is cleared so the dismissal event reports what
                    // was typed.
                    val query = it.currentSearch
                    eventTracker.trackEvent(Event("SearchResultsDismissed", AnalyticsEventLogger.eventProperties(JSONObject().apply {
                        put("search_query", query)
                    })))
                    it.copy(
                        currentSearch = ""
                    )
                }
                // stateHolder is reset too, keeping its query in step with the emptied field.
                stateHolder.setSearchQuery("")
            }
        }
    }
}
