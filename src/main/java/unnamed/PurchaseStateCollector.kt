/*
 * Follows one pointer gesture over the main and final passes, recording whether a type-2 event
 * arrived and which change belongs to the tracked pointer. The loop stops on release of all
 * pointers, on any consumed or out-of-bounds change, on a type-2 event, or when the tracked
 * pointer lifts with no other pointer still pressed.
 */
package unnamed

class PurchaseStateCollector(
    val result: BooleanBox,
    val currentRef: ObjectBox,
    val selectedRef: ObjectBox,
) {
    suspend fun run(collectorScope: PointerEventAwaiter) {
        var finished = false
        // Setting finished does not leave the loop at once: the rest of the pass still runs,
        // including the final-pass wait and the pointer hand-off.
        while (!finished) {
            val event = collectorScope.awaitEvent(EventPass.Main)
            if (event.changes.all { PointerChecks.isReleased(it as PointerChange) }) {
                finished = true
            }
            if (event.changes.any {
                    val change = it as PointerChange
                    change.isConsumed() || PointerChecks.isOutOfBounds(change, collectorScope.owner.x, collectorScope.extendedPadding())
                }
            ) {
                finished = true
            }
            if (event.type == 2) {
                result.value = true
                finished = true
            }
            val finalEvent = collectorScope.awaitEvent(EventPass.Final)
            if (finalEvent.changes.any { (it as PointerChange).isConsumed() }) {
                finished = true
            }
            if (PointerChecks.isPointerUp(event, (currentRef.value as PointerChange).id)) {
                // The tracked pointer went up: continue with another pressed pointer, if any.
                val next = event.changes.firstOrNull { (it as PointerChange).pressed } as PointerChange?
                if (next != null) {
                    currentRef.value = next
                    selectedRef.value = next
                } else {
                    finished = true
                }
            } else {
                // This is null when no change in the event matches the tracked pointer's id.
                selectedRef.value = event.changes.firstOrNull {
                    PointerIds.same((it as PointerChange).id, (currentRef.value as PointerChange).id)
                }
            }
        }
    }
}
