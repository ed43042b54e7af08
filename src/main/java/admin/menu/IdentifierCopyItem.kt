/*
 * Renders an identifier row in a lazy list, with a label above the identifier text and a copy icon
 * beside it. The kind value picks both the label and which identifier from the admin menu state is
 * shown, and the same kind is handed to the copy action that runs when the icon is clicked.
 */
package admin.menu

import android.content.ClipboardManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.LocalAppColors
import theme.LocalAppTypography
import app.util2.copyIconPainter

class IdentifierCopyItem(
    private val state: AdminMenuState,
    private val clipboardManager: ClipboardManager,
    private val kind: Int,
) {
    @Composable
    fun LazyItemScope.Content() {
        // Kind 0 selects the device id; any other value, such as 1 or -5, falls through to the
        // user id.
        val (label, value) = when (kind) {
            0 -> "Amplitude deviceId" to state.deviceId
            else -> "Backend/Crashlytics userId" to state.userId
        }

        Column {
            Text(
                text = label,
                modifier = Modifier.padding(start = 24.dp, top = 20.dp, end = 24.dp),
                style = LocalAppTypography.current.labelStyle,
            )
            Row(
                modifier = Modifier.padding(horizontal = 24.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = value,
                    style = LocalAppTypography.current.valueStyle,
                )
                Spacer(modifier = Modifier.width(16.dp))
                // Keyed on state and clipboardManager, so one action instance survives
                // recompositions and is rebuilt only when either key changes.
                val onCopy = remember(state, clipboardManager) {
                    CopyIdToClipboardAction(state, clipboardManager, kind)
                }
                // Because onCopy is passed straight to clickable, it must be a no-argument
                // function; the padding applied after clickable widens the touch area around the
                // icon.
                Icon(
                    imageVector = copyIconPainter(),
                    contentDescription = "copy",
                    modifier = Modifier
                        .clickable(onClick = onCopy)
                        .padding(8.dp),
                    tint = LocalAppColors.current.iconTint,
                )
            }
        }
    }
}
