package unnamed;

import android.os.SystemClock;

import java.util.LinkedHashMap;

public abstract class MemoryCache {
    /**
     * Insertion-ordered and not synchronized by itself. clearCache clears it under the class lock.
     */
    public static final LinkedHashMap cache = new LinkedHashMap<>();

    static {
        SystemClock.elapsedRealtime();
    }

    // Acquires and releases the class lock, waiting for any thread currently holding it.
    public static void syncBarrier() {
        Class<MemoryCache> lock;
        Class outerLock = lock = MemoryCache.class;
        synchronized (lock) {
            // Intrinsic locks are reentrant, so the nested synchronized on the same class cannot
            // deadlock.
            synchronized (outerLock) {}
        }
    }

    public static synchronized void clearCache() {
        cache.clear();
        SystemClock.elapsedRealtime();
    }
}
