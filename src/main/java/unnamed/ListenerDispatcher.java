/*
 * Fans one notice out to every registered listener, each through the handler stored with that
 * listener. The five dispatch methods cover event, ready, state, error and completed notices. Each
 * builds a runnable that carries this dispatcher, the listener and the payload, tagged with a byte
 * that differs by kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerDispatcher {
    /**
     * Iteration works on a snapshot, so listeners added or removed during a dispatch do not affect
     * that pass.
     */
    public final CopyOnWriteArrayList listeners;
    /**
     * Kept together with owner for the runnables, which receive this dispatcher.
     */
    public final int eventType;
    public final Item owner;

    public ListenerDispatcher(CopyOnWriteArrayList listeners, int eventType, Item owner) {
        this.listeners = listeners;
        this.eventType = eventType;
        this.owner = owner;
    }

    public final void dispatchEvent(Dispatcher event) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            // Each listener gets its own runnable, so each listener's work is handed off
            // separately from the others'.
            TimeUtils.postOrRun(entry.handler, new TaskRunnable2(this, entry.listener, event, (byte) 14));
        }
    }

    public final void dispatchReady() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            TimeUtils.postOrRun(entry.handler, new ListenerRunnable(this, entry.listener, (byte) 1));
        }
    }

    public final void dispatchState(int i) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            TimeUtils.postOrRun(entry.handler, new StateChangeRunnable(this, entry.listener, i, (byte) 1));
        }
    }

    public final void dispatchError(Exception exc) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            TimeUtils.postOrRun(entry.handler, new TaskRunnable2(this, entry.listener, exc, (byte) 13));
        }
    }

    public final void dispatchCompleted() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            TimeUtils.postOrRun(entry.handler, new ListenerRunnable(this, entry.listener, (byte) 0));
        }
    }
}
