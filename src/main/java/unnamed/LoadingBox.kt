package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.LocalAppColors

/**
 * The full-size box with a centred spinner, raised 56 dp from the bottom, that the subscription
 * sheet and the paywall show while they load (SwitchingComposableLambda kinds 0 and 1).
 */
@Composable
fun LoadingBox() {
    Box(Modifier.fillMaxSize()) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center).padding(bottom = 56.dp),
            color = LocalAppColors.current.accent,
        )
    }
}
