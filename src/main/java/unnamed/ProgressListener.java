/*
 * Supplies empty default bodies so implementers override only the callbacks they need.
 */
package unnamed;

public interface ProgressListener extends ProgressCallback, EventReceiver {
    @Override
    default void onBytesWritten(long bytes) {
    }

    default void onEvent(ModifierNode2 event) {
    }
}
