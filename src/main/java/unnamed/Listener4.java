/*
 * Callbacks for each frame, with a realtime timestamp in milliseconds, and for stopping; both do
 * nothing by default, so implementers override only what they need.
 */
package unnamed;

public interface Listener4 {
    default void onFrame(FrameInfo frame, long realtimeMs) {
    }

    default void onStop() {
    }
}
