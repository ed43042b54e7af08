/*
 * Turns sensor events into shake callbacks when the combined acceleration passes a threshold,
 * rate-limited by the time of the last shake.
 */
package app.core

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

class ShakeDetector : SensorEventListener {
    /** Called on each detected shake (at most once per 500 ms). */
    var onShake: (() -> Unit)? = null
    private var lastShakeTime = 0L

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit

    override fun onSensorChanged(event: SensorEvent) {
        // With no callback set, nothing is computed and lastShakeTime stays unchanged.
        val callback = onShake ?: return
        // The destructuring needs at least three values.
        val (accelX, accelY, accelZ) = event.values
        val normalizedX = accelX / SensorManager.GRAVITY_EARTH
        val normalizedY = accelY / SensorManager.GRAVITY_EARTH
        val normalizedZ = accelZ / SensorManager.GRAVITY_EARTH
        // Acceleration magnitude in units of g
        val magnitude = sqrt((normalizedZ * normalizedZ + (normalizedY * normalizedY + normalizedX * normalizedX)).toDouble()).toFloat()
        // The magnitude is in g, so a device at rest reads about 1. Example: values (30, 0, 0)
        // give about 3.06, which counts as a shake.
        if (magnitude > 2.7f) {
            // At most one shake per 500 ms
            val now = System.currentTimeMillis()
            // Events ignored inside the window do not move it. The initial 0 lets the first shake
            // through.
            if (lastShakeTime + 500 > now) return
            lastShakeTime = now
            callback.invoke()
        }
    }
}
