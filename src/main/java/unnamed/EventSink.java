package unnamed;

public interface EventSink {
    void enqueue(ModelClassRef target, UnaryFunction callback);

    /**
     * Wraps the adapter in a callback and enqueues it, so implementers only need to provide
     * enqueue.
     */
    default void dispatch(ModelClassRef target, TypeAdapter adapter) {
        UnaryFunction event = new CustomerInfoCallback((byte) 8, adapter);
        enqueue(target, event);
    }

    void onTransition(ModelClassRef sourceTarget, ModelClassRef targetTarget, TypeAdapter adapter);

    void onStart(ModelClassRef target, UnaryFunction callback);

    void onStop(ModelClassRef target, UnaryFunction callback);

}
