/*
 * Calls snapWheelToItem on the time picker's minutes pager state, passing along the given haptic
 * feedback handler.
 */
package app.sync2

import androidx.compose.ui.hapticfeedback.HapticFeedback as SnapHandler

internal class FirstEndpointSync(
    private val owner: TimePickerState,
    private val handler: SnapHandler,
) {
    suspend operator fun invoke() {
        snapWheelToItem(owner.minutesPagerState, handler)
    }
}
