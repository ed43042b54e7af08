/*
 * Defines three tween specs and picks one to move an Animatable to a page offset, snapping instead
 * when no spec applies.
 */
package unnamed

private val outgoingEasing = CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f)

val linearTween = ProgressUpdate(
    durationMillis = 120,
    easing = LinearEasing
)

val slowEase = ProgressUpdate(
    durationMillis = 150,
    easing = outgoingEasing
)

val fastEase = ProgressUpdate(
    durationMillis = 120,
    easing = outgoingEasing
)

suspend fun Animatable.animateToOffset(
    w: Float,
    currentPageTarget: PageTarget?,
    targetPage: PageTarget?
) {
    // A non-null targetPage of any other type yields null and snaps, without falling back to
    // currentPageTarget; only NextPageTarget as the current page gets the 120 ms eased spec.
    val animationSpec = when {
        // Target page determines animation speed
        targetPage != null -> when (targetPage) {
            is FirstPageTarget, is LastPageTarget, is NextPageTarget, is CurrentPageTarget -> linearTween
            else -> null
        }

        // Current page as fallback if there is no target page
        currentPageTarget is FirstPageTarget -> slowEase
        currentPageTarget is LastPageTarget -> slowEase
        currentPageTarget is NextPageTarget -> fastEase
        currentPageTarget is CurrentPageTarget -> slowEase

        // Default fallback
        else -> null
    }

    if (animationSpec != null) {
        animateTo(PageOffset(w), animationSpec)
    } else {
        snapTo(PageOffset(w))
    }
}
