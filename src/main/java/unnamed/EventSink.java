/*
 * Receives targeted callbacks, transitions and start and stop notices. dispatch wraps a
 * TypeAdapter in a callback and passes it to enqueue, so implementers supply only enqueue for it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface EventSink {
    void enqueue(ModelClassRef target, Function1 callback);

    default void dispatch(ModelClassRef target, TypeAdapter adapter) {
        Function1 event = new CustomerInfoCallback((byte) 8, adapter);
        enqueue(target, event);
    }

    void onTransition(ModelClassRef sourceTarget, ModelClassRef targetTarget, TypeAdapter adapter);

    void onStart(ModelClassRef target, Function1 callback);

    void onStop(ModelClassRef target, Function1 callback);

}
