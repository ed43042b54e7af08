/*
 * A Runnable that builds one event from a code and start and end times, then dispatches it through
 * a SessionHandler; kind picks which event. Kind 0 treats target as an Experiment2 whose payload
 * holds a ConnectionHolder and sends a ClosedEvent under 1011. Any other kind treats target as an
 * ActionWrapper2 and sends a CompletedEvent under 1006.
 */
package unnamed;

public final class DelayedDispatch implements Runnable {
    public final long startNanos;
    public final long endNanos;
    public final Object target;
    public final int code;
    public final byte kind;

    public DelayedDispatch(Object target, int code, long startNanos, long endNanos, byte kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.startNanos = startNanos;
        this.endNanos = endNanos;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Experiment2 executions = (Experiment2) target;
                // payload must be a ConnectionHolder, or the cast throws ClassCastException.
                ConnectionHolder holder = (ConnectionHolder) executions.payload;
                String tag = TimeUtils.TAG;
                SessionHandler session = holder.owner.sessionHandler;
                Token token = session.readingEventToken();
                ClosedEvent event = new ClosedEvent(token, this.code, this.startNanos, this.endNanos);
                session.dispatch(token, 1011, event);
                return;
            }
            default: {
                ActionWrapper2 pingPongSocket = (ActionWrapper2) target;
                SessionHandler service = pingPongSocket.sessionHandler;
                ItemQueue queue = service.itemQueue;
                ItemList items = (ItemList) queue.items;
                Item parent = null;
                // With an empty queue the parent stays null and eventTokenFor receives null.
                // Otherwise AnimationUtils.select picks one pending item as the parent.
                if (!items.isEmpty()) {
                    ItemList pending = (ItemList) queue.items;
                    parent = (Item) AnimationUtils.select(pending);
                }
                Token token = service.eventTokenFor(parent);
                CompletedEvent event = new CompletedEvent(token, this.code, this.startNanos, this.endNanos);
                service.dispatch(token, 1006, event);
                return;
            }
        }

    }
}
