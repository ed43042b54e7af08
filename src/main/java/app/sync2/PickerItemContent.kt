/*
 * Renders one clickable row of a time-picker wheel: tapping launches a scroll of the matching
 * pager to this page, the row fades with its distance from the current page, and its label is read
 * from the state's lists by page index. The wheel kind decides both which pager scrolls and which
 * list supplies the text.
 */
package app.sync2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.google.accompanist.pager.PagerScope

// mode: 0 = am/pm wheel, 1 = hours wheel, otherwise minutes wheel
@Composable
internal fun PagerScope.PickerItemContent(mode: Int, itemHeight: Dp, coroutineScope: CoroutineScope, state: TimePickerState, page: Int) {
    // Keyed on scope, state and page so the tap handler survives recomposition.
    val onClick: () -> Unit = remember(coroutineScope, state, page) {
        {
            coroutineScope.launch {
                when (mode) {
                    0 -> animateAmpmPage(state, page)
                    1 -> state.hoursPagerState.animateScrollToPage(page)
                    else -> state.minutesPagerState.animateScrollToPage(page)
                }
            }
        }
    }
    val graphics = remember(this, page) {
        PagerItemGraphics(when (mode) { 0 -> 0; 1 -> 2; else -> 3 }, this, page)
    }
    val modifier = Modifier.height(itemHeight).clickable(onClick = onClick).fillMaxWidth().graphicsLayer(graphics)
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        val text = when (mode) {
            0 -> state.ampm!![page].label
            1 -> {
                val hoursValue = state.hours
                val hour = when (state.clockFormat) {
                    // Pages wrap around the list, e.g. page 25 with 24 hours shows hours[1].
                    TimeFormat.FORMAT_24_HOURS -> hoursValue[page % hoursValue.size]
                    TimeFormat.FORMAT_12_HOURS -> {
                        // In 12-hour format page 0 shows hours[11] and page p shows hours[(p-1) %
                        // size]; with a 12-entry list, page 1 shows hours[0] and page 12 shows
                        // hours[11].
                        if (page == 0) hoursValue[11]
                        else hoursValue[(page - 1) % hoursValue.size]
                    }
                }
                hour.toString()
            }
            else -> {
                val minuteValue = state.minutes
                val minute = minuteValue[page % minuteValue.size]
                // Zero-padded to two digits, e.g. 5 becomes "05".
                minute.toString().padStart(length = 2, padChar = '0')
            }
        }
        Text(text, modifier = Modifier.padding(bottom = 4.dp))
    }
}
