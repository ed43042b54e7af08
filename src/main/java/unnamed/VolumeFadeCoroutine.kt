package unnamed

class VolumeFadeCoroutine {

    // Animates to fully visible or hidden, then reports completion
    suspend fun runVolumeFade(animatable: pr, fadeIn: Boolean, animationSpec: wba, onComplete: () -> Unit) {
        // Target is 1 for fade-in and 0 for fade-out. onComplete runs after this call returns.
        animatable.a(if (fadeIn) 1.0f else 0.0f, animationSpec)
        onComplete()
    }

    // Ends a pending press as released or cancelled and clears it
    suspend fun runStateUpdate(volume: rh6<rj7?>, released: Boolean, interactionSource: rg6?) {
        // With nothing pending, nothing is emitted.
        val value = volume.value ?: return
        val interaction: ku4 = if (released) {
            sj7(value)
        } else {
            qj7(value)
        }
        if (interactionSource != null) {
            interactionSource.a(interaction)
        }
        // Cleared so the same press is not ended twice.
        volume.value = null
    }
}
