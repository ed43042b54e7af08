/*
 * Renders one full-width clickable row as a function object that Compose invokes. The modifier,
 * colours, padding, click handler and content are fixed at construction and read again on each
 * invoke. The caller's modifier is extended with a click handler, a shaped background and padding,
 * and the content is then laid out start-aligned and vertically centred inside a Row.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function0

class ClickableBoxContent(
    val modifier: Modifier,
    val interactionSource: MutableInteractionSource,
    val onClick: Function0<Unit>,
    val backgroundColor: Color,
    val contentPadding: PaddingValues,
    val content: ComposableLambda,
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // The lambda is remembered with onClick as its key, so recompositions reuse the same
        // instance until onClick itself changes.
        val clickHandler = remember(onClick) { { onClick() } }
        val shape = ClickableDefaults.shape
        val clickableModifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = clickHandler
        )
        Row(
            modifier = clickableModifier
                .background(backgroundColor, shape)
                .fillMaxWidth()
                .padding(contentPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The content receives the RowScope, so it can use row-only modifiers such as weight.
            content(this, composer, 6)
        }
    }

}
