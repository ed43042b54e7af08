package app.session2

import android.os.Handler
import com.dalnolix.geonosis.djinni_interfaces.IApplication

public class UserEventsSource(public val tatooineApplication: IApplication, public val accountManager: UserSessionManager, public val tatooineHandler: Handler, public val handler: Handler?) {

    public fun observeUserUpdates(refreshFromServer: Boolean): nc.f_2 {
        // Precondition: the user must be signed in. Otherwise this throws before any stream is
        // created.
        if (!accountManager.isSignedIn) {
            throw IllegalStateException("This should only be called if user logged in")
        }
        return nc.f_2(0, com.google.firebase.messaging.v_2(refreshFromServer, this))
    }
}
