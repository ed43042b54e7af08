/*
 * Combines the admin helper's two preference states, downloads-overlay state and logger debug
 * events into one flow, and suspends collecting it until it completes or is cancelled.
 */
package admin.menu

import app.home.SectionActionHandler

class AdminMenuFlowCollector(
    private val viewModel: AdminMenuViewModel,
) {
    suspend fun collectDebugFlows() {
        val helper = viewModel.adminMenuHelper
        val flow = combineDebugFlows(
            helper.firstPreferenceState,
            helper.secondPreferenceState,
            helper.showDownloadsOverlayState,
            helper.loggerDebugEvents,
        )
        flow.collect(SectionActionHandler(11, viewModel))
    }
}
