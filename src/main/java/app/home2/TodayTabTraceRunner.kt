/*
 * Times the Today tab's first load by starting a performance trace, then stopping it once, when
 * the UI state first reports loading finished.
 */
package app.home2

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

class TodayTabTraceRunner(private val viewModel: TodayViewModel) {

    suspend fun run() {
        val perfTrace: Trace = FirebasePerformance.getInstance().newTrace("today_tab_loading")
        perfTrace.start()
        var traceStopped = false
        viewModel.uiState.collect {
            if (!it.isLoading && !traceStopped) {
                traceStopped = true
                perfTrace.stop()
            }
        }
    }

}
