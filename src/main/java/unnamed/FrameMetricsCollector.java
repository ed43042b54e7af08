/*
 * Builds a histogram of frame durations. Each frame callback, while flag a of the shared g50 state
 * is set, reads the frame's total duration and increments the bucket for its rounded millisecond
 * value in the first SparseIntArray of b.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

public final class FrameMetricsCollector implements Window.OnFrameMetricsAvailableListener {
    public final g50 metricsState;

    public FrameMetricsCollector(g50 metricsState) {
        this.metricsState = metricsState;
    }

    @Override
    public final void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dispatchedFrameNumber) {
        if (this.metricsState.a) {
            SparseIntArray duration = ((SparseIntArray[]) this.metricsState.b)[0];

            // Metric id 8 is FrameMetrics.TOTAL_DURATION, measured in nanoseconds.
            long metric = frameMetrics.getMetric(8);

            if (duration != null) {

                // Round the frame duration from nanoseconds to the nearest millisecond
                int ms = (int) ((1000000 / 2 + metric) / 1000000);
                // Negative durations are skipped. For example, 16,600,000 ns rounds to 17 ms, and
                // because SparseIntArray.get returns 0 for a missing key, a new bucket starts at
                // 1.
                if (metric >= 0) {
                    duration.put(ms, duration.get(ms) + 1);

                }

            }

        }

    }

}
