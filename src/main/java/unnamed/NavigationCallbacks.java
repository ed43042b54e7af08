/*
 * Lifecycle hooks default to doing nothing; handleRequest and unsupported both return kz.q of a
 * new cs8(-6).
 */
package unnamed;

public interface NavigationCallbacks {

    default void onPause() {
    }

    default void onResume() {
    }

    default void onStop() {
    }

    default xk4 handleRequest(rp8 request) {
        return kz.q(new cs8(-6));
    }

    static xk4 unsupported() {
        return kz.q(new cs8(-6));
    }
}
