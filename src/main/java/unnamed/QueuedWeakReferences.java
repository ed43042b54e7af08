/*
 * Extends oq5 with its own ReferenceQueue. e drains the queue by polling until poll returns null,
 * f passes the queue to the inherited a method, and k returns this object.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class QueuedWeakReferences extends oq5 {
    public final ReferenceQueue referenceQueue = new ReferenceQueue();

    public QueuedWeakReferences(pr5 map, int i) {
        super(map, i);
    }

    @Override
    public final void e() {
        do {
        } while (this.referenceQueue.poll() != null);
    }

    @Override
    public final void f() {
        a(this.referenceQueue);
    }

    @Override
    public final oq5 k() {
        return this;
    }
}
