/*
 * Implements HttpRequestExecutor by holding an analytics manager, a cache holder, two handlers and
 * an IApplication, and handing them out through its getters. Each of the three Lazy fields wraps a
 * FlagSetter built from this bridge and its own byte kind (0, 1 or 2), so the FlagSetter's work is
 * deferred until that Lazy is first read. Errors are posted to the background handler rather than
 * handled on the calling thread. release signals the lifecycle DisposableSet.
 */
package unnamed;

import android.os.Handler;

import com.dalnolix.geonosis.djinni_interfaces.IApplication;
import kotlin.Unit;

public final class AppServiceBridge implements HttpRequestExecutor {
    public final Handler backgroundHandler;
    public final AnalyticsManager appContext;
    public final CacheHolder repository;
    public final Lazy completeFlag;
    public final IApplication application;
    public final DisposableSet lifecycleSubject;
    public final Lazy errorFlag;
    public final Handler mainHandler;
    public final Lazy loadingFlag;
    public final DisposableSet pauseSubject;
    public final DisposableSet resumeSubject;

    public AppServiceBridge(AnalyticsManager analyticsManager, CacheHolder cacheHolder, Handler handler, Handler handler2, IApplication iApplication) {
        // Only the cache holder, the background handler and the IApplication go through
        // BundleUtils.checkNotNull; the analytics manager and the main handler do not.
        BundleUtils.checkNotNull(cacheHolder, handler2, iApplication);
        this.appContext = analyticsManager;
        this.repository = cacheHolder;
        this.mainHandler = handler;
        this.backgroundHandler = handler2;
        this.application = iApplication;
        this.loadingFlag = new Lazy(new FlagSetter(this, (byte) 0));
        this.errorFlag = new Lazy(new FlagSetter(this, (byte) 1));
        this.completeFlag = new Lazy(new FlagSetter(this, (byte) 2));
        this.lifecycleSubject = new DisposableSet();
        this.pauseSubject = new DisposableSet();
        this.resumeSubject = new DisposableSet();
    }

    @Override // unnamed.HttpRequestExecutor
    public final void reportError(int i, String str) {
        // The message and code are wrapped in a runnable tagged 26 and posted. reportError
        // therefore returns before that runnable runs on the background handler's thread.
        this.backgroundHandler.post(new TaggedRunnable(this, str, i, (byte) 26));
    }

    @Override // unnamed.HttpRequestExecutor
    public final Handler getHandler() {
        // Returns the main handler, not the background handler that reportError posts to.
        return this.mainHandler;
    }

    @Override // unnamed.HttpRequestExecutor
    public final void release() {
        // Each call emits one more Unit.INSTANCE, because nothing here records an earlier release.
        this.lifecycleSubject.onNext(Unit.INSTANCE);
    }

    @Override // unnamed.HttpRequestExecutor
    public final CacheHolder getClient() {
        return this.repository;
    }

    @Override // unnamed.HttpRequestExecutor
    public final AnalyticsManager getSession() {
        return this.appContext;
    }
}
