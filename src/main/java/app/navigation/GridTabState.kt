package app.navigation

import com.dalnolix.geonosis.features.home.sleep.FilterModel

/**
 * What a grid tab (plans, singles, sleep) shows: its entries (header, section titles, items and
 * inserts) and the selected filters, whose bar shows while the list is not empty.
 */
data class GridTabState(
    val items: List<UiEventMarker>,
    val selection: List<FilterModel>,
)
