/*
 * Runs user-show requests on behalf of a shared request executor. It exposes the main handler, the
 * client and the session object to that executor. Reported errors are posted to the background
 * handler as a kind 27 task. release only emits on retrySignal. successSignal and errorSignal are
 * fed from outside: for a SimpleOperationResult, success emits Unit, a retriable failure calls
 * release and other failures emit the message. Three lazily supplied states use UserShowSupplier
 * kinds 0, 1 and 2 over this controller.
 */
package unnamed;

import android.os.Handler;

import com.dalnolix.geonosis.djinni_interfaces.IApplication;
import kotlin.Unit;

public final class UserShowController implements HttpRequestExecutor {

    public final AnalyticsManager appComponent;
    public final CacheHolder navigator;
    public final Handler mainHandler;
    public final Handler backgroundHandler;
    public final IApplication application;
    public final hn9 userState;
    public final hn9 retryState;
    public final hn9 errorState;
    public final DisposableSet retrySignal;
    public final DisposableSet errorSignal;
    public final DisposableSet successSignal;

    public UserShowController(AnalyticsManager appComponent, CacheHolder navigator, Handler mainHandler, Handler backgroundHandler, IApplication application) {
        // Only navigator, backgroundHandler and application are passed to requireAll; appComponent
        // and mainHandler are not.
        BundleUtils.requireAll(navigator, backgroundHandler, application);
        this.appComponent = appComponent;
        this.navigator = navigator;
        this.mainHandler = mainHandler;
        this.backgroundHandler = backgroundHandler;
        this.application = application;
        UserShowSupplier supplier1 = new UserShowSupplier(this, (byte)0);
        userState = new hn9(supplier1);
        UserShowSupplier supplier2 = new UserShowSupplier(this, (byte)1);
        retryState = new hn9(supplier2);
        UserShowSupplier supplier3 = new UserShowSupplier(this, (byte)2);
        errorState = new hn9(supplier3);
        retrySignal = new DisposableSet();
        errorSignal = new DisposableSet();
        successSignal = new DisposableSet();
    }

    @Override
    public final void reportError(int code, String message) {
        // The message and code are wrapped in a kind 27 task and posted, so the error is handled
        // on the background handler's thread and not on the caller's.
        TaggedRunnable runnable = new TaggedRunnable(this, message, code, (byte)27);
        backgroundHandler.post(runnable);
    }

    @Override
    public final Handler getHandler() {
        // Returns the main handler, not the background handler that reportError posts to.
        return mainHandler;
    }

    @Override
    public final void release() {
        // Emits on retrySignal; it is reached, for example, when a SimpleOperationResult fails
        // with shouldRetry set.
        retrySignal.onNext(Unit.INSTANCE);
    }

    @Override
    public final CacheHolder getClient() {
        return navigator;
    }

    @Override
    public final AnalyticsManager getSession() {
        return appComponent;
    }
}
