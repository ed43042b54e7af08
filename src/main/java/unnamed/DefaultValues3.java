/*
 * Exposes a DEFAULT_VALUE of 0, and initializing it also initializes SharedDefaults.
 */
package unnamed;

public abstract class DefaultValues3 {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        DefaultsState state = SharedDefaults.INSTANCE;
    }
}
