/*
 * Bridge holding the session, request context, two handlers and application object given at
 * construction, and exposing them through getters. Work passed to post runs on the worker
 * handler's thread, and signal pushes a Unit into the updates set. Three lazy values are built
 * from one factory class bound to this bridge and told apart only by a tag byte.
 */
package unnamed;

import android.os.Handler;

import com.dalnolix.geonosis.djinni_interfaces.IApplication;
import kotlin.Unit;

public final class MainThreadBridge implements AppBridge {

    public final SessionHolder session;

    public final RequestContext requestContext;
    public final Handler mainHandler;
    public final Handler workerHandler;
    public final IApplication application;
    public final LazyValue firstLazy;
    public final LazyValue secondLazy;
    public final LazyValue thirdLazy;

    public final DisposableSet updates;

    public final DisposableSet secondaryUpdates;

    public final DisposableSet tertiaryUpdates;

    public MainThreadBridge(SessionHolder store, RequestContext client, Handler mainHandler, Handler workerHandler, IApplication app) {
        // Only client, worker handler and app go through this check; store and main handler are
        // not checked here.
        Utils.requireNonNull(client, workerHandler, app);
        this.session = store;
        this.requestContext = client;
        this.mainHandler = mainHandler;
        this.workerHandler = workerHandler;
        this.application = app;
        this.firstLazy = new LazyValue(new BridgeLazyFactory(this, (byte) 0));
        this.secondLazy = new LazyValue(new BridgeLazyFactory(this, (byte) 1));
        this.thirdLazy = new LazyValue(new BridgeLazyFactory(this, (byte) 2));
        this.updates = new DisposableSet();
        this.secondaryUpdates = new DisposableSet();
        this.tertiaryUpdates = new DisposableSet();
    }

    @Override
    public void post(int i10, String str) {
        // Handler.post only enqueues, so this returns before the runnable, which captures this
        // bridge, the string and the int, runs on the worker thread.
        this.workerHandler.post(new TaggedRunnable(this, str, i10, (byte) 19));
    }

    @Override
    public Handler getMainHandler() {
        return this.mainHandler;
    }

    @Override
    public void signal() {
        this.updates.onNext(Unit.INSTANCE);
    }

    @Override
    public RequestContext getRequestContext() {
        return this.requestContext;
    }

    @Override
    public SessionHolder getSession() {
        return this.session;
    }
}
