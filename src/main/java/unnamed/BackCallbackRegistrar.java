/*
 * Connects a navigation-event input to the platform OnBackInvokedDispatcher, keeping one callback
 * registered at a fixed priority only while the input reports enabled handlers. The registered
 * flag makes registration idempotent, so repeated enable or disable signals never register or
 * unregister the callback twice, and removal unregisters it if it is present.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.navigationevent.NavigationEventInput;

public abstract class BackCallbackRegistrar extends NavigationEventInput {
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    public final OnBackInvokedCallback callback;
    public boolean registered;

    public BackCallbackRegistrar(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        // API level 33 gets a different callback class than every other level, and both receive
        // this registrar.
        this.callback =
                Build.VERSION.SDK_INT == 33 ? new BackCallbackAdapter((byte) 3, this) : new BackCallbackV33(this);
    }

    @Override
    public final void onHasEnabledHandlersChanged(boolean enabled) {
        updateRegistration(enabled);
    }

    @Override
    public final void onRemoved() {
        updateRegistration(false);
    }

    public final void updateRegistration(boolean enabled) {
        boolean wasRegistered = this.registered;
        OnBackInvokedCallback onBackInvokedCallback = this.callback;
        if (enabled) {
            if (wasRegistered) {
                return;
            }
            this.dispatcher.registerOnBackInvokedCallback(this.priority, onBackInvokedCallback);
            this.registered = true;
            return;
        }
        if (wasRegistered) {
            this.dispatcher.unregisterOnBackInvokedCallback(onBackInvokedCallback);
            this.registered = false;
        }
    }
}
