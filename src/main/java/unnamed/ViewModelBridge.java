/*
 * Implements eq9 by exposing the injected analytics scope, the router and the main handler, and by
 * routing reported errors onto the work handler. The constructor creates three hn9 instances, each
 * around a StateCallback bound to this bridge and tagged 0, 1 or 2, plus three DisposableSet event
 * sources. Only firstEvents is used here, by release.
 */
package unnamed;

import android.os.Handler;

import com.dalnolix.geonosis.djinni_interfaces.IApplication;
import kotlin.Unit;

public final class ViewModelBridge implements eq9 {
    public final AnalyticsManager scope;
    public final CacheHolder router;
    public final Handler mainHandler;
    public final Handler workHandler;
    public final IApplication application;
    public final hn9 firstLazyFlow;
    public final hn9 secondLazyFlow;
    public final hn9 thirdLazyFlow;
    public final DisposableSet firstEvents;
    public final DisposableSet secondEvents;
    public final DisposableSet thirdEvents;

    public ViewModelBridge(AnalyticsManager scope, CacheHolder router, Handler mainHandler, Handler workHandler, IApplication application) {
        // router, workHandler and application go through ez6.t before any field is set; scope and
        // mainHandler are not passed to it.
        ez6.t(router, workHandler, application);
        this.scope = scope;
        this.router = router;
        this.mainHandler = mainHandler;
        this.workHandler = workHandler;
        this.application = application;
        StateCallback stateCallback = new StateCallback(this, (byte) 0);
        this.firstLazyFlow = new hn9(stateCallback);
        stateCallback = new StateCallback(this, (byte) 1);
        this.secondLazyFlow = new hn9(stateCallback);
        stateCallback = new StateCallback(this, (byte) 2);
        this.thirdLazyFlow = new hn9(stateCallback);
        this.firstEvents = new DisposableSet();
        this.secondEvents = new DisposableSet();
        this.thirdEvents = new DisposableSet();
    }

    @Override
    public final void reportError(int code, String message) {
        // Posted to workHandler rather than mainHandler, so the TaggedRunnable carrying the code
        // and message runs on that handler's thread after reportError has returned.
        TaggedRunnable tagged = new TaggedRunnable(this, message, code, (byte) 20);
        this.workHandler.post(tagged);
    }

    @Override
    public final Handler getHandler() {
        return mainHandler;
    }

    @Override
    public final void release() {
        this.firstEvents.onNext(Unit.INSTANCE);
    }

    @Override
    public final CacheHolder getClient() {
        return router;
    }

    @Override
    public final AnalyticsManager getSession() {
        return scope;
    }
}
