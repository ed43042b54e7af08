/*
 * Single function type whose apply picks its behavior by a selector byte, casting the one captured
 * object per branch. Selector 0 wraps a map entry with a ValueTransformer; 1 logs a failed flag
 * commit for the named store, treating the input as the Throwable; any other value writes a flag
 * snapshot to disk. Only selector 0 returns a value; the others return null.
 */
package unnamed;

import android.os.StrictMode;
import android.util.Log;

import java.io.IOException;
import java.util.Map;

public final class MultiTaskFunction implements j24Function {
    public final byte activate;
    public final Object singleType;

    public MultiTaskFunction(byte b, Object obj) {
        this.activate = b;
        this.singleType = obj;
    }

    @Override
    public final Object apply(Object obj) {
        byte b = this.activate;
        Object obj2 = null;
        Object obj3 = this.singleType;
        switch (b) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                ValueTransformer valueTransformer = (ValueTransformer) obj3;
                // These getClass calls make a null transformer or entry fail early with
                // NullPointerException.
                valueTransformer.getClass();
                entry.getClass();
                obj2 = new TransformedEntry(entry, valueTransformer);
                break;
            case 1:
                Log.w("FlagStore", "Failed to commit to updated flags for ".concat(String.valueOf(((FlagStoreConfig) obj3).name)), (Throwable) obj);
                break;
            default:
                FlagSnapshot snapshot = (FlagSnapshot) obj;
                FlagSnapshotStore store = (FlagSnapshotStore) obj3;
                // Disk writes are allowed for this thread while writing; the finally block
                // restores the earlier policy even when a write throws.
                StrictMode.ThreadPolicy threadPolicyAllowThreadDiskWrites = StrictMode.allowThreadDiskWrites();
                try {
                    try {
                        // The two writes take separate locks one after the other, so only one lock
                        // is held at a time; an IOException from either is rethrown as
                        // RuntimeException, and one in the first write skips the second.
                        synchronized (FlagSnapshotStore.ceLock) {
                            FlagSnapshotStore.writeSnapshot((String) store.cePath.get(), snapshot.ceBytes(), "ce-tmp");
                            store.ceSnapshot = snapshot.ceBytes();
                        }
                        synchronized (FlagSnapshotStore.deLock) {
                            FlagSnapshotStore.writeSnapshot((String) store.dePath.get(), snapshot.deBytes(), "de-tmp");
                            snapshot.deBytes();
                        }
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                } finally {
                    StrictMode.setThreadPolicy(threadPolicyAllowThreadDiskWrites);
                }
                break;
        }
        return obj2;
    }
}
