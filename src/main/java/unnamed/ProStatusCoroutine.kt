package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend action run against a bottom sheet state; [label] selects which action runs.
 */
class ProStatusCoroutine(
    val ps: BottomSheetState,
    val label: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Labels 0 to 9 share a few actions; several labels repeat the same call.
        when (label.toInt()) {
            0 -> {
                ps.partialExpand()
            }
            1 -> {
                ps.hide()
            }
            2 -> {
                // Expand only when the sheet accepts the new value.
                if (ps.confirmValueChange(ExpansionState.Expanded)) {
                    ps.animateTo(ExpansionState.Expanded, ps.velocity)
                }
            }
            3 -> {
                ps.show()
            }
            4 -> {
                if (ps.confirmValueChange(ExpansionState.Expanded)) {
                    ps.animateTo(ExpansionState.Expanded, ps.velocity)
                }
            }
            5 -> {
                ps.partialExpand()
            }
            6 -> {
                ps.hide()
            }
            7 -> {
                // Only show the sheet when it is currently hidden.
                if (ps.draggableState.currentValue == ExpansionState.Hidden) {
                    ps.show()
                }
            }
            8 -> {
                ps.hide()
            }
            9 -> {
                ps.partialExpand()
            }
            else -> {
                ps.hide()
            }
        }
    }
}
