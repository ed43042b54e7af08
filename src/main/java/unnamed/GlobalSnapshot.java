/*
 * MutableSnapshot subclass for the global snapshot: nested snapshots are created through m89.b,
 * disposal runs under the m89.d lock, and applying it directly is refused.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GlobalSnapshot extends MutableSnapshot {
    public GlobalSnapshot(long id, l89 invalidSnapshots, Function1 readObserver, Function1 writeObserver) {
        super(id, invalidSnapshots, readObserver, writeObserver);
    }

    @Override
    public final MutableSnapshot C(Function1 readObserver, Function1 writeObserver) {
        lb observers = new lb(readObserver, writeObserver, (byte) 7);
        // Wraps both observers in an lb, then in a uf7 tagged 9, and casts whatever m89.b returns.
        return (MutableSnapshot) (Snapshot) m89.b(new uf7(observers, (byte) 9));
    }

    @Override
    public final void c() {
        // o() runs only while holding m89.d.
        synchronized (m89.d) {
            o();
        }
    }

    @Override
    public final void k() {
        yr5.s0();
        throw null;
    }

    @Override
    public final void l() {
        yr5.s0();
        throw null;
    }

    @Override
    public final void m() {
        m89.c();
    }

    @Override
    public final Snapshot u(Function1 readObserver) {
        i64 observer = new i64(readObserver, (byte) 0);
        return (gv7) (Snapshot) m89.b(new uf7(observer, (byte) 9));
    }

    @Override
    public final fjb w() {
        // Always throws; the message points callers to Snapshot.advanceGlobalSnapshot instead.
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }
}
