/*
 * Weak-key entry that stores no value of its own; getValue always returns the shared
 * DummyValue.VALUE.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public class NullValueReference extends WeakKeyEntry {
    public NullValueReference(ReferenceQueue referenceQueue, Object k, int i) {
        super(referenceQueue, k, i);
    }

    @Override
    public Object getValue() {
        return DummyValue.VALUE;
    }
}
