/*
 * Routes each triggered event to an overload of the static s7.a, using a byte tag fixed at
 * construction. Tags 0, 1 and 2 cast the event to ih, kh and dd, and any other tag casts it to g7.
 * An event of the wrong type fails with ClassCastException.
 */
package unnamed;

public final class TypedConsumer implements com.braze.events.IEventSubscriber {
    public final byte tag;
    public final bo.app.s7 target;

    public TypedConsumer(bo.app.s7 target, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void trigger(Object obj) {
        bo.app.s7 target = this.target;
        switch (this.tag) {
            case 0:
                bo.app.s7.a(target, (bo.app.ih) obj);
                return;
            case 1:
                bo.app.s7.a(target, (bo.app.kh) obj);
                return;
            case 2:
                bo.app.s7.a(target, (bo.app.dd) obj);
                return;
            default:
                bo.app.s7.a(target, (bo.app.g7) obj);
                return;
        }
    }
}
