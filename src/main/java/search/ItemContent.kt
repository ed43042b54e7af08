/*
 * Renders one row of the search screen's text list: either a recent search or a suggestion, chosen
 * by kind, which the two constructors set. The class is a Function4 so it can be passed where
 * LazyColumn item content is expected, and invoke forwards to the content lambda on the caller's
 * composer. Each row is a clickable string with an optional divider below it. Tapping a row hides
 * the keyboard, clears focus and then reports SearchSuggestionTapped with the row's string.
 */
package search

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import theme.LocalAppColors
import theme.LocalAppTypography

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4

class ItemContent private constructor(
    val kind: Int,
    val base: Any,
    val target: SoftwareKeyboardController?,
    val focusHandler: FocusManager,
    val onClick: Function1<Any, Unit>,
    val holder: SearchContentRecent
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * Sets kind 0, the recent-searches layout. Overloads are told apart by the order of the second
     * and third parameters.
     */
    constructor(
        items: ArrayList<*>,
        target: SoftwareKeyboardController?,
        focusHandler: FocusManager,
        onClick: Function1<Any, Unit>,
        holder: SearchContentRecent
    ) : this(0, items, target, focusHandler, onClick, holder)

    /**
     * Sets kind 1, the suggestions layout; here onClick comes before the keyboard controller.
     */
    constructor(
        items: List<*>,
        onClick: Function1<Any, Unit>,
        target: SoftwareKeyboardController?,
        focusHandler: FocusManager,
        holder: SearchContentRecent
    ) : this(1, items, target, focusHandler, onClick, holder)

    override fun invoke(
        p1: LazyItemScope,
        index: Int,
        p3: Composer,
        p4: Int
    ) {
        // A composable lambda is compiled to this same shape, so it runs on the caller's composer
        @Suppress("UNCHECKED_CAST")
        (content as Function4<LazyItemScope, Int, Composer, Int, Unit>).invoke(p1, index, p3, p4)
    }

    /**
     * Initialized at construction, so it is ready before any invoke call. The index is the
     * lazy-list position and must be valid for base.
     */
    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        when (kind) {
            0 -> {
                // Throws ClassCastException if the element is not a String.
                val item = (base as ArrayList<*>)[index] as String
                Column(
                    modifier = Modifier
                        .clickable(onClick = remember(target, focusHandler, onClick, item) {
                            { target?.hide(); focusHandler.clearFocus(); onClick(SearchSuggestionTapped(item)) }
                        })
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                ) {
                    Text(
                        text = item,
                        modifier = Modifier.padding(vertical = 16.dp),
                        style = LocalAppTypography.current.listItem
                    )

                    // The last-row test uses holder.recentSearches, not base, so the two lists
                    // must have the same length. Example: with 3 recent searches, rows 0 and 1 get
                    // a divider and row 2 does not.
                    if (index != holder.recentSearches.size - 1) {
                        Divider(color = LocalAppColors.current.divider)
                    }
                }
            }

            else -> {
                // Same String cast as kind 0, but base only has to be a List here.
                val item = (base as List<*>)[index] as String

                Column(
                    modifier = Modifier
                        .clickable(onClick = remember(onClick, item, target, focusHandler) {
                            { target?.hide(); focusHandler.clearFocus(); onClick(SearchSuggestionTapped(item)) }
                        })
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                ) {
                    Text(
                        text = item,
                        modifier = Modifier.padding(vertical = 16.dp),
                        style = LocalAppTypography.current.listItem
                    )

                    // Uses holder.suggestions to find the last row, so it must match base in
                    // length.
                    if (index != (holder.suggestions as List<*>).size - 1) {
                        Divider(color = LocalAppColors.current.divider)
                    }
                }
            }
        }
    }
}
