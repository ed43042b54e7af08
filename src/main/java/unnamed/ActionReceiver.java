/*
 * Abstract broadcast receiver base exposing two integer state constants, both equal to zero.
 */
package unnamed;

import android.content.BroadcastReceiver;

public abstract class ActionReceiver extends BroadcastReceiver {
    public static final int STATE_IDLE = 0;
    public static final int STATE_READY;

    static {
        STATE_READY = 0;
    }
}
