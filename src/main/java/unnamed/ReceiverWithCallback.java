/*
 * Runs the assigned callback each time onReceived fires; callback must be set first.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReceiverWithCallback extends BroadcastReceiverBase {
    public Function0 callback;

    public ReceiverWithCallback(ReceiverContext receiverContext) {
        super(receiverContext);
    }

    @Override
    public final void onReceived() {
        callback.invoke();
    }
}
