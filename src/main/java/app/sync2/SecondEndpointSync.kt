/*
 * Calls snapWheelToItem on the time picker's ampm pager state, which must already be set because
 * it is force-unwrapped.
 */
package app.sync2

import androidx.compose.ui.hapticfeedback.HapticFeedback as SnapHandler

internal class SecondEndpointSync(
    private val owner: TimePickerState,
    private val handler: SnapHandler,
) {
    suspend operator fun invoke() {
        snapWheelToItem(owner.ampmPagerState!!, handler)
    }
}
