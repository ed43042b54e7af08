/*
 * Listener whose methods all have zero or no-op defaults except reset, which implementers must
 * supply.
 */
package unnamed;

public interface ProgressListener2 {

    default long getTimestamp(int i) {
        return 0;
    }

    default int getCount() {
        return 0;
    }

    default void onEvent(ListenerEvent eventType) {
    }

    default void onValueChanged(int reason, long streamPosition) {
    }

    void reset();

}
