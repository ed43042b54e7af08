/*
 * Supplies composable row content for text buttons; both properties show the same string resource
 * at 16sp in the theme's labelLarge style.
 */
package app.sync2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.dalnolix.geonosis.R

object TextButtonContent {

    /**
     * A getter, so each read builds a new lambda instance rather than reusing one.
     */
    val LABEL_CONTENT: @Composable RowScope.() -> Unit
        get() = { Text(stringResource(R.string.state_pager_clear_timestamps), fontSize = 16.sp, style = MaterialTheme.typography.labelLarge) }
    val VALUE_CONTENT: @Composable RowScope.() -> Unit
        get() = { Text(stringResource(R.string.state_pager_clear_timestamps), fontSize = 16.sp, style = MaterialTheme.typography.labelLarge) }

}
