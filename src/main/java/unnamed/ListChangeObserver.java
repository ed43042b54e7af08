/*
 * Runs when a navigation entry's effect is disposed. If the entry's key is no longer among the
 * current entries' content keys, it removes the key from the pending set. Unless the key is
 * ignored, it then calls each registered dispose callback in reverse order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import androidx.compose.runtime.MutableState;

public final class ListChangeObserver implements StateCollector {
    public final MutableState callbacks;
    public final Object key;
    public final Set pendingKeys;
    public final MutableState registrations;
    public final Set ignoredKeys;

    public ListChangeObserver(Object key, Set pendingKeys, Set ignoredKeys, MutableState registrations, MutableState callbacks) {
        this.key = key;
        this.pendingKeys = pendingKeys;
        this.ignoredKeys = ignoredKeys;
        this.registrations = registrations;
        this.callbacks = callbacks;
    }

    @Override // unnamed.StateCollector
    public final void onDispose() {
        List list = (List) this.registrations.getValue();
        List contentKeys;
        // RandomAccess lists are walked by index and others by iterator; both collect each entry's
        // contentKey in list order.
        if (list instanceof RandomAccess) {
            contentKeys = new ArrayList(list.size());
            int size = list.size();
            for (int i = 0; i < size; i++) {
                contentKeys.add(((NavEntry) list.get(i)).contentKey);
            }
        } else {
            contentKeys = new ArrayList(Collections2.sizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                contentKeys.add(((NavEntry) it.next()).contentKey);
            }
        }
        Object obj = this.key;
        // The pending set is touched only when the key is gone. A key that is still present, or
        // that was not pending, notifies no callback.
        boolean removed = !contentKeys.contains(obj) ? this.pendingKeys.remove(obj) : false;
        if (removed) {
            if (!this.ignoredKeys.contains(obj)) {
                List list2 = (List) this.callbacks.getValue();
                if (list2 instanceof RandomAccess) {
                    int size2 = list2.size();
                    // Walks from the last index down to 0; three callbacks run at indices 2, 1, 0.
                    int i2 = size2 - 1;
                    if (size2 > 0) {
                        while (true) {
                            int i3 = i2 - 1;
                            ((DisposeCallback) list2.get(i2)).callback.invoke(obj);
                            if (i3 < 0) {
                                return;
                            } else {
                                i2 = i3;
                            }
                        }
                    }
                } else {
                    // Other lists are copied in reverse first, so the order matches the indexed
                    // branch.
                    Iterator it2 = CollectionUtils.reversedCopy(list2).iterator();
                    while (it2.hasNext()) {
                        ((DisposeCallback) it2.next()).callback.invoke(obj);
                    }
                }
            }
        }
    }
}
