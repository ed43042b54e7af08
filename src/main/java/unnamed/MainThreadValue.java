/*
 * A LiveData subclass whose postValue coalesces posts that arrive from any thread. The value is
 * handed to the main looper through a handler that is created lazily by ArchTaskExecutor's
 * delegate.
 */
package unnamed;

import android.os.Looper;
import androidx.lifecycle.LiveData;

public class MainThreadValue extends LiveData {
    public final void postValue(Object value) {
        boolean postTask;
        synchronized (mDataLock) {
            // Only a post that finds no pending data schedules the runnable. Later posts just
            // overwrite mPendingData, so one runnable delivers only the most recent value.
            postTask = this.mPendingData == NOT_SET;
            this.mPendingData = value;
        }
        if (!postTask) {
            return;
        }
        ArchTaskExecutor executor = ArchTaskExecutor.getInstance();
        PostValueRunnable postValueRunnable = this.mPostValueRunnable;
        HandlerProvider delegate = executor.mDelegate;
        // Double-checked under delegate.lock, so concurrent first posts create at most one
        // main-thread handler.
        if (delegate.mainHandler == null) {
            Object mLock = delegate.lock;
            synchronized (mLock) {
                if (delegate.mainHandler == null) {
                    delegate.mainHandler = HandlerProvider.createHandler(Looper.getMainLooper());
                }
            }
        }
        delegate.mainHandler.post(postValueRunnable);
    }

    public MainThreadValue(Object obj) {
        super(obj);
    }

    public MainThreadValue() {
    }
}
