/*
 * All instances compare equal to each other and share one hash taken from the class.
 */
package app.identity;

public final class SingletonMarker {
    public static final SingletonMarker INSTANCE = new SingletonMarker();

    @Override
    public final boolean equals(Object other) {
        return other instanceof SingletonMarker;
    }

    @Override
    public final int hashCode() {
        return SingletonMarker.class.hashCode();
    }
}
