package app.navigation

suspend fun pageScrollCoroutine(
    widthPercentage: G.B_2,
    visibleItems: Int
) {
    // Both sizes are read once per call, so later size changes do not affect this scroll.
    val layoutInfo = widthPercentage.o
    val animationSpec = widthPercentage.c
    // Scroll distance is derived from the current measured size, scaled by 100
    val scrollOffset = (animationSpec.getValue() as G.p_2).g * 100
    val density = (animationSpec.getValue() as G.p_2).f
    layoutInfo.A(H.k_2(visibleItems, density, layoutInfo, 0, scrollOffset, null))
}
