/*
 * Draws the cancellation-reason screen's top bar, list and bottom bar without holding any state. A
 * back tap goes to onBackClick, a reason tap goes to onUIEvent as ReasonSelected, and continue
 * goes to onUIEvent as CancellationReasonDefault.INSTANCE. The checkboxes show only what
 * state.items holds, so nothing changes on screen until new state arrives. Colours come from
 * LocalAppColors, which falls back to the light set outside AppTheme.
 */
package screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.cancellation.CancellationReasonDefault
import app.cancellation.CancellationReasonState
import app.cancellation.ReasonSelected
import app.compose.util.AppUtils
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.cancelSubscription.cancellationReason.CancellationReason
import theme.LocalAppColors

// The parts of the cancellation-reason screen that AppUtils.ScreenContent puts in its scaffold.

/** A back button; [onBackClick] leaves the screen. */
@Composable
fun ScreenTopBar(onBackClick: () -> Unit) {
    Box(Modifier.fillMaxWidth().height(56.dp)) {
        IconButton(onClick = onBackClick, modifier = Modifier.align(Alignment.CenterStart)) {
            // topBarContent has a different value in the light and dark sets, so the arrow's tint
            // follows the theme.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = LocalAppColors.current.topBarContent)
        }
    }
}

/** Each reason with its checkbox; a tap on the row or the box sends ReasonSelected for it. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ScreenBody(state: CancellationReasonState, onUIEvent: (Any) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 56.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The cast is unchecked, so the keys must be CancellationReason and the values Boolean, or
        // reading them throws. Rows follow the map's iteration order, and an empty map draws no
        // rows.
        for ((reason, checked) in state.items as Map<CancellationReason, Boolean>) {
            // clickable comes before padding, so the padded area around the checkbox and text also
            // takes the tap.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .clickable { onUIEvent(ReasonSelected(reason)) }
                    .padding(horizontal = 24.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The checkbox ignores the value it is handed and sends the same event as the row,
                // so the ReasonSelected handler decides how a reason toggles.
                Checkbox(checked = checked, onCheckedChange = { onUIEvent(ReasonSelected(reason)) })
                Text(text = stringResource(reason.resId), color = LocalAppColors.current.textPrimary)
            }
        }
    }
}

/** The continue button, kept clear of the navigation bar by [bottomPadding]; it sends CancellationReasonDefault. */
@Composable
fun ScreenBottomBar(state: CancellationReasonState, bottomPadding: Dp, onUIEvent: (Any) -> Unit) {
    // With a bottomPadding of 48 dp, the button ends 64 dp above the bottom edge of the box.
    Box(Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, top = 16.dp, bottom = 16.dp + bottomPadding)) {
        AppUtils.TextButton(
            text = stringResource(R.string.cancellation_continue),
            modifier = Modifier,
            onClick = { onUIEvent(CancellationReasonDefault.INSTANCE) },
        )
    }
}
