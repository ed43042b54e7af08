/*
 * Builds one of two composable pieces, chosen by variant. Variant 0 hands SessionItem two
 * callbacks, while any other variant draws a clickable text inside the caller's RowScope. Every
 * hide path launches RefreshContinuation in coroutineScope, which hides the bottom sheet held in
 * navigator and only then passes SetupStep to onDismiss.
 */
package app.exercise.setup

import androidx.compose.material.ModalBottomSheetState as g1
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.SessionItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ContentCard(
    private val variant: Int,
    private val onDismiss: (SetupStep) -> Unit,
    private val navigator: g1,
    private val coroutineScope: CoroutineScope,
) {
    @Composable
    fun Content(scope: Any) {
        when (variant) {
            0 -> {
                // The close callback reports SetupStep at once without hiding the sheet; remember
                // keyed on onDismiss keeps the same lambda across recompositions until onDismiss
                // changes.
                val onClose = remember<() -> Unit>(onDismiss) { { onDismiss(SetupStep) } }
                val onHide = remember<() -> Unit>(coroutineScope, navigator, onDismiss) {
                    { coroutineScope.launch { RefreshContinuation(navigator, onDismiss) } }
                }
                SessionItem(onClose, onHide)
            }
            else -> with(scope as RowScope) {
                val text = stringResource(2131886174)
                val onClick = remember<() -> Unit>(onDismiss, coroutineScope, navigator) {
                    { coroutineScope.launch { RefreshContinuation(navigator, onDismiss) } }
                }
                // alignByBaseline lines the text up with its siblings in the caller's row, which
                // is why scope must be a RowScope; any other scope makes the cast above throw.
                Text(
                    text,
                    Modifier
                        .clickable(onClick = onClick)
                        .padding(horizontal = 12.dp, vertical = 16.dp)
                        .alignByBaseline(),
                    fontSize = 12.sp,
                    style = MaterialTheme.typography.j.copy(textDecoration = TextDecoration.c),
                )
            }
        }
    }
}
