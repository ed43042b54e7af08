/*
 * Event subscriber that passes each event, with the stored target, to bo.app.v5.a. eventType picks
 * the cast, kh when nonzero and ih when zero, so the event must be of that type.
 */
package unnamed;

public final class EventForwarder implements com.braze.events.IEventSubscriber {

    public final byte eventType;

    public EventForwarder(bo.app.v5 store, byte eventType) {
        this.eventType = eventType;
        this.target = store;
    }

    @Override
    public final void trigger(Object obj) {
        if (this.eventType != 0) {
            bo.app.v5.a(target, (bo.app.kh) obj);
        } else {
            bo.app.v5.a(target, (bo.app.ih) obj);
        }
    }

    public final bo.app.v5 target;

}
