/*
 * Undoes a registration when run, and kind chooses what to undo: kind 0 removes a posted Runnable
 * from a holder's handler, and any other kind detaches a file-event listener from the shared
 * registry kept under a String key.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CallbackRemover implements CleanupAction {
    public final Object owner;
    public final Object listener;
    public final byte kind;

    public CallbackRemover(Object owner, Object listener, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((HandlerHolder) this.owner).handler.removeCallbacks((Runnable) this.listener);
                return;
            default:
                String str = (String) this.owner;
                FileEventListener fileEventListener = (FileEventListener) this.listener;
                // Lookup, removal and cleanup all happen under the registry lock, and the call
                // does nothing when the key has no registry.
                synchronized (SharedResourceRegistry.lock) {
                    LinkedHashMap linkedHashMap = SharedResourceRegistry.registries;
                    SharedResourceRegistry sharedResourceRegistry = (SharedResourceRegistry) linkedHashMap.get(str);
                    if (sharedResourceRegistry == null) {
                        return;
                    }
                    sharedResourceRegistry.listeners.remove(fileEventListener);
                    // Once the last listener is gone, the key is removed from the map before
                    // watching stops.
                    if (sharedResourceRegistry.listeners.isEmpty()) {
                        linkedHashMap.remove(str);
                        sharedResourceRegistry.stopWatching();
                    }
                    return;
                }
        }
    }
}
