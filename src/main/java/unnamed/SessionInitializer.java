/*
 * Starts session tracking at construction by first making sure the app holder is initialized. When
 * the application context is an Application, it registers the lifecycle callbacks and launches
 * background work in a scope on the given context. Any other context only gets an error log.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import kotlin.coroutines.CoroutineContext;

public final class SessionInitializer {

    public final FirebaseAppHolder firebaseApp;

    public final SessionSettings sessionSettings;

    public SessionInitializer(FirebaseAppHolder firebaseApp, SessionSettings sessionSettings, CoroutineContext backgroundContext, LifecycleCallbacks lifecycleCallbacks) {
        this.firebaseApp = firebaseApp;
        this.sessionSettings = sessionSettings;
        Log.d("FirebaseSessions", "Initializing Firebase Sessions 4.0.2.");
        // Initialization must come first, since the context is read from the holder next.
        firebaseApp.ensureInitialized();
        Context applicationContext = firebaseApp.context.getApplicationContext();
        if (applicationContext instanceof Application) {
            ((Application) applicationContext).registerActivityLifecycleCallbacks(lifecycleCallbacks);
            CoroutineLauncher.launch$default(AppScope.createScope(backgroundContext), null, null, new SuspendDispatchLambda(this, lifecycleCallbacks, null, (byte) 13), 3);
            return;
        }
        Log.e("FirebaseSessions", "Failed to register lifecycle callbacks, unexpected context " + applicationContext.getClass() + ".");
    }
}
