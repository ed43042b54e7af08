/*
 * Contract for objects that accept a ListenerCallback and test a pair of objects for a match.
 */
package unnamed;

public interface ResultListener {
    void setListener(ListenerCallback listener);

    boolean matches(Object first, Object second);
}
