/*
 * Holds the application, the two handlers and an event logger for one session. It also holds two
 * lazily supplied states and success and error subjects for results. Each state gets a
 * SessionStateSupplier built over this holder, with kind 0 for the user state and kind 1 for the
 * session state. The constructor null-checks application, mainHandler, eventLogger and config, but
 * not workerHandler. config is only checked and is not stored.
 */
package unnamed;

import android.os.Handler;

import com.dalnolix.geonosis.djinni_interfaces.IApplication;

public final class SessionStateHolder {

    public final IApplication application;
    public final Handler mainHandler;
    public final Handler workerHandler;
    public final CoroutineScopeHolder eventLogger;
    public final hn9 userState;
    public final hn9 sessionState;
    public final DisposableSet successSubject;
    public final DisposableSet errorSubject;

    public SessionStateHolder(IApplication application, Handler mainHandler, Handler workerHandler, CoroutineScopeHolder eventLogger, SessionConfig config) {
        application.getClass();
        mainHandler.getClass();
        eventLogger.getClass();
        config.getClass();
        this.application = application;
        this.mainHandler = mainHandler;
        this.workerHandler = workerHandler;
        this.eventLogger = eventLogger;
        // The suppliers receive this after the application, handlers and logger are assigned, so
        // those fields are already set when a supplier runs.
        SessionStateSupplier selector = new SessionStateSupplier(this, (byte)0);
        userState = new hn9(selector);
        SessionStateSupplier selector1 = new SessionStateSupplier(this, (byte)1);
        sessionState = new hn9(selector1);
        successSubject = new DisposableSet();
        errorSubject = new DisposableSet();
    }
}
