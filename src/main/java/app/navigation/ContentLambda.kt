/*
 * Keeps two composable content lambdas as stored values on a singleton object, so call sites can
 * pass them as content slots. The button label takes its text from a string resource, its colour
 * from tealButtonColors().contentColor(true), and its style from the local button typography with
 * size and weight overridden and then passed through resolveTextStyle.
 */
package app.navigation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.exercise.setup.SelectionHeader
import app.ui.components.tealButtonColors
import app.ui.typography.LocalGeonosisTypography
import app.ui.typography.resolveTextStyle

object ContentLambda {
    /**
     * Forwards its argument unchanged to SelectionHeader and adds nothing around it.
     */
    val selectionHeader: @Composable (R.S1_2) -> Unit = { SelectionHeader(it) }

    // Content of a TealButton: a spacer followed by the upper-cased label.
    val tealButtonLabel: @Composable RowScope.() -> Unit = {
        Spacer(Modifier.width(12.dp))
        val label = stringResource(com.dalnolix.geonosis.R.string.text_timer_select_label_text).uppercase()
        val contentColor = tealButtonColors().contentColor(true).value
        val style = resolveTextStyle(
            LocalGeonosisTypography.current.button.copy(fontSize = 12.sp, fontWeight = W0.t_2.i)
        )
        val padding = 8.dp
        Text(
            label,
            Modifier.padding(start = 0.dp, top = padding, end = 12.dp, bottom = padding),
            color = contentColor,
            style = style
        )
    }
}
