/*
 * Hosts ScreenContent under a caller-supplied Android Context, so the sheet reads resources and
 * configuration from that context instead of the one above it.
 */
package app.cards2

import android.content.Context
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.exercise.setup.ScreenContent
import app.items.ItemsProvider
import app.navigation.EventFactory
import app.paywall.ui2.SearchResult
import callbacks.ActionHandler

@Composable
private fun PlanSheetContent(
    context: Context,
    uiState: SearchResult,
    onDismiss: ActionHandler,
    onNavigate: EventFactory,
    onNextAction: ItemsProvider,
    onBackPress: SheetState,
) {
    // Configuration comes from the same context so resource lookups and configuration checks
    // agree.
    CompositionLocalProvider(
        LocalContext provides context,
        LocalConfiguration provides context.resources.configuration,
    ) {
        // Arguments are positional and in a different order from this function's parameters, so
        // they must follow ScreenContent's declaration.
        ScreenContent(
            onNavigate,
            onDismiss,
            onNextAction,
            uiState,
            onBackPress,
        )
    }
}
