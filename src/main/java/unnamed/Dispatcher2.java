/*
 * Fans out index, value, change, state and completion callbacks from one object to the Dispatcher2
 * listeners held in a p41 owner's d set. The kind picks the behaviour: kind 1 forwards every
 * notify and update call, and other kinds ignore them. complete treats kind 0 as a direct call on
 * an o28 and any other kind as forwarding. Each listener handles the forwarded call through its
 * own kind, so nested owners are reached depth first.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

// Kind 1 forwards each callback to a copy of the owner's listener set
public final class Dispatcher2 {
    /**
     * Chooses the branch in every switch below, and so also fixes what type target must have.
     */
    public final byte kind;
    public final Object target;

    public Dispatcher2(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void notifyIndex(int index) {
        switch (kind) {
            case 1:
                {
                    p41 owner = (p41) target;
                    // Iterating a HashSet copy lets a listener add or remove entries in owner.d
                    // during the loop without a ConcurrentModificationException; such changes take
                    // effect from the next callback on.
                    for (Iterator iterator = new HashSet<>(owner.d).iterator(); iterator.hasNext();) {
                        Dispatcher2 listener = (Dispatcher2) iterator.next();
                        listener.notifyIndex(index);
                    }
                    return;
                }
            default:
                return;
        }
    }

    /**
     * The on* methods have empty bodies, so calling them does nothing for any kind.
     */
    public final void onIndexNotified(int index) {}

    public final void updateIndex(int index) {
        switch (kind) {
            case 1:
                {
                    p41 owner = (p41) target;
                    // The owner is told first, through g and then b, and the listeners run only
                    // after both owner calls have returned.
                    owner.g(index);
                    owner.b(index);
                    for (Iterator iterator = new HashSet<>(owner.d).iterator(); iterator.hasNext();) {
                        Dispatcher2 listener = (Dispatcher2) iterator.next();
                        listener.updateIndex(index);
                    }
                    return;
                }
            default:
                return;
        }
    }

    public final void onIndexUpdated(int index) {}

    public final void notifyValue(t00 value) {
        switch (kind) {
            case 1:
                {
                    p41 owner = (p41) target;
                    for (Iterator iterator = new HashSet<>(owner.d).iterator(); iterator.hasNext();) {
                        Dispatcher2 listener = (Dispatcher2) iterator.next();
                        listener.notifyValue(value);
                    }
                    return;
                }
            default:
                return;
        }
    }

    public final void onValueNotified(t00 value) {}

    public final void notifyChange() {
        switch (kind) {
            case 1:
                {
                    p41 owner = (p41) target;
                    for (Iterator iterator = new HashSet<>(owner.d).iterator(); iterator.hasNext();) {
                        Dispatcher2 listener = (Dispatcher2) iterator.next();
                        listener.notifyChange();
                    }
                    return;
                }
            default:
                return;
        }
    }

    public final void onChangeNotified() {}

    public final void notifyState(int state) {
        switch (kind) {
            case 1:
                {
                    p41 owner = (p41) target;
                    for (Iterator iterator = new HashSet<>(owner.d).iterator(); iterator.hasNext();) {
                        Dispatcher2 listener = (Dispatcher2) iterator.next();
                        listener.notifyState(state);
                    }
                    return;
                }
            default:
                return;
        }
    }

    public final void onStateNotified(int state) {}

    public final void complete() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 0 expects an o28 target: h1 runs before n.b, and no listeners are involved.
            case 0:
                {
                    o28 o = (o28) target;
                    o.h1();
                    o.n.b();
                    return;
                }
            // Every kind other than 0, not only kind 1, casts target to p41 here, so such a
            // dispatcher must be built with a p41 target.
            default:
                {
                    p41 owner = (p41) target;
                    for (Iterator iterator = new HashSet<>(owner.d).iterator(); iterator.hasNext();) {
                        Dispatcher2 listener = (Dispatcher2) iterator.next();
                        listener.complete();
                    }
                    return;
                }
        }
    }
}
