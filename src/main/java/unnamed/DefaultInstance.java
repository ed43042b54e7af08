/*
 * Shared stateless ValueBase singleton, reached through INSTANCE.
 */
package unnamed;

public final class DefaultInstance extends ValueBase {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
