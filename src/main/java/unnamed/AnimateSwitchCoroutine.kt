/*
 * Runs a switch animation in two phases: unless activeRef is already true, it first animates
 * progress from a start ratio, then sets activeRef and animates to the current index, both phases
 * inside runExclusive.
 */
package unnamed

private class AnimateSwitchCoroutine(
    private val dragState: PlayerHolder,
    private val morphing: PlayerItem,
    private val baseValue: Float,
    private val activeRef: ToggleState
) {
    suspend operator fun invoke() {
        val inst = dragState
        if (!activeRef.value) {
            val prev = inst.selected.value
            check(inst.error.value == null)

            val fraction = inst.fraction.value
            // Both sides reduce to fraction < 0, so a fraction of -0.2 starts at 1f and 0.3 starts
            // at 0f.
            val startRatio = if ((fraction < 0f && prev == null) || (prev != null && fraction < 0f)) 1f else 0f

            val curSel = inst.selected.value
            val changed = startRatio != inst.target.value

            runExclusive(inst.scope) {
                inst.progressAnim(curSel, startRatio, 1, changed)
            }
        }

        activeRef.value = true

        val limit = inst.target.value
        val idx = inst.index()
        runExclusive(inst.scope) {
            inst.animateTo(idx, Int.MAX_VALUE, false, baseValue, morphing, limit)
        }
    }
}
