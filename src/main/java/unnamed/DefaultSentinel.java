/*
 * Provides one shared Sentinel subclass instance through the static INSTANCE field.
 */
package unnamed;

public final class DefaultSentinel extends Sentinel {
    public static final DefaultSentinel INSTANCE = new DefaultSentinel();
}
