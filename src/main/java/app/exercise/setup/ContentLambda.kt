/*
 * Picks one of three fixed composables by variant: a full-size scrim box, a 168 dp spacer, or
 * SelectionHeader for the item. The companion holds one shared instance per variant, so callers
 * need not create their own.
 */
package app.exercise.setup

import R.S1_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.ui.style.ButtonColorDefaults

class ContentLambda(private val variant: Int) {
    @Composable
    fun Content(item: Any) {
        // Only variants other than 0 and 1 read item, which must then be an S1_2 or the cast
        // throws.
        when (variant) {
            0 ->
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(ButtonColorDefaults.LocalColors.current.scrim, RectangleShape)
                )
            1 ->
                Spacer(Modifier.height(168.dp))
            else -> SelectionHeader(item as S1_2)
        }
    }
    companion object {
        val scrimOverlay = ContentLambda(0)
        val bottomSpacer = ContentLambda(1)
        val selectionHeader = ContentLambda(2)
    }
}
