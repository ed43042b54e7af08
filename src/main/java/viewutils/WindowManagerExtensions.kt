package viewutils

import android.util.DisplayMetrics
import android.view.WindowManager

/** The display's scale factor (pixels per dp), which MoaiView divides its pixel sizes by. */
fun WindowManager.requireGeonosisApplication(): Float {
    val metrics = DisplayMetrics()
    @Suppress("DEPRECATION")
    defaultDisplay.getMetrics(metrics)
    return metrics.density
}
