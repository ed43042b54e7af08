/*
 * Android Service that reports its own callbacks to a lifecycle registry held by a StateHolder6,
 * so observers can follow it as a LifecycleOwner. Each event is scheduled before the superclass
 * call: ON_CREATE in onCreate, ON_START in onStart and onBind, and ON_STOP then ON_DESTROY in
 * onDestroy.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import androidx.lifecycle.LifecycleOwner;

public abstract class LifecycleService extends Service implements LifecycleOwner {
    public final StateHolder6 lifecycleRegistry;

    @Override // unnamed.LifecycleOwner
    public final AbstractDispatcher getLifecycle() {
        return (LifecycleRegistryImpl) this.lifecycleRegistry.first;
    }

    /**
     * Returns null, so binding is refused unless a subclass overrides this; an override that skips
     * super.onBind reports no ON_START.
     */
    public IBinder onBind(Intent intent) {
        intent.getClass();
        StateHolder6 lifecycleRegistry2 = this.lifecycleRegistry;
        lifecycleRegistry2.getClass();
        LifecycleEvent targetState = LifecycleEvent.ON_START;
        lifecycleRegistry2.scheduleDelivery(targetState);
        return null;
    }

    public LifecycleService() {
        StateHolder6 savedStateRegistryOwner = new StateHolder6(this);
        this.lifecycleRegistry = savedStateRegistryOwner;
    }

    public void onCreate() {
        StateHolder6 lifecycleRegistry2 = this.lifecycleRegistry;
        lifecycleRegistry2.getClass();
        LifecycleEvent targetState = LifecycleEvent.ON_CREATE;
        lifecycleRegistry2.scheduleDelivery(targetState);
        super.onCreate();
    }

    public void onDestroy() {
        StateHolder6 lifecycleRegistry2 = this.lifecycleRegistry;
        lifecycleRegistry2.getClass();
        LifecycleEvent stopState = LifecycleEvent.ON_STOP;
        lifecycleRegistry2.scheduleDelivery(stopState);
        LifecycleEvent destroyState = LifecycleEvent.ON_DESTROY;
        // ON_STOP goes first so observers see the stop before destruction.
        lifecycleRegistry2.scheduleDelivery(destroyState);
        super.onDestroy();
    }

    /**
     * Service's default onStartCommand calls this method, so a started service reports ON_START
     * here; being final, it cannot be overridden to drop the event.
     */
    public final void onStart(Intent intent, int i) {
        StateHolder6 lifecycleRegistry2 = this.lifecycleRegistry;
        lifecycleRegistry2.getClass();
        LifecycleEvent targetState = LifecycleEvent.ON_START;
        lifecycleRegistry2.scheduleDelivery(targetState);
        super.onStart(intent, i);
    }
}
