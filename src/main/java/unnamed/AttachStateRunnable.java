/*
 * Abstract base that is both a Runnable and a view attach-state listener, passing a zero byte
 * upward.
 */
package unnamed;

import android.view.View;

public abstract class AttachStateRunnable extends AttachStateBase implements Runnable, AttachCallbacks, View.OnAttachStateChangeListener {
    protected AttachStateRunnable() {
        super((byte) 0);
    }
}
