/*
 * Holds two reusable composable item bodies for a lazy list: a "Debug Menu" heading and a fixed
 * empty gap.
 */
package admin.menu

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppTheme

object DebugMenuItemContent {
    /**
     * Padding is chained: 24 dp on both sides first, then 20 dp above and none below.
     */
    val debugHeaderInstance: @Composable LazyItemScope.() -> Unit = {
        Text(
                text = "Debug Menu",
                modifier = Modifier.padding(horizontal = 24.dp).padding(top = 20.dp, bottom = 0.dp),
                style = AppTheme.typography.headingH1,
        )
    }

    /**
     * A square 72 dp spacer, so it adds that much empty height and width.
     */
    val spacerInstance: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.size(72.dp)) }
}
