/*
 * Supplies AnimatedVisibility content: a box filling all available space, painted with the current
 * theme's background color in a rectangular shape.
 */
package app.mivovia

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import theme.LocalAppColors

internal val animatedVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(Modifier.fillMaxSize().background(color = LocalAppColors.current.background, shape = RectangleShape))
}
