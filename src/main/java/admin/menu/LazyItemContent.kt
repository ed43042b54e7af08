/*
 * Picks one admin-menu row composable by a fixed position and draws it, handing every row the same
 * menu state and callback. The constructor fixes the position, and the LazyItemScope extension is
 * the composable entry point, so one instance renders exactly one list item.
 */
package admin.menu

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.screens.AnalyticsLogsSection
import app.screens.ApiSourcesSection
import app.screens.AutoCreateUserSection
import app.screens.BypassFirstTrialRow
import app.screens.CrashLogsRow
import app.screens.DownloadsOverlayRow
import app.screens.ForceEntitlementSection
import app.screens.ForceHomeNavRow
import app.screens.InExerciseActionsRow
import app.screens.RetrialRow
import app.screens.ScheduleNextStartupRow
import app.screens.UnlockPlanRow
import kotlin.jvm.functions.Function1

// Each index renders one section of the admin menu list.
class LazyItemContent(private val state: AdminMenuState, private val callbacks: Function1<Any, Unit>, private val index: Int) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Indices 0 through 10 each map to their own row. Every other value, including 11,
        // negatives and anything larger, falls through to DownloadsOverlayRow, so index 11 and
        // index 40 render the same row.
        when (index) {
            0 -> ForceHomeNavRow(state, callbacks)
            1 -> ForceEntitlementSection(state, callbacks)
            2 -> AnalyticsLogsSection(state, callbacks)
            3 -> UnlockPlanRow(state, callbacks)
            4 -> ApiSourcesSection(state, callbacks)
            5 -> BypassFirstTrialRow(state, callbacks)
            6 -> RetrialRow(state, callbacks)
            7 -> ScheduleNextStartupRow(state, callbacks)
            8 -> CrashLogsRow(state, callbacks)
            9 -> InExerciseActionsRow(state, callbacks)
            10 -> AutoCreateUserSection(state, callbacks)
            else -> DownloadsOverlayRow(state, callbacks)
        }
    }
}
