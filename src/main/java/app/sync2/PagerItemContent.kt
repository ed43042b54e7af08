/*
 * Renders one clickable label of a duration wheel, where kind 0 means the hours wheel and any
 * other kind the minutes wheel. A click launches an animated scroll of that wheel's pager to this
 * page in scrollScope. A graphics layer built by PagerItemGraphics is applied to the item.
 */
package app.sync2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

class PagerItemContent(
    val padding: Float,
    val scrollScope: CoroutineScope,
    val state: DurationPickerState,
    val kind: Int,
) {
    @Composable
    fun invoke(
        pagerScope: com.google.accompanist.pager.PagerScope,
        page: Int,
    ) {
        // Only the minutes list is read through items, while the hours label indexes state.hours
        // directly.
        val items: kotlin.collections.List<Number> = state.minutes
        val peerAssignments: Modifier = Modifier.padding(Dp(padding))
        // Keyed on scope, state and page, so recompositions of the same page reuse one click
        // lambda.
        val onClick = remember(scrollScope, state, page) {
            {
                scrollScope.launch {
                    if (kind == 0) state.hoursPagerState.animateScrollToPage(page)
                    else state.minutesPagerState.animateScrollToPage(page)
                }
                // Returns Unit instead of the launched Job, so the lambda fits clickable's () ->
                // Unit.
                Unit
            }
        }
        // Rebuilt only when the pager scope or page changes, and it is passed 4 for hours or 5 for
        // minutes.
        val layerBlock = remember(pagerScope, page) {
            PagerItemGraphics(if (kind == 0) 4 else 5, pagerScope, page)
        }
        val itemModifier: Modifier = peerAssignments.clickable(onClick = onClick).height(56.dp).graphicsLayer(layerBlock)
        // Hours use the page as a direct index, so a page past the hours list throws. Minutes wrap
        // with modulo: page 25 over 12 items reads index 1 and shows its value times five.
        val label: String = if (kind == 0) {
            state.hours.get(page).toLong().toString()
        } else {
            // Minutes wheel repeats its values and shows them in steps of five
            (items.get(page % items.size).toLong() * 5).toString()
        }
        Box(modifier = itemModifier, contentAlignment = Alignment.Center) {
            Text(
                label,
                Modifier.padding(bottom = 4.dp),
                fontSize = 18.sp,
            )
        }
    }

}
