/*
 * Reads current window bounds and density from the platform WindowManager; the two static
 * instances behave identically since the class has no state.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsCalculator implements WindowMetricsProvider, WindowMetricsFactory {
    public static final WindowMetricsCalculator alternateInstance = new WindowMetricsCalculator();
    public static final WindowMetricsCalculator platformInstance = new WindowMetricsCalculator();

    @Override
    public final float getDensity(Context context) {
        // Uses the given context's WindowManager directly, without the UI-context fallback of
        // computeWindowMetrics.
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }

    @Override
    public final WindowMetrics computeWindowMetrics(Context context, WindowMetricsProvider windowMetricsProvider) {
        WindowManager windowManager;
        // Non-UI contexts switch to the application context's WindowManager before reading
        // metrics.
        if (context.isUiContext()) {
            windowManager = context.getSystemService(WindowManager.class);
        } else {
            windowManager = context.getApplicationContext().getSystemService(WindowManager.class);
        }
        // requireNonNull throws NullPointerException if the platform returns null bounds.
        return new WindowMetrics(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()),
                windowManager.getCurrentWindowMetrics().getDensity());
    }
}
