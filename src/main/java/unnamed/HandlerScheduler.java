/*
 * c() wraps the runnable in a HandlerDisposable that serves as both the message callback and the
 * returned handle, and a() returns a ga4 bound to the same handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

/**
 * Scheduler that posts each runnable to the given Handler as an asynchronous message.
 */
public final class HandlerScheduler extends rf8 {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final qf8 a() {
        return new ga4(handler);
    }

    @Override
    public final Subscription2 c(Runnable run, long delay, TimeUnit unit) {
        if (unit != null) {
            Handler handler = this.handler;
            HandlerDisposable scheduled = new HandlerDisposable(handler, run);
            Message message = Message.obtain(handler, scheduled);
            // Asynchronous messages are not held back by a synchronization barrier on the
            // handler's looper.
            message.setAsynchronous(true);
            // The delay is converted to milliseconds, dropping sub-millisecond parts, e.g. 1500
            // microseconds become 1 ms.
            handler.sendMessageDelayed(message, unit.toMillis(delay));
            return scheduled;
        }
        // A null unit is reported through l0b.m and null is returned; nothing is posted.
        l0b.m("unit == null");
        return null;
    }
}
