/*
 * Singleton Android logger that sends error, debug and warning messages to Log under the tag
 * "Amplitude", each only when the fixed INFO level does not come after that message's level in
 * AmplitudeLogLevel order.
 */
package unnamed;

import android.util.Log;

public final class AmplitudeConsoleLogger implements AmplitudeLogger {
    public static final AmplitudeConsoleLogger INSTANCE = new AmplitudeConsoleLogger();

    @Override
    public final void error(String message) {
        if (AmplitudeLogLevel.INFO.compareTo(AmplitudeLogLevel.ERROR) <= 0) {
            Log.e("Amplitude", message);
        }
    }

    @Override
    public final void debug(String message) {
        if (AmplitudeLogLevel.INFO.compareTo(AmplitudeLogLevel.DEBUG) <= 0) {
            Log.d("Amplitude", message);
        }
    }

    @Override
    public final void warn(String message) {
        if (AmplitudeLogLevel.INFO.compareTo(AmplitudeLogLevel.WARN) <= 0) {
            Log.w("Amplitude", message);
        }
    }
}
