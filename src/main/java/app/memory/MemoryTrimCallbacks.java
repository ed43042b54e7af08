/*
 * Listens for system memory and configuration callbacks for an image loader that it holds only
 * weakly, passes trim levels on to the loader's caches, and tracks connectivity through a network
 * monitor chosen at construction. Once the loader has been collected, the next callback
 * unregisters this object and shuts the monitor down. unregister does that work at most once.
 */
package app.memory;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import app.audio.v_2;
import r1.a_2;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MemoryTrimCallbacks implements ComponentCallbacks2 {
    public final Context context;

    /**
     * Weak so that these callbacks do not keep the loader alive; a null get() is the signal to
     * unregister.
     */
    public final WeakReference loaderRef;

    public final s4.e_2 networkMonitor;

    public volatile boolean online;

    public final AtomicBoolean shutDown;

    public MemoryTrimCallbacks(j4.l_2 realImageLoader, Context context) {
        this.context = context;
        this.loaderRef = new WeakReference<>(realImageLoader);
        ConnectivityManager systemService = (ConnectivityManager) context.getSystemService(ConnectivityManager.class);
        s4.e_2 networkMonitorAuto;
        // The connectivity-backed monitor is used only when the service exists and the permission
        // check returns 0; otherwise, or if its constructor throws, a Z5.c_2 fallback is used.
        if (systemService != null && a_2.a(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            try {
                networkMonitorAuto = new v_2(systemService, this);
            } catch (Exception e) {
                networkMonitorAuto = new Z5.c_2(18);
            }
        } else {
            networkMonitorAuto = new Z5.c_2(18);
        }
        this.networkMonitor = networkMonitorAuto;
        // Seeded from the monitor's g() at construction; volatile so that a later write from
        // another thread is visible to readers.
        this.online = this.networkMonitor.g();
        this.shutDown = new AtomicBoolean(false);
    }

    public final void unregister() {
        // getAndSet makes a repeated or concurrent call return early, so unregistering and
        // shutting down the monitor happen once.
        if (this.shutDown.getAndSet(true)) {
            return;
        }
        this.context.unregisterComponentCallbacks(this);
        this.networkMonitor.shutdown();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // A configuration change does nothing except clean up once the loader is gone.
        if (((j4.l_2) this.loaderRef.get()) == null) {
            unregister();
        }
    }

    @Override
    public final void onLowMemory() {
        // A low-memory signal is handled as trim level 80.
        onTrimMemory(80);
    }

    @Override
    public final void onTrimMemory(int i) {
        boolean loaderCleared;
        j4.l_2 realImageLoader = (j4.l_2) this.loaderRef.get();
        if (realImageLoader != null) {
            r4.c_2 cacheRequestPair = (r4.c_2) realImageLoader.b.getValue();
            if (cacheRequestPair != null) {
                // The first component receives every level unchanged.
                cacheRequestPair.a.j(i);
                A7.h_2 taggedHolder = cacheRequestPair.b;
                synchronized (taggedHolder) {
                    // The second component is cleared only for levels of 10 or more other than 20:
                    // 80 or 15 clear it, while 5 or 20 leave it.
                    if (i >= 10 && i != 20) {
                        taggedHolder.f();
                    }
                }
            }
            loaderCleared = false;
        } else {
            loaderCleared = true;
        }
        // True only when the weak reference returned null, meaning the loader has been collected.
        if (loaderCleared) {
            unregister();
        }
    }
}
