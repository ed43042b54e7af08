/*
 * Draws one of two parts of the exercise setup screen, picked by caseIndex. Index 0 gives a
 * full-screen overlay that shows download progress or failure. Any other index gives the setup
 * details followed by spacing. The caller must pass a scope whose type matches the index, because
 * invoke casts it without checking, and a mismatch throws ClassCastException.
 */
package app.exercise.setup

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import logging.Logger
import theme.LocalAppColors
import theme.LocalAppTypography
import app.exercise.setup.ThumbnailContent

internal class DownloadStatusContent(
    private val state: ExerciseSetupState,
    private val onAction: (ExerciseSetupAction) -> Unit,
    private val caseIndex: Int,
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (caseIndex) {
            0 -> (scope as AnimatedVisibilityScope).DownloadOverlay()
            else -> (scope as LazyItemScope).SetupItem()
        }
    }

    @Composable
    private fun AnimatedVisibilityScope.DownloadOverlay() {
        Box(
            modifier = Modifier
                .background(LocalAppColors.current.surface, RectangleShape)
                .fillMaxSize(),
        ) {
            // An error takes priority over progress. With no error, progress is scaled by 100 and
            // truncated, so 0.437 becomes 43.7 and shows "Downloading 43%". With no error and null
            // progress, text stays null.
            val text =
                if (state.showingError) {
                    "Download error\nCheck your connection and try again"
                } else {
                    state.downloadProgress?.let {
                        "Downloading ${(it * 100).toInt()}%"
                    }
                }
            // Runs on every composition of the overlay, not only when the text changes.
            Logger.log("[WIDGET_DOWNLOAD_DEBUG] ------------- showing TEXT: $text")
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 24.dp),
            ) {
                Text(
                    text = text ?: "Downloading...",
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.bodyMedium.copy(color = LocalAppColors.current.onSurface),
                )
                if (state.showingError) {
                    // Keyed on onAction, so the button keeps the same click lambda across
                    // recompositions until a different onAction is passed.
                    val retry = remember(onAction) { { onAction(ExerciseSetupAction.RetryDownload) } }
                    ThumbnailContent("Try again", onClick = retry)
                }
            }
        }
    }

    @Composable
    private fun LazyItemScope.SetupItem() {
        // Inside a lazy list item, the spacer leaves 16 dp below the details.
        ExerciseSetupDetails(state, onAction)
        Spacer(Modifier.height(16.dp))
    }
}
