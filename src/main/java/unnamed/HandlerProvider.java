/*
 * Builds asynchronous Handlers for a Looper. It also holds a volatile main Handler field, a lock
 * object and a four-thread pool whose threads come from NamedThreadFactory. createHandler uses
 * AsyncHandlers on API 28 and later. On older releases it calls the hidden three-argument Handler
 * constructor by reflection, with the async flag set to true.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HandlerProvider
        extends ApiClient {
    public volatile Handler mainHandler;
    public final Object lock = new Object();
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new NamedThreadFactory());

    /**
     * Creates a new Handler for the given Looper.
     */
    public static Handler createHandler(final Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return AsyncHandlers.createAsync(looper);
        }

        try {
            final Class<?>[] args = new Class[]{Looper.class, Handler.Callback.class, boolean.class};
            // Any reflection failure falls back to a plain Handler on the same Looper, so callers
            // always get a working Handler but cannot tell which kind it is.
            return Handler.class.getDeclaredConstructor(args).newInstance(looper, null, Boolean.TRUE);
        } catch (final IllegalAccessException e) {
            return new Handler(looper);
        } catch (final InstantiationException e) {
            return new Handler(looper);
        } catch (final NoSuchMethodException e) {
            return new Handler(looper);
        } catch (final InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
